/*
 * Typed binding for fragment_about_us that declares no view fields and no variables. It only
 * offers inflate and bind entry points, all of which resolve R.layout.fragment_about_us through
 * DataBindingUtil or ViewDataBinding. Callers reach the content through getRoot().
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
 * Binding for fragment_about_us.
 */
public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  /**
   * No views or variables are passed down, only the component, the root and the count of observed
   * fields.
   */
  protected FragmentAboutUsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Throws ClassCastException if the mapper does not return a subclass of this type for
    // fragment_about_us.
    return (FragmentAboutUsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_about_us, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns a detached tree, because the parent is null and attachToRoot is false.
    return (FragmentAboutUsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_about_us, null, false, bindingComponent);
  }

  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAboutUsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from fragment_about_us.
    return (FragmentAboutUsBinding)bind(bindingComponent, view, R.layout.fragment_about_us);
  }
}
