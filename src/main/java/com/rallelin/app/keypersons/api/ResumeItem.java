package com.rallelin.app.keypersons.api;

import com.google.gson.annotations.SerializedName;

/**
 * A resume document of a key person as sent by the server.
 */
public class ResumeItem {

    /**
     * The JSON keys are fixed by the SerializedName values, so renaming these fields leaves the
     * server format unchanged.
     */
    @SerializedName("name")
    private String name;

    @SerializedName("url")
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
