/*
 * Sends the entered OTP under the JSON key "code", serialized by Gson as the request body.
 */
package com.rallelin.app.otp.models.apimodels;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the OTP check.
 */
public class OtpReq {

    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
