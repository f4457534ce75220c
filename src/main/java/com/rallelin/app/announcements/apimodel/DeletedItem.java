package com.rallelin.app.announcements.apimodel;

import com.google.gson.annotations.SerializedName;

/**
 * One record removed on the server, as sent in the "deleted" block of a sync. The module comes
 * from the sync type, see RoomDb.deleteItem.
 */
public class DeletedItem {

    /**
     * Only the id is sent; which table it is removed from depends on the sync type.
     */
    @SerializedName("recordId")
    private String recordId;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
