/*
 * Base type for the row_event_tag layout binding. It holds the bindable TagsWithColorItem and the
 * two CustomTextView fields img and txtName. Static inflate and bind methods go through
 * DataBindingUtil with that layout id. The concrete subclass supplies setTagsWithColorItem and the
 * view updates. Callers use inflate to create a new row, or bind to wrap a view already inflated
 * from this layout.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.sync.apimodels.TagsWithColorItem;

public abstract class RowEventTagBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected TagsWithColorItem mTagsWithColorItem;
  // views
  @android.support.annotation.NonNull
  public final com.example.user.customwidgets.CustomTextView img;
  @android.support.annotation.NonNull
  public final com.example.user.customwidgets.CustomTextView txtName;


  /**
   * Receives views already located by the subclass; localFieldCount tells the base class how many
   * observables it may register.
   */
  protected RowEventTagBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , com.example.user.customwidgets.CustomTextView img
    , com.example.user.customwidgets.CustomTextView txtName
    ) {
    super(bindingComponent, root, localFieldCount);
    this.img = img;
    this.txtName = txtName;
  }
  public abstract void setTagsWithColorItem(@Nullable TagsWithColorItem TagsWithColorItem);
  /**
   * Returns whatever was last set, which may be null; reading it does not cause a rebind.
   */
  @Nullable
  public TagsWithColorItem getTagsWithColorItem() {
    return mTagsWithColorItem;
  }

  /**
   * Overloads without a DataBindingComponent fall back to DataBindingUtil's default component.
   */
  @android.support.annotation.NonNull
  public static RowEventTagBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * With attachToRoot true, the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @android.support.annotation.NonNull
  public static RowEventTagBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<RowEventTagBinding>inflate(inflater, com.rallelin.app.R.layout.row_event_tag, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static RowEventTagBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @android.support.annotation.NonNull
  public static RowEventTagBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<RowEventTagBinding>inflate(inflater, com.rallelin.app.R.layout.row_event_tag, null, false, bindingComponent);
  }
  public static RowEventTagBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must have been inflated from row_event_tag, since the result is cast to this binding
   * type.
   */
  public static RowEventTagBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (RowEventTagBinding) bind(bindingComponent, view, com.rallelin.app.R.layout.row_event_tag);
  }
}
