/*
 * Gives typed access to the one text view of the fragment_no_data layout and offers static ways to
 * create a binding for it. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.fragment_no_data, and each bind overload ends in ViewDataBinding.bind, using the
 * default DataBindingComponent when none is passed. The library builds the concrete object, and
 * each overload casts it to this type.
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

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;

/**
 * Binding for fragment_no_data: txtNoData.
 */
public abstract class FragmentNoDataBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView txtNoData;

  /**
   * Takes the view that the subclass has already cast from its bindings array, and passes the
   * local field count straight to ViewDataBinding.
   */
  protected FragmentNoDataBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static FragmentNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast succeeds only when the library maps this layout id to a subclass of this type;
    // otherwise it throws ClassCastException.
    return (FragmentNoDataBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_no_data, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the returned root stays detached, and
    // parent-specific layout params in the XML are not resolved.
    return (FragmentNoDataBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_no_data, null, false, bindingComponent);
  }

  public static FragmentNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNoDataBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentNoDataBinding)bind(bindingComponent, view, R.layout.fragment_no_data);
  }
}
