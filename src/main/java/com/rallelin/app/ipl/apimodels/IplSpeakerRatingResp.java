package com.rallelin.app.ipl.apimodels;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.basecomponents.apis.BaseResponseModel;
import com.rallelin.app.ipl.model.ContentRatingModel;

import java.util.List;

/**
 * Response of the speaker rating upload: the ratings as stored on the server.
 */
public class IplSpeakerRatingResp extends BaseResponseModel {

    /**
     * The list may be null or empty. GroupRatingFragment stores it only when it is non-empty,
     * marking each rating as synced.
     */
    @SerializedName("data")
    private List<ContentRatingModel> data;

    public List<ContentRatingModel> getData() {
        return data;
    }

    public void setData(List<ContentRatingModel> data) {
        this.data = data;
    }
}
