package com.rallelin.app.quizandpols.apimodels.graph;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.basecomponents.apis.BaseResponseModel;

import java.util.List;

/**
 * Response of the results graph of a quiz category: one item per question.
 */
public class GraphByCatResp extends BaseResponseModel {

    /**
     * One entry per question. Gson leaves it null when "data" is absent.
     */
    @SerializedName("data")
    private List<DataItem> data;

    public List<DataItem> getData() {
        return data;
    }

    public void setData(List<DataItem> data) {
        this.data = data;
    }
}
