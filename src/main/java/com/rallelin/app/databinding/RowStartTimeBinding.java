/*
 * Typed handle for the row_start_time layout: it exposes the time text view and holds a bindable
 * String that a concrete subclass shows in it. Instances come from the inflate overloads or from
 * bind on a view inflated from this layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.example.user.customwidgets.CustomTextView;

public abstract class RowStartTimeBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView time;

  /**
   * A plain String, so there is nothing to observe; the text changes only through setText.
   */
  @Bindable
  protected String mText;

  protected RowStartTimeBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, CustomTextView time) {
    super(bindingComponent, root, localFieldCount);
    this.time = time;
  }

  /**
   * Implementations store the string and schedule a rebind; the view updates when bindings
   * execute.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static RowStartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowStartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowStartTimeBinding)DataBindingUtil.<RowStartTimeBinding>inflate(inflater, com.rallelin.app.R.layout.row_start_time, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowStartTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowStartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached: no parent and no attachment.
    return (RowStartTimeBinding)DataBindingUtil.<RowStartTimeBinding>inflate(inflater, com.rallelin.app.R.layout.row_start_time, null, false, bindingComponent);
  }

  public static RowStartTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowStartTimeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from row_start_time.
    return (RowStartTimeBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.row_start_time);
  }
}
