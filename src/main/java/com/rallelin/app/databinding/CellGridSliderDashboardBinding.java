/*
 * Abstract binding for the cell_grid_slider_dashboard layout that holds one DashboardItemModel and
 * exposes three views: a CardView, a CustomTextView title and an ImageView. The inflate overloads
 * create the layout and cast DataBindingUtil's result to this type. The bind overloads wrap a view
 * already inflated from it. Forms without a component use DataBindingUtil.getDefaultComponent().
 * The subclass implements setModel, which updates mModel and schedules the views to be rebound.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.dashboard.models.DashboardItemModel;

public abstract class CellGridSliderDashboardBinding extends ViewDataBinding {
  @Bindable
  protected DashboardItemModel mModel;

  @Nullable
  public DashboardItemModel getModel() {
    return this.mModel;
  }

  public abstract void setModel(@Nullable DashboardItemModel model);

  @NonNull
  public final CardView card;

  @NonNull
  public final CustomTextView cellTitle;

  @NonNull
  public final ImageView drawerImg;

  protected CellGridSliderDashboardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView card, CustomTextView cellTitle, ImageView drawerImg) {
    // All three views are final and set once here, and the subclass passes them in from its mapped
    // bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cellTitle = cellTitle;
    this.drawerImg = drawerImg;
  }

  @NonNull
  public static CellGridSliderDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellGridSliderDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on cell_grid_slider_dashboard producing this binding class. Changing either
    // one alone makes the cast throw ClassCastException at runtime.
    return (CellGridSliderDashboardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cell_grid_slider_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static CellGridSliderDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellGridSliderDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the returned root is detached and takes no layout
    // params from a parent.
    return (CellGridSliderDashboardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cell_grid_slider_dashboard, null, false, component);
  }

  public static CellGridSliderDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CellGridSliderDashboardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells DataBindingUtil which binding class to build for this view.
    return (CellGridSliderDashboardBinding)bind(component, view, R.layout.cell_grid_slider_dashboard);
  }
}
