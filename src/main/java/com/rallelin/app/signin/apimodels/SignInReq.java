package com.rallelin.app.signin.apimodels;

import com.google.gson.annotations.SerializedName;

/**
 * Body of sign in: the mobile number, or the email address when the conference logs in by email.
 */
public class SignInReq {

    /**
     * Carries the email address too, under the same "cell" key.
     */
    @SerializedName("cell")
    private String cell;

    public String getCell() {
        return cell;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

}
