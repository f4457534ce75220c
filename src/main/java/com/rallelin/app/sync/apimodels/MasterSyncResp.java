/*
 * Gson wrapper of the master sync response. The shared fields come from BaseResponseModel, and the
 * payload sits under the data key, which stays null when that key is absent.
 */
package com.rallelin.app.sync.apimodels;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.basecomponents.apis.BaseResponseModel;

/**
 * Response of the master sync.
 */
public class MasterSyncResp extends BaseResponseModel {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
