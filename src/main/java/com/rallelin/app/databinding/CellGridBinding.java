/*
 * Base type for the grid cell layout: it holds the image view and the dashboard item model, and
 * its static inflate and bind methods all resolve to cell_grid through DataBindingUtil. The
 * subclass supplies setModel and the view updates. Overloads without a component argument use
 * DataBindingUtil's default component.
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

import com.rallelin.app.dashboard.models.DashboardItemModel;

public abstract class CellGridBinding extends ViewDataBinding {
    /**
     * Assigned once from the constructor; the subclass passes the view held in slot 1 of its
     * mapped array.
     */
    @NonNull
    public final ImageView drawerImg;
    /**
     * Written only by the subclass setter; getModel returns it as is, which is null until a model
     * is set.
     */
    @Bindable
    protected DashboardItemModel mModel;

    protected CellGridBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView drawerImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerImg = drawerImg;
    }
    public abstract void setModel(@Nullable DashboardItemModel model);
    @Nullable
    public DashboardItemModel getModel() {
        return mModel;
    }

    @NonNull
    public static CellGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CellGridBinding>inflate(inflater, com.rallelin.app.R.layout.cell_grid, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CellGridBinding>inflate(inflater, com.rallelin.app.R.layout.cell_grid, null, false, bindingComponent);
    }
    /**
     * view must be the root of an inflated cell_grid layout, and the result is cast to this type.
     */
    public static CellGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CellGridBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CellGridBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.cell_grid);
    }
}
