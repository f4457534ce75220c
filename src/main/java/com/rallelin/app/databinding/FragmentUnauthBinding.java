/*
 * Typed handle on the fragment_unauth layout, which exposes no view fields and one bindable
 * String, mMessage. A concrete subclass implements setMessage to store mMessage, and getMessage
 * returns what was stored. The inflate and bind overloads resolve through DataBindingUtil with
 * R.layout.fragment_unauth and cast the result to this type. Where no DataBindingComponent is
 * given, they use the default one.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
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
 * Binding for fragment_unauth: one message shown when the user may not open a module.
 */
public abstract class FragmentUnauthBinding extends ViewDataBinding {
  /**
   * Protected so that the subclass setter can store it; it stays null until setMessage is first
   * called.
   */
  @Bindable
  protected String mMessage;

  protected FragmentUnauthBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is an accepted value.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static FragmentUnauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentUnauthBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_unauth, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentUnauthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent and returned detached.
    return (FragmentUnauthBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_unauth, null, false, bindingComponent);
  }

  public static FragmentUnauthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUnauthBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from fragment_unauth; a binding of another type makes the cast throw
    // ClassCastException.
    return (FragmentUnauthBinding)bind(bindingComponent, view, R.layout.fragment_unauth);
  }
}
