package com.rallelin.app.sync.apimodels;

import com.google.gson.annotations.SerializedName;

/**
 * The newest app version of one platform, from the "version" list of the master sync.
 */
public class AppVersionData {

    @SerializedName("platform")
    private String platform;

    @SerializedName("version_code")
    private int version_code;

    @SerializedName("is_force_update")
    private boolean is_force_update;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public boolean isIs_force_update() {
        return is_force_update;
    }

    public void setIs_force_update(boolean is_force_update) {
        this.is_force_update = is_force_update;
    }

}
