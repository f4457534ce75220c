package com.rallelin.app.basecomponents.apis;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope every api response shares: a message and, on errors, an error code.
 */
public class BaseResponseModel {

    /**
     * These keys match the "code" and "message" fields BaseApiCall reads from error bodies.
     */
    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
