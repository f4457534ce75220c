/*
 * Abstract binding for the cell_layout_details layout that holds one LayoutDetailsItem and exposes
 * the layout's ImageView as image. The inflate overloads create the layout and cast
 * DataBindingUtil's result to this type. The bind overloads wrap an already inflated view. Forms
 * without a component use DataBindingUtil.getDefaultComponent(). The subclass implements
 * setLayoutDetailsItem to store the item and queue a rebind of the image.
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
import com.rallelin.app.sync.apimodels.LayoutDetailsItem;

public abstract class CellLayoutDetailsBinding extends ViewDataBinding {
  @Bindable
  protected LayoutDetailsItem mLayoutDetailsItem;

  @Nullable
  public LayoutDetailsItem getLayoutDetailsItem() {
    return this.mLayoutDetailsItem;
  }

  public abstract void setLayoutDetailsItem(@Nullable LayoutDetailsItem layoutDetailsItem);

  @NonNull
  public final ImageView image;

  protected CellLayoutDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static CellLayoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellLayoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on cell_layout_details mapping to this binding class, so the two must
    // change together.
    return (CellLayoutDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cell_layout_details, root, attachToRoot, component);
  }

  @NonNull
  public static CellLayoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellLayoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and no attach, the root comes back detached for the caller to place.
    return (CellLayoutDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cell_layout_details, null, false, component);
  }

  public static CellLayoutDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CellLayoutDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id lets DataBindingUtil pick this binding class for the given view.
    return (CellLayoutDetailsBinding)bind(component, view, R.layout.cell_layout_details);
  }
}
