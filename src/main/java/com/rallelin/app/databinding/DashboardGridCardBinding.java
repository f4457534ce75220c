/*
 * Base binding type for dashboard_grid_card, exposing its RecyclerView. The static inflate and
 * bind overloads all call DataBindingUtil with R.layout.dashboard_grid_card and cast the result to
 * this type; overloads without a component pass the default one. The protected constructor
 * receives the RecyclerView found by a subclass.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallelin.app.R;

/**
 * Binding for dashboard_grid_card: recyclerView.
 */
public abstract class DashboardGridCardBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected DashboardGridCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DashboardGridCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view joins root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardGridCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DashboardGridCardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dashboard_grid_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DashboardGridCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardGridCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (DashboardGridCardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dashboard_grid_card, null, false, bindingComponent);
  }

  /**
   * Binds a view that is already inflated from this layout.
   */
  public static DashboardGridCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DashboardGridCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DashboardGridCardBinding)bind(bindingComponent, view, R.layout.dashboard_grid_card);
  }
}
