package com.rallelin.app.clinicalpearl.api;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.basecomponents.apis.BaseResponseModel;

/**
 * Response of the vote call: the pearl with its new counts and the user's vote.
 */
public class ClinicalPearlVoteResp extends BaseResponseModel {

    /**
     * This is null when the response carries no pearl, and the detail screen then keeps its
     * current counts.
     */
    @SerializedName("data")
    private ClinicalPearlResp.ListItem data;

    public ClinicalPearlResp.ListItem getData() {
        return data;
    }

    public void setData(ClinicalPearlResp.ListItem data) {
        this.data = data;
    }
}
