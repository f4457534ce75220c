package com.rallelin.app.event.apimodels.resp;

import com.google.gson.annotations.SerializedName;

/**
 * A hall of the event's venue; stored as JSON by HallListConverter.
 */
public class HallItem {

    /**
     * These keys follow the server's JSON for a hall.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // EventHelper.getAddress joins the halls with TextUtils.join, which uses toString.
    @Override
    public String toString() {
        // A null name is appended as the text "null" in the joined address.
        return name;
    }
}
