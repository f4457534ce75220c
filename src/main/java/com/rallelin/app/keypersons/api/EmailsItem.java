package com.rallelin.app.keypersons.api;

import com.google.gson.annotations.SerializedName;

/**
 * One e-mail address of a key person; stored as JSON by EmailItemConverter.
 */
public class EmailsItem {

    @SerializedName("email")
    private String email;

    @SerializedName("isPrimary")
    private boolean isPrimary;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Named isIsPrimary because the field is isPrimary. Gson reads and writes the field itself, so
     * this getter's name does not affect the JSON.
     */
    public boolean isIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(boolean isPrimary) {
        this.isPrimary = isPrimary;
    }
}
