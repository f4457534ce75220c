package com.rallelin.app.announcements.apimodel;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.basecomponents.apis.BaseResponseModel;

/**
 * Response of the single announcement call, used when a push opens an announcement that is not
 * stored yet.
 */
public class AnnouncementDetailResp extends BaseResponseModel {

    /**
     * Null when the body carries no data; callSync checks it before use.
     */
    @SerializedName("data")
    private AnnouncementsListItem data;

    public AnnouncementsListItem getData() {
        return data;
    }

    public void setData(AnnouncementsListItem data) {
        this.data = data;
    }
}
