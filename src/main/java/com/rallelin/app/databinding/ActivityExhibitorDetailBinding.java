/*
 * Gives typed access to the activity_exhibitor_detail layout, which holds two included layouts: a
 * basic toolbar and an exhibitor detail section. The static inflate overloads pass the layout id
 * to DataBindingUtil, using the default component unless one is given, and cast the result to this
 * type; bind wraps a view already inflated from that layout. The constructor stores both include
 * bindings and links each one as a child of this binding.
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

/**
 * Binding for activity_exhibitor_detail: exhibitorDetail, toolbar.
 */
public abstract class ActivityExhibitorDetailBinding extends ViewDataBinding {
  @NonNull
  public final ExhibitorDetailBinding exhibitorDetail;

  @NonNull
  public final ToolbarLayoutBasicBinding toolbar;

  /**
   * _localFieldCount counts the observable slots a subclass watches;
   * ActivityExhibitorDetailBindingImpl passes 2, one for each include.
   */
  protected ActivityExhibitorDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ExhibitorDetailBinding exhibitorDetail,
      ToolbarLayoutBasicBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exhibitorDetail = exhibitorDetail;
    // Each include is registered as contained, so its rebind requests pass through this binding
    // instead of being scheduled separately.
    setContainedBinding(this.exhibitorDetail);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityExhibitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExhibitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityExhibitorDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_exhibitor_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityExhibitorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExhibitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, no container layout params are applied and the root is returned unattached.
    return (ActivityExhibitorDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_exhibitor_detail, null, false, bindingComponent);
  }

  public static ActivityExhibitorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityExhibitorDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id given here selects the binding, so the view should be the root of an inflated
    // activity_exhibitor_detail.
    return (ActivityExhibitorDetailBinding)bind(bindingComponent, view, R.layout.activity_exhibitor_detail);
  }
}
