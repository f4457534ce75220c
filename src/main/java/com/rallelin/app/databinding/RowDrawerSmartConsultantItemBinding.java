/*
 * Declares the typed handle for the smart consultant drawer row layout: one public ImageView and a
 * bindable DashboardItemModel that a concrete subclass must apply in setModel. All static
 * factories resolve to R.layout.row_drawer_smart_consultant_item, through DataBindingUtil.inflate
 * or ViewDataBinding.bind. The overloads without a component pass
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

public abstract class RowDrawerSmartConsultantItemBinding extends ViewDataBinding {
  /**
   * The only view exposed by this binding; the constructor assigns it once and it is never
   * replaced.
   */
  @NonNull
  public final ImageView drawerImg;

  /**
   * Holds the bound model; getModel returns it unchanged, and it stays null until a subclass
   * setModel assigns it.
   */
  @Bindable
  protected DashboardItemModel mModel;

  protected RowDrawerSmartConsultantItemBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView drawerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerImg = drawerImg;
  }

  /**
   * Subclasses decide how the model reaches drawerImg; null is allowed by the annotation.
   */
  public abstract void setModel(@Nullable DashboardItemModel model);

  @Nullable
  public DashboardItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static RowDrawerSmartConsultantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDrawerSmartConsultantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned view.
    return (RowDrawerSmartConsultantItemBinding)DataBindingUtil.<RowDrawerSmartConsultantItemBinding>inflate(inflater, R.layout.row_drawer_smart_consultant_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowDrawerSmartConsultantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDrawerSmartConsultantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent or attaching, so the caller supplies layout parameters when it
    // places the row.
    return (RowDrawerSmartConsultantItemBinding)DataBindingUtil.<RowDrawerSmartConsultantItemBinding>inflate(inflater, R.layout.row_drawer_smart_consultant_item, null, false, bindingComponent);
  }

  public static RowDrawerSmartConsultantItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowDrawerSmartConsultantItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view inflated from row_drawer_smart_consultant_item instead of inflating a
    // new one.
    return (RowDrawerSmartConsultantItemBinding)bind(bindingComponent, view, R.layout.row_drawer_smart_consultant_item);
  }
}
