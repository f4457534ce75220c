/*
 * Binds one committee member row of the row_committee_grid layout. It holds typed references to
 * the photo, name and designation views and the bound CommitteeListItem. Its static factories
 * inflate that layout or attach to an existing view through DataBindingUtil and
 * ViewDataBinding.bind, and return the concrete subclass that implements setCommitteeListItem.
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

import com.example.user.customwidgets.CircleImageView;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.committee.apimodel.CommitteeListItem;

public abstract class RowCommitteeGridBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final CustomTextView txtDesignation;

  @NonNull
  public final CustomTextView txtName;

  @Bindable
  protected CommitteeListItem mCommitteeListItem;

  protected RowCommitteeGridBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imgUser, CustomTextView txtDesignation,
      CustomTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.txtDesignation = txtDesignation;
    this.txtName = txtName;
  }

  /**
   * The subclass setter both stores the item and marks the row for rebinding. Writing the field
   * directly would skip that marking.
   */
  public abstract void setCommitteeListItem(@Nullable CommitteeListItem committeeListItem);

  @Nullable
  public CommitteeListItem getCommitteeListItem() {
    return mCommitteeListItem;
  }

  /**
   * With a parent and attachToRoot false, the parent only supplies layout params. The component
   * defaults to the one DataBindingUtil holds.
   */
  @NonNull
  public static RowCommitteeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCommitteeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowCommitteeGridBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_committee_grid, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowCommitteeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root to a container
   * later.
   */
  @NonNull
  public static RowCommitteeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowCommitteeGridBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_committee_grid, null, false, bindingComponent);
  }

  public static RowCommitteeGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of a row_committee_grid layout, since the result is cast to this
   * row binding type.
   */
  public static RowCommitteeGridBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowCommitteeGridBinding)bind(bindingComponent, view, R.layout.row_committee_grid);
  }
}
