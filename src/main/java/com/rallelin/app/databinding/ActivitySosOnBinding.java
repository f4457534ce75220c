/*
 * Gives typed access to the views of activity_sos_on: a custom button, a custom text view and the
 * nested binding of an included toolbar. The static inflate overloads create the views and the
 * binding together, and bind wraps views already inflated from that layout. Each overload that
 * lacks a DataBindingComponent forwards to its sibling with the library's default one, so both
 * paths end in the same DataBindingUtil call.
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

import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;

/**
 * Binding for activity_sos_on: btnSosGreen, toolbar, txtMessage.
 */
public abstract class ActivitySosOnBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSosGreen;

  /**
   * Held as a binding rather than a view, so the included toolbar's own views are reached through
   * its fields.
   */
  @NonNull
  public final ToolbarLayoutBasicBinding toolbar;

  @NonNull
  public final CustomTextView txtMessage;

  protected ActivitySosOnBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnSosGreen, ToolbarLayoutBasicBinding toolbar,
      CustomTextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSosGreen = btnSosGreen;
    this.toolbar = toolbar;
    // Registers the toolbar as a contained binding, so its change notifications reach this
    // binding's onFieldChange.
    setContainedBinding(this.toolbar);
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static ActivitySosOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySosOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the binding built for R.layout.activity_sos_on subclasses this type;
    // with attachToRoot false, root only supplies layout parameters.
    return (ActivitySosOnBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_sos_on, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySosOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySosOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root view is attached nowhere until the caller adds it.
    return (ActivitySosOnBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_sos_on, null, false, bindingComponent);
  }

  public static ActivitySosOnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySosOnBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySosOnBinding)bind(bindingComponent, view, R.layout.activity_sos_on);
  }
}
