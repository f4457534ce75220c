/*
 * Declares the typed binding for the row_toolbar_item layout: it exposes one ImageView, imgSearch,
 * and holds the ToolbarItemModel variable, whose setter the concrete subclass supplies. The
 * inflate overloads build the layout through DataBindingUtil, using its default component unless
 * one is passed. The bind overloads wrap a view that is already inflated and cast the result to
 * this type.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rallelin.app.toolbar.model.ToolbarItemModel;

public abstract class RowToolbarItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ToolbarItemModel mToolbarItemModel;
    /**
     * This is the only public view; the subclass fills it from slot 1 of the mapped views.
     */
    @NonNull
    public final ImageView imgSearch;

    /**
     * _localFieldCount is how many observable fields the base class tracks; the subclass passes 1.
     */
    protected RowToolbarItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSearch = imgSearch;
    }
    /**
     * Left abstract so the implementation can register the model for change notification as it
     * stores it.
     */
    public abstract void setToolbarItemModel(@Nullable ToolbarItemModel toolbarItemModel);
    @Nullable
    public ToolbarItemModel getToolbarItemModel() {
        return mToolbarItemModel;
    }

    /**
     * Uses the default component; with attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static RowToolbarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowToolbarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RowToolbarItemBinding>inflate(inflater, com.rallelin.app.R.layout.row_toolbar_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static RowToolbarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowToolbarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RowToolbarItemBinding>inflate(inflater, com.rallelin.app.R.layout.row_toolbar_item, null, false, bindingComponent);
    }

    /**
     * The row_toolbar_item layout id lets the lookup pick this layout's binding before the cast.
     */
    public static RowToolbarItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RowToolbarItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowToolbarItemBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.row_toolbar_item);
    }
}
