/*
 * Declares the typed handle for the drawer divider row layout: one public ImageView and a bindable
 * DashboardItemModel whose icon and background colour the concrete subclass applies. Every static
 * factory resolves to R.layout.row_drawer_divider_item, through DataBindingUtil.inflate or
 * ViewDataBinding.bind. The overloads without a component pass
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

import com.rallelin.app.R;
import com.rallelin.app.dashboard.models.DashboardItemModel;

public abstract class RowDrawerDividerItemBinding extends ViewDataBinding {
  /**
   * Shows the model's icon; the subclass also colours the row's root layout, which has no public
   * field here.
   */
  @NonNull
  public final ImageView drawerImg;

  /**
   * Written only by the subclass setModel; getModel returns it as it is, including null.
   */
  @Bindable
  protected DashboardItemModel mModel;

  protected RowDrawerDividerItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView drawerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerImg = drawerImg;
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
  public static RowDrawerDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDrawerDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated row is added to root; when false, root only supplies
    // layout parameters.
    return (RowDrawerDividerItemBinding)DataBindingUtil.<RowDrawerDividerItemBinding>inflate(inflater, R.layout.row_drawer_divider_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowDrawerDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDrawerDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the caller supplies layout parameters when it adds the row to a container.
    return (RowDrawerDividerItemBinding)DataBindingUtil.<RowDrawerDividerItemBinding>inflate(inflater, R.layout.row_drawer_divider_item, null, false, bindingComponent);
  }

  public static RowDrawerDividerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowDrawerDividerItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from row_drawer_divider_item instead of inflating a new one.
    return (RowDrawerDividerItemBinding)bind(bindingComponent, view, R.layout.row_drawer_divider_item);
  }
}
