/*
 * Base type for the card grid cell layout: it exposes the title text and image views and the
 * dashboard item model. Its static inflate and bind methods all resolve to cell_grid_card through
 * DataBindingUtil, using the default component when none is passed. The subclass supplies setModel
 * and the view updates.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.dashboard.models.DashboardItemModel;

public abstract class CellGridCardBinding extends ViewDataBinding {
    /**
     * Comes from slot 2 of the subclass's mapped array and is assigned once.
     */
    @NonNull
    public final CustomTextView cellTitle;
    /**
     * Comes from slot 1 of the subclass's mapped array and is assigned once.
     */
    @NonNull
    public final ImageView drawerImg;
    /**
     * Written only by the subclass setter; getModel returns it as is, which is null until a model
     * is set.
     */
    @Bindable
    protected DashboardItemModel mModel;

    protected CellGridCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CustomTextView cellTitle
        , ImageView drawerImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellTitle = cellTitle;
        this.drawerImg = drawerImg;
    }
    public abstract void setModel(@Nullable DashboardItemModel model);
    @Nullable
    public DashboardItemModel getModel() {
        return mModel;
    }

    @NonNull
    public static CellGridCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellGridCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CellGridCardBinding>inflate(inflater, com.rallelin.app.R.layout.cell_grid_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellGridCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellGridCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CellGridCardBinding>inflate(inflater, com.rallelin.app.R.layout.cell_grid_card, null, false, bindingComponent);
    }
    /**
     * view must be the root of an inflated cell_grid_card layout, and the result is cast to this
     * type.
     */
    public static CellGridCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CellGridCardBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CellGridCardBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.cell_grid_card);
    }
}
