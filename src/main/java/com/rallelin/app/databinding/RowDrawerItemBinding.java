/*
 * Declares the typed handle for the drawer item row layout: a public ImageView and title text view
 * plus a bindable DashboardItemModel that the concrete subclass renders. The static inflate and
 * bind overloads all target R.layout.row_drawer_item. The overloads without a component pass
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
import android.widget.ImageView;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.dashboard.models.DashboardItemModel;

public abstract class RowDrawerItemBinding extends ViewDataBinding {
  /**
   * Filled from the whole model rather than from a single field, through the app's dashboard image
   * adapter in the subclass.
   */
  @NonNull
  public final ImageView drawerImg;

  /**
   * Receives the model's name and its foreground colour.
   */
  @NonNull
  public final CustomTextView title;

  /**
   * Written only by the subclass setModel; getModel returns it unchanged, null included.
   */
  @Bindable
  protected DashboardItemModel mModel;

  protected RowDrawerItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView drawerImg, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerImg = drawerImg;
    this.title = title;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable DashboardItemModel model);

  @Nullable
  public DashboardItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller attaches
    // the returned view.
    return (RowDrawerItemBinding)DataBindingUtil.<RowDrawerItemBinding>inflate(inflater, R.layout.row_drawer_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the row itself.
    return (RowDrawerItemBinding)DataBindingUtil.<RowDrawerItemBinding>inflate(inflater, R.layout.row_drawer_item, null, false, bindingComponent);
  }

  public static RowDrawerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowDrawerItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from row_drawer_item rather than inflating a new one.
    return (RowDrawerItemBinding)bind(bindingComponent, view, R.layout.row_drawer_item);
  }
}
