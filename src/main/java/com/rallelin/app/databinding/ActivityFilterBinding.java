/*
 * Gives typed access to the activity_filter layout: the apply and reset buttons, the filter
 * RecyclerView and the binding of the included basic toolbar. The static inflate overloads pass
 * the layout id to DataBindingUtil, using the default component unless one is given, and cast the
 * result to this type; bind attaches to a view already inflated from that layout. The constructor
 * stores the views a subclass supplies and links the toolbar as a child binding.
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

import com.example.user.customwidgets.CustomButton;
import com.rallelin.app.R;

/**
 * Binding for activity_filter: applyBtn, filter, resetBtn, toolbar.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton applyBtn;

  @NonNull
  public final RecyclerView filter;

  @NonNull
  public final CustomButton resetBtn;

  @NonNull
  public final ToolbarLayoutBasicBinding toolbar;

  /**
   * _localFieldCount is the number of observable slots a subclass watches;
   * ActivityFilterBindingImpl passes 1, for the toolbar include.
   */
  protected ActivityFilterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomButton applyBtn, RecyclerView filter, CustomButton resetBtn,
      ToolbarLayoutBasicBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.filter = filter;
    this.resetBtn = resetBtn;
    this.toolbar = toolbar;
    // Only the toolbar is a binding; the buttons and the list are plain views and are not linked.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityFilterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_filter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, no container layout params are applied and the inflated root stays
    // unattached.
    return (ActivityFilterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_filter, null, false, bindingComponent);
  }

  public static ActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFilterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id given here selects the binding, so the view should be the root of an inflated
    // activity_filter.
    return (ActivityFilterBinding)bind(bindingComponent, view, R.layout.activity_filter);
  }
}
