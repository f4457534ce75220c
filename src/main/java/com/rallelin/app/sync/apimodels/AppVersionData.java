package com.rallelin.app.sync.apimodels;

import com.google.gson.annotations.SerializedName;

/**
 * The newest app version of one platform, from the "version" list of the master sync.
 */
public class AppVersionData {

    /**
     * The class has no setters, so these values come only from Gson filling the fields while
     * parsing.
     */
    @SerializedName("platform")
    private String platform;

    /**
     * An int that defaults to 0 when the key is missing from the response.
     */
    @SerializedName("version_code")
    private int version_code;

    @SerializedName("is_force_update")
    private boolean is_force_update;

    public String getPlatform() {
        return platform;
    }

    public int getVersion_code() {
        return version_code;
    }

    public boolean isIs_force_update() {
        return is_force_update;
    }

}
