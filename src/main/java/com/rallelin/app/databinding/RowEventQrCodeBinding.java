/*
 * Typed handle for the row_event_qr_code layout, exposing its QR image and container views plus a
 * nullable QrCodeModel slot that a subclass fills through setQrCodeModel. The inflate overloads go
 * through DataBindingUtil.inflate with this layout, and bind wraps a view that already exists.
 * Both fall back to DataBindingUtil's default component when none is given.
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
import com.rallelin.app.event.model.QrCodeModel;

@SuppressWarnings("unchecked")
public abstract class RowEventQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgQrCode;
  @NonNull
  public final LinearLayout qRCode;
  /**
   * Current model; getQrCodeModel returns null until setQrCodeModel has stored one.
   */
  @Bindable
  protected QrCodeModel mQrCodeModel;

  /**
   * Only stores views the subclass has already located; no lookup happens here.
   */
  protected RowEventQrCodeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgQrCode, LinearLayout qRCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQrCode = imgQrCode;
    this.qRCode = qRCode;
  }

  public abstract void setQrCodeModel(@Nullable QrCodeModel qrCodeModel);

  @Nullable
  public QrCodeModel getQrCodeModel() {
    return mQrCodeModel;
  }

  @NonNull
  public static RowEventQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowEventQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view.
    return (RowEventQrCodeBinding)DataBindingUtil.inflate(inflater, R.layout.row_event_qr_code, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowEventQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowEventQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return (RowEventQrCodeBinding)DataBindingUtil.<RowEventQrCodeBinding>inflate(inflater, R.layout.row_event_qr_code, null, false, bindingComponent);
  }

  public static RowEventQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowEventQrCodeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from row_event_qr_code rather than inflating a new one.
    return (RowEventQrCodeBinding)bind(bindingComponent, view, R.layout.row_event_qr_code);
  }
}
