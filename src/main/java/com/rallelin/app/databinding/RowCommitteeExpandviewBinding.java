/*
 * Declares the typed binding for row_committee_expandview: four views with ids as public final
 * fields and the bindable TagsWithColorItem, whose setter the subclass supplies. The static
 * inflate and bind overloads all reach DataBindingUtil with R.layout.row_committee_expandview,
 * using the default component when none is given.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class RowCommitteeExpandviewBinding extends android.databinding.ViewDataBinding {
    /**
     * Null until setTagsWithColorItem is called; read back through getTagsWithColorItem.
     */
    @Bindable
    protected com.rallelin.app.sync.apimodels.TagsWithColorItem mTagsWithColorItem;
    @NonNull
    public final android.support.constraint.ConstraintLayout tableHeader;
    @NonNull
    public final android.support.v7.widget.RecyclerView tableLayout;
    @NonNull
    public final android.widget.LinearLayout titleLayout;
    @NonNull
    public final View view;
    /**
     * RowCommitteeExpandviewBindingImpl passes 1 as localFieldCount, for the single observed item.
     */
    protected RowCommitteeExpandviewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, android.support.constraint.ConstraintLayout tableHeader, android.support.v7.widget.RecyclerView tableLayout, android.widget.LinearLayout titleLayout, View view) {
        super(bindingComponent, root, localFieldCount);
        this.tableHeader = tableHeader;
        this.tableLayout = tableLayout;
        this.titleLayout = titleLayout;
        this.view = view;
    }
    public abstract void setTagsWithColorItem(@Nullable com.rallelin.app.sync.apimodels.TagsWithColorItem tagsWithColorItem);
    @Nullable
    public com.rallelin.app.sync.apimodels.TagsWithColorItem getTagsWithColorItem() {
        return mTagsWithColorItem;
    }
    @NonNull
    public static RowCommitteeExpandviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowCommitteeExpandviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the row is added to root; root, when non-null, also
        // supplies layout params.
        return android.databinding.DataBindingUtil.<RowCommitteeExpandviewBinding>inflate(inflater, com.rallelin.app.R.layout.row_committee_expandview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowCommitteeExpandviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowCommitteeExpandviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row is detached and gets no parent layout params.
        return android.databinding.DataBindingUtil.<RowCommitteeExpandviewBinding>inflate(inflater, com.rallelin.app.R.layout.row_committee_expandview, null, false, bindingComponent);
    }
    @NonNull
    public static RowCommitteeExpandviewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowCommitteeExpandviewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps an already-inflated view; the cast assumes row_committee_expandview produced it.
        return (RowCommitteeExpandviewBinding) bind(bindingComponent, view, com.rallelin.app.R.layout.row_committee_expandview);
    }
}
