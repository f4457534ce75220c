package com.rallelin.app.event.apimodels.resp;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

/**
 * Marks an event whose QR code (or venue attendance) was accepted by the server. The unique index
 * on the event id keeps one row per event.
 */
@Entity(tableName = "tbl_scanned_qr_codes", indices = @Index(value = "refId", unique = true))
public class QRCodeScanItem {

    /**
     * Local key only. The unique index on refId means a second row for the same event conflicts
     * with the stored one.
     */
    @PrimaryKey(autoGenerate = true)
    private int key;

    // id of the event
    private String refId;

    /**
     * Room builds rows through this constructor. The refId constructor is marked Ignore, so Room
     * never uses it.
     */
    public QRCodeScanItem() {
    }

    @Ignore
    public QRCodeScanItem(String refId) {
        this.refId = refId;
    }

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
}
