/*
 * Declares the binding type for the row_qr_code layout. It exposes the QR image view and its
 * LinearLayout container and holds the FormItemModel variable that a subclass binds through
 * setFormItemModel. Its static inflate and bind overloads all end in DataBindingUtil with
 * R.layout.row_qr_code. Where no DataBindingComponent is passed, they use the default one.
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

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.dimodules.FormItemModel;

public abstract class RowQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final LinearLayout qRCode;

  @Bindable
  protected FormItemModel mFormItemModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observer slots the subclass will use.
   */
  protected RowQrCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imgQrCode, LinearLayout qRCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQrCode = imgQrCode;
    this.qRCode = qRCode;
  }

  public abstract void setFormItemModel(@Nullable FormItemModel formItemModel);

  @Nullable
  public FormItemModel getFormItemModel() {
    return mFormItemModel;
  }

  @NonNull
  public static RowQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component fall back to the app-wide default set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil maps the row_qr_code resource to this binding type.
    return (RowQrCodeBinding)DataBindingUtil.inflate(inflater, R.layout.row_qr_code, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attach false, the view is returned detached, and no parent layout
    // params are applied to its root.
    return (RowQrCodeBinding)DataBindingUtil.inflate(inflater, R.layout.row_qr_code, null, false, bindingComponent);
  }

  public static RowQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowQrCodeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // This binds a view that is already inflated; the view must be the root of row_qr_code for the
    // cast to hold.
    return (RowQrCodeBinding)bind(bindingComponent, view, R.layout.row_qr_code);
  }
}
