package com.rallelin.app.signin.apimodels;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.basecomponents.apis.BaseResponseModel;

/**
 * Response of sign in, OTP check, sign up and profile update.
 */
public class UserDetailResp extends BaseResponseModel {

    /**
     * Null when the response has no "data" object.
     */
    @SerializedName("data")
    private UserDetail data;

    public UserDetail getData() {
        return data;
    }

    public void setData(UserDetail data) {
        this.data = data;
    }
}
