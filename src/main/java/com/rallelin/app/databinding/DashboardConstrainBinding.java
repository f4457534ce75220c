/*
 * Base binding type for dashboard_constrain, exposing its RecyclerView to callers. The static
 * inflate and bind overloads all end in DataBindingUtil with R.layout.dashboard_constrain, and
 * cast the result to this type; overloads without a component pass the default one. The protected
 * constructor receives the RecyclerView already found by a concrete subclass.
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
 * Binding for dashboard_constrain: recyclerView.
 */
public abstract class DashboardConstrainBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected DashboardConstrainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DashboardConstrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardConstrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DashboardConstrainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dashboard_constrain, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DashboardConstrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardConstrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (DashboardConstrainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dashboard_constrain, null, false, bindingComponent);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static DashboardConstrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DashboardConstrainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DashboardConstrainBinding)bind(bindingComponent, view, R.layout.dashboard_constrain);
  }
}
