/*
 * Typed holder for an exhibitor row layout. It exposes the row's image view and two text views,
 * and keeps the ExhibitorsItem that a concrete subclass renders. Every static inflate and bind
 * factory resolves to the row_exhibitors layout through DataBindingUtil or ViewDataBinding.bind.
 * When the caller passes no binding component, the factory fills in the default one. Callers get
 * back this abstract type, while the data binding library picks the concrete instance from the
 * layout id.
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
import com.rallelin.app.exhibitor.apimodel.ExhibitorsItem;

public abstract class RowExhibitorsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageExhibitor;

  @NonNull
  public final CustomTextView txtDesc;

  @NonNull
  public final CustomTextView txtName;

  /**
   * Current row model, which may be null. Only the subclass's setExhibitorsItem writes it, and
   * getExhibitorsItem reads it back.
   */
  @Bindable
  protected ExhibitorsItem mExhibitorsItem;

  /**
   * The subclass hands in views it has already located. _localFieldCount tells the base class how
   * many observed objects it must track for change callbacks.
   */
  protected RowExhibitorsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageExhibitor, CustomTextView txtDesc,
      CustomTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageExhibitor = imageExhibitor;
    this.txtDesc = txtDesc;
    this.txtName = txtName;
  }

  /**
   * Implementations store the item, register it for change callbacks and schedule a rebind instead
   * of touching the views at once.
   */
  public abstract void setExhibitorsItem(@Nullable ExhibitorsItem exhibitorsItem);

  @Nullable
  public ExhibitorsItem getExhibitorsItem() {
    return mExhibitorsItem;
  }

  @NonNull
  public static RowExhibitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowExhibitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root may be null. When attachToRoot is false, root only lends layout parameters and the row
    // is not added to it.
    return (RowExhibitorsBinding)DataBindingUtil.<RowExhibitorsBinding>inflate(inflater, R.layout.row_exhibitors, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowExhibitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowExhibitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the row gets no layout parameters from a container until it is added
    // to one.
    return (RowExhibitorsBinding)DataBindingUtil.<RowExhibitorsBinding>inflate(inflater, R.layout.row_exhibitors, null, false, bindingComponent);
  }

  public static RowExhibitorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowExhibitorsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated; the layout id tells the library which binding to
    // build for it.
    return (RowExhibitorsBinding)bind(bindingComponent, view, R.layout.row_exhibitors);
  }
}
