package com.rallelin.app.event.apimodels.req;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the event attendance call: the scanned code (or the event's own code for venue
 * attendance) and the event id.
 */
public class QrCodeReq {

    /**
     * Gson maps these fields by the names in SerializedName, so renaming a field does not change
     * the JSON keys the server receives.
     */
    @SerializedName("code")
    private String code;

    @SerializedName("eventId")
    private String eventId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
}
