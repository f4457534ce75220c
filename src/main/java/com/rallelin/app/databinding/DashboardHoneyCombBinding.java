/*
 * Exposes the seven HoneyCombMenuItem views of the dashboard_honey_comb layout as final fields and
 * gives typed static entry points to create or attach the binding. Each inflate overload ends in
 * DataBindingUtil.inflate with R.layout.dashboard_honey_comb, and each bind overload ends in
 * ViewDataBinding.bind with the same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The result is cast to this abstract type, so callers get
 * the concrete subclass that data binding maps to this layout.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallelin.app.R;
import com.rallelin.app.dashboard.views.HoneyCombMenuItem;

/**
 * Binding for dashboard_honey_comb: menuItem1 to menuItem7.
 */
public abstract class DashboardHoneyCombBinding extends ViewDataBinding {
  @NonNull
  public final HoneyCombMenuItem menuItem1;

  @NonNull
  public final HoneyCombMenuItem menuItem2;

  @NonNull
  public final HoneyCombMenuItem menuItem3;

  @NonNull
  public final HoneyCombMenuItem menuItem4;

  @NonNull
  public final HoneyCombMenuItem menuItem5;

  @NonNull
  public final HoneyCombMenuItem menuItem6;

  @NonNull
  public final HoneyCombMenuItem menuItem7;

  /**
   * Called only by the concrete subclass, which passes the views in order menuItem1 to menuItem7.
   * _localFieldCount goes to the superclass as the number of observable fields it tracks. Each
   * field is set once here and is final, so it keeps pointing at the same view for the life of the
   * binding.
   */
  protected DashboardHoneyCombBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, HoneyCombMenuItem menuItem1, HoneyCombMenuItem menuItem2,
      HoneyCombMenuItem menuItem3, HoneyCombMenuItem menuItem4, HoneyCombMenuItem menuItem5,
      HoneyCombMenuItem menuItem6, HoneyCombMenuItem menuItem7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuItem1 = menuItem1;
    this.menuItem2 = menuItem2;
    this.menuItem3 = menuItem3;
    this.menuItem4 = menuItem4;
    this.menuItem5 = menuItem5;
    this.menuItem6 = menuItem6;
    this.menuItem7 = menuItem7;
  }

  @NonNull
  public static DashboardHoneyCombBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardHoneyCombBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the data binding mapper returns a subclass of this type for
    // R.layout.dashboard_honey_comb. If it returns another type, this throws ClassCastException.
    return (DashboardHoneyCombBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dashboard_honey_comb, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DashboardHoneyCombBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardHoneyCombBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null parent with attachToRoot false leaves the new tree detached, so the caller
    // must add getRoot() to a parent itself.
    return (DashboardHoneyCombBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dashboard_honey_comb, null, false, bindingComponent);
  }

  public static DashboardHoneyCombBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DashboardHoneyCombBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must already have been inflated from dashboard_honey_comb. Binding views from any
    // other layout does not yield this type.
    return (DashboardHoneyCombBinding)bind(bindingComponent, view, R.layout.dashboard_honey_comb);
  }
}
