/*
 * Gives typed access to the activity_sos layout, which holds a detail RecyclerView, a MapView and
 * an included basic toolbar, and carries one String variable, color. The static inflate overloads
 * pass the layout id to DataBindingUtil, using the default component unless one is given, and cast
 * the result to this type; bind wraps a view already inflated from that layout. The constructor
 * stores the views and links the toolbar as a child binding; setColor is left to the subclass, and
 * getColor reads the stored value.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.MapView;
import com.rallelin.app.R;

/**
 * Binding for activity_sos: detail, mapView, toolbar; variable color.
 */
public abstract class ActivitySosBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView detail;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ToolbarLayoutBasicBinding toolbar;

  @Bindable
  protected String mColor;

  /**
   * _localFieldCount counts watched observable slots; ActivitySosBindingImpl passes 1, for the
   * toolbar, since a String cannot be observed.
   */
  protected ActivitySosBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView detail, MapView mapView,
      ToolbarLayoutBasicBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.mapView = mapView;
    this.toolbar = toolbar;
    // Registers the toolbar as a contained binding, so its rebind requests go through this one.
    setContainedBinding(this.toolbar);
  }

  /**
   * ActivitySosBindingImpl stores the value, marks it dirty and requests a rebind, so views change
   * only on the next pass.
   */
  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySosBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_sos, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, no container layout params are applied and the root is returned unattached.
    return (ActivitySosBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_sos, null, false, bindingComponent);
  }

  public static ActivitySosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySosBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id given here selects the binding, so the view should be the root of an inflated
    // activity_sos.
    return (ActivitySosBinding)bind(bindingComponent, view, R.layout.activity_sos);
  }
}
