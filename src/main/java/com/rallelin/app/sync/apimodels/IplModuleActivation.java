package com.rallelin.app.sync.apimodels;

import com.google.gson.annotations.SerializedName;

/**
 * Whether IPL voting is open for the conference.
 */
public class IplModuleActivation {

    /**
     * Defaults to false when the key is absent, so voting stays closed.
     */
    @SerializedName("isActive")
    private boolean isActive;

    public boolean isIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

}
