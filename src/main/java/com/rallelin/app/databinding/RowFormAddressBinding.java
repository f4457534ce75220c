/*
 * Typed holder for an address form row. It exposes the value edit text, a location image and an
 * inner linear layout, and keeps the FormItemModel that the concrete subclass renders and writes
 * typed text back into. Every inflate and bind factory resolves to the row_form_address layout
 * through DataBindingUtil or ViewDataBinding.bind. When none is passed, the default binding
 * component is used.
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
import android.widget.LinearLayout;

import com.example.user.customwidgets.CustomEditText;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.dimodules.FormItemModel;

public abstract class RowFormAddressBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText etValue;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final LinearLayout linMain;

  /**
   * Current form model, which may be null. setFormItemModel replaces it; the subclass's text
   * watcher calls setValue on it as the user types.
   */
  @Bindable
  protected FormItemModel mFormItemModel;

  /**
   * The subclass passes views already located, including two found by id; _localFieldCount sizes
   * the base class's table of observed objects.
   */
  protected RowFormAddressBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomEditText etValue, ImageView imgLocation, LinearLayout linMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.imgLocation = imgLocation;
    this.linMain = linMain;
  }

  /**
   * Implementations register the model for change callbacks, so later general changes in the model
   * refresh the row.
   */
  public abstract void setFormItemModel(@Nullable FormItemModel formItemModel);

  @Nullable
  public FormItemModel getFormItemModel() {
    return mFormItemModel;
  }

  @NonNull
  public static RowFormAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFormAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root may be null. When attachToRoot is false, root only lends layout parameters and the row
    // is not added to it.
    return (RowFormAddressBinding)DataBindingUtil.<RowFormAddressBinding>inflate(inflater, R.layout.row_form_address, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowFormAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFormAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so no container supplies layout parameters to the row.
    return (RowFormAddressBinding)DataBindingUtil.<RowFormAddressBinding>inflate(inflater, R.layout.row_form_address, null, false, bindingComponent);
  }

  public static RowFormAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowFormAddressBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated; the row_form_address id tells the library which
    // binding to create.
    return (RowFormAddressBinding)bind(bindingComponent, view, R.layout.row_form_address);
  }
}
