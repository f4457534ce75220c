package com.rallelin.app.edirectory.apimodel;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * A member whose profile QR code was scanned: refId is the scanned code's reference, userId the
 * member shown in the scanned contacts list.
 */
@Entity(tableName = "tbl_profile_qr_codes")
public class ProfileScanItem {

    /**
     * Room numbers key locally; nothing here makes refId or userId unique, so scanning the same
     * member twice can store two rows.
     */
    @PrimaryKey(autoGenerate = true)
    private int key;

    private String refId;

    /**
     * This is the member id of the scanned profile, the same kind of id as EdirectoryItem's id.
     */
    private String userId;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
