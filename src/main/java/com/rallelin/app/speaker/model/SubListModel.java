/*
 * Describes a row that hosts a nested RecyclerView: its items, the layout each nested item uses
 * and an optional layout manager, drawn with row_sub_recycler. The header flags and the
 * canExpand/expanded pair decide, through showRecycler, whether the nested list is visible. Only
 * setExpanded notifies bindings.
 */
package com.rallelin.app.speaker.model;

import android.support.v7.widget.RecyclerView;

import com.rallelin.app.R;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;

import java.util.List;

/**
 * A row holding a nested list (icons, ratings, comments, key people, ...) with an optional header
 * that can collapse it.
 */
public class SubListModel extends BaseRowModel {
    /**
     * Untyped list; readers cast it to the element type they expect, as the speaker detail does
     * with its icon models.
     */
    private List list;
    // row layout of the nested items
    private int rowLayout;
    /**
     * Null when the object is built with the two-argument constructor.
     */
    private RecyclerView.LayoutManager layoutManager;
    private boolean expanded;
    private boolean addDivider;
    private boolean showHeader;
    private String headerText;
    private boolean canExpand;

    public SubListModel(List list, int rowLayout) {
        this.list = list;
        this.rowLayout = rowLayout;
        setLayoutId(R.layout.row_sub_recycler);
    }

    public SubListModel(List list, int rowLayout, RecyclerView.LayoutManager layoutManager) {
        this(list, rowLayout);
        this.layoutManager = layoutManager;
    }

    public List getList() {
        return list;
    }

    public int getRowLayout() {
        return rowLayout;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Notifies bindings so showRecycler is evaluated again and the nested list appears or
        // hides.
        notifyChange();
    }

    public boolean isAddDivider() {
        return addDivider;
    }

    public void setAddDivider(boolean addDivider) {
        this.addDivider = addDivider;
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public boolean isCanExpand() {
        return canExpand;
    }

    public void setCanExpand(boolean canExpand) {
        this.canExpand = canExpand;
    }

    /**
     * A list that cannot collapse is always shown; one that can, only while expanded.
     */
    public boolean showRecycler() {
        // With canExpand false the result is true whatever expanded holds; with canExpand true and
        // expanded false it is false.
        return !canExpand || expanded;
    }
}
