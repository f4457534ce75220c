/*
 * Write-only request body: callers set the three values and Gson serialises them, as the class
 * exposes no getters.
 */
package com.rallelin.app.sync.apimodels;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the sync calls: changes of the conference since last_sync (1 = everything).
 */
public class SyncReq {

    @SerializedName("conference_id")
    private String conference_id;

    @SerializedName("user_id")
    private String user_id;

    /**
     * A primitive long, so an unset value is sent as 0 rather than being left out.
     */
    @SerializedName("last_sync")
    private long last_sync;

    public void setConference_id(String conference_id) {
        this.conference_id = conference_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setLast_sync(long last_sync) {
        this.last_sync = last_sync;
    }

}
