/*
 * Gson model for one option's result in a question's graph data, holding the option text and its
 * percentage.
 */
package com.rallelin.app.quizandpols.apimodels.graph;

import com.google.gson.annotations.SerializedName;

/**
 * Share of the answers (in %) that chose one option.
 */
public class GraphResultItem {

    @SerializedName("option")
    private String option;

    /**
     * Stays 0 when the "result" key is missing from the response.
     */
    @SerializedName("result")
    private float result;

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public float getResult() {
        return result;
    }

    public void setResult(float result) {
        this.result = result;
    }
}
