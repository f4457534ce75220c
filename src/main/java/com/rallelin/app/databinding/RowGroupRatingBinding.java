/*
 * Abstract binding for the row_group_rating layout. It holds the row's name text view and rating
 * image and keeps the bound IplGroupsItem. Its static factories either inflate the layout or
 * attach to a view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. setIplGroupsItem is
 * abstract, so a concrete subclass writes mIplGroupsItem and schedules the refresh of the two
 * views.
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
import android.widget.ImageView;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.ipl.apimodels.IplGroupsItem;

public abstract class RowGroupRatingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView groupName;

  @NonNull
  public final ImageView rating;

  @Bindable
  protected IplGroupsItem mIplGroupsItem;

  /**
   * localFieldCount tells the base class how many observable objects the binding may register, and
   * the two views arrive already found in the inflated hierarchy.
   */
  protected RowGroupRatingBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      CustomTextView groupName, ImageView rating) {
    super(bindingComponent, root_, localFieldCount);
    this.groupName = groupName;
    this.rating = rating;
  }

  public abstract void setIplGroupsItem(@Nullable IplGroupsItem iplGroupsItem);

  @Nullable
  public IplGroupsItem getIplGroupsItem() {
    return mIplGroupsItem;
  }

  @NonNull
  public static RowGroupRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // parameters and the caller adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowGroupRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowGroupRatingBinding>inflate(inflater, R.layout.row_group_rating, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowGroupRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowGroupRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root view has no layout parameters from a container
    // until someone adds it to one.
    return DataBindingUtil.<RowGroupRatingBinding>inflate(inflater, R.layout.row_group_rating, null, false, bindingComponent);
  }

  public static RowGroupRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowGroupRatingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id passed here ties the view to row_group_rating, so the result can be cast to
    // this binding type.
    return (RowGroupRatingBinding)bind(bindingComponent, view, R.layout.row_group_rating);
  }
}
