/*
 * Observable state of the results graph screen, holding the per-question results, the index of the
 * question shown and the category id.
 */
package com.rallelin.app.quizandpols.model;

import android.databinding.BaseObservable;

import com.rallelin.app.quizandpols.apimodels.graph.DataItem;

import java.util.List;

/**
 * State of the results graph: the questions' results and the one shown.
 */
public class GraphActivityModel extends BaseObservable {
    private List<DataItem> dataItems;
    /**
     * Index into dataItems, which the model itself never checks against the list size.
     */
    private int position;
    private String queationCategoryId;

    public List<DataItem> getDataItems() {
        return dataItems;
    }

    public void setDataItems(List<DataItem> dataItems) {
        this.dataItems = dataItems;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        // setPosition is the only setter here that notifies, so setting dataItems or the category
        // id alone does not refresh bound views.
        notifyChange();
    }

    public String getQueationCategoryId() {
        return queationCategoryId;
    }

    public void setQueationCategoryId(String queationCategoryId) {
        this.queationCategoryId = queationCategoryId;
    }
}
