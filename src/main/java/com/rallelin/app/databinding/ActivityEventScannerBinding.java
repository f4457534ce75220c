/*
 * Gives typed access to the activity_event_scanner layout: the QR reader view and the binding of
 * the included basic toolbar. The static inflate overloads pass the layout id to DataBindingUtil,
 * using the default binding component unless one is given, and cast the result to this type. bind
 * attaches to a view already inflated from that layout. The constructor only stores what a
 * subclass hands it and links the toolbar as a child binding.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.rallelin.app.R;

/**
 * Binding for activity_event_scanner: qrReader, toolbar.
 */
public abstract class ActivityEventScannerBinding extends ViewDataBinding {
  @NonNull
  public final QRCodeReaderView qrReader;

  @NonNull
  public final ToolbarLayoutBasicBinding toolbar;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * ActivityEventScannerBindingImpl passes 1, the slot for its toolbar include.
   */
  protected ActivityEventScannerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, QRCodeReaderView qrReader, ToolbarLayoutBasicBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrReader = qrReader;
    this.toolbar = toolbar;
    // Registers the toolbar binding as contained by this one, so its rebind requests are routed
    // through this binding instead of being scheduled on their own.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityEventScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEventScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityEventScannerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_event_scanner, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEventScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEventScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, no container layout params are applied and the inflated root is left
    // unattached.
    return (ActivityEventScannerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_event_scanner, null, false, bindingComponent);
  }

  public static ActivityEventScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEventScannerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id sent with the view tells DataBindingUtil which binding to build, so the view
    // should be the root of an inflated activity_event_scanner.
    return (ActivityEventScannerBinding)bind(bindingComponent, view, R.layout.activity_event_scanner);
  }
}
