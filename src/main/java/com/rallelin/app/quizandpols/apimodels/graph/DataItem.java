/*
 * Gson model for one question's results in the category graph response, with the question text
 * under "que" and the per-option shares under "results".
 */
package com.rallelin.app.quizandpols.apimodels.graph;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Results of one question of a quiz category.
 */
public class DataItem {

    @SerializedName("que")
    private String que;

    /**
     * Stays null when the response has no "results" key for this question.
     */
    @SerializedName("results")
    private List<GraphResultItem> results;

    public String getQue() {
        return que;
    }

    public void setQue(String que) {
        this.que = que;
    }

    public List<GraphResultItem> getResults() {
        return results;
    }

    public void setResults(List<GraphResultItem> results) {
        this.results = results;
    }
}
