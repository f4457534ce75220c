package com.rallelin.app.edirectory.apimodel;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.basecomponents.apis.BaseResponseModel;

/**
 * Response of the contact request call: the member row with its new request state.
 */
public class EdirectoryUpdateStatusResp extends BaseResponseModel {

    /**
     * The fragment reads status, reqSentBy, reqSentTo and updatedAt from this member, so a
     * successful response must include data.
     */
    @SerializedName("data")
    private EdirectoryItem edirectoryItem;

    public EdirectoryItem getEdirectoryItem() {
        return edirectoryItem;
    }

    public void setEdirectoryItem(EdirectoryItem edirectoryItem) {
        this.edirectoryItem = edirectoryItem;
    }
}
