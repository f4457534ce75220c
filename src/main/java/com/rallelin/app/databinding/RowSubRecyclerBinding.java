/*
 * Typed handle for the row_sub_recycler layout. It exposes a header LinearLayout, an ImageView and
 * a nested RecyclerView as final fields, and holds the bindable SubListModel that a concrete
 * subclass applies to them. Instances come from the inflate overloads or from bind on a view
 * already inflated from this layout. Every overload without a DataBindingComponent forwards with
 * DataBindingUtil.getDefaultComponent().
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rallelin.app.speaker.model.SubListModel;

public abstract class RowSubRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only the subclass setter writes this field; getSubListModel returns it without causing a
   * rebind.
   */
  @Bindable
  protected SubListModel mSubListModel;

  protected RowSubRecyclerBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout header, ImageView image, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.header = header;
    this.image = image;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations decide how the model reaches the header, the image and the list; this base
   * class only stores the reference they set.
   */
  public abstract void setSubListModel(@Nullable SubListModel subListModel);

  @Nullable
  public SubListModel getSubListModel() {
    return mSubListModel;
  }

  @NonNull
  public static RowSubRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSubRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowSubRecyclerBinding)DataBindingUtil.<RowSubRecyclerBinding>inflate(inflater, com.rallelin.app.R.layout.row_sub_recycler, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowSubRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSubRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the row is detached and gets no parent layout params.
    return (RowSubRecyclerBinding)DataBindingUtil.<RowSubRecyclerBinding>inflate(inflater, com.rallelin.app.R.layout.row_sub_recycler, null, false, bindingComponent);
  }

  public static RowSubRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowSubRecyclerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from row_sub_recycler.
    return (RowSubRecyclerBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.row_sub_recycler);
  }
}
