/*
 * Gson request body pairing one user id with a list of per-event entries, serialized under the
 * keys userId and events.
 */
package com.rallelin.app.event.apimodels.req;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the attend-event sync: the user's attend / leave choices.
 */
public class AttendEventReq {

    @SerializedName("userId")
    private String userId;

    /**
     * A null list is left out of the JSON by default Gson settings.
     */
    @SerializedName("events")
    private List<EventsItem> events;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<EventsItem> getEvents() {
        return events;
    }

    public void setEvents(List<EventsItem> events) {
        this.events = events;
    }
}
