/*
 * Abstract binding type for fragment_web_view that exposes four views and one String variable
 * called model. The views are an error text, a progress bar, a swipe-refresh container and a web
 * view. The variable's value is kept in the @Bindable field mModel. getModel reads that field
 * here, while setModel is left to the subclass, which decides whether a new value reaches any
 * view. The inflate and bind overloads resolve to DataBindingUtil with the fragment_web_view
 * layout id, filling in the default DataBindingComponent when none is given.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

public abstract class FragmentWebViewBinding extends android.databinding.ViewDataBinding {
  @Bindable
  protected String mModel;
  @NonNull
  public final com.example.user.customwidgets.CustomTextView errorMsg;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final android.webkit.WebView webView;
  /**
   * The four views arrive in the order errorMsg, progressBar, swipeRefresh, webView, which need
   * not match their slot order in the subclass's mapped array.
   */
  protected FragmentWebViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , com.example.user.customwidgets.CustomTextView errorMsg, ProgressBar progressBar, android.support.v4.widget.SwipeRefreshLayout swipeRefresh, android.webkit.WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.errorMsg = errorMsg;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
  }
  /**
   * Abstract so each concrete binding decides how storing a model relates to rebinding its views.
   */
  public abstract void setModel(@Nullable String Model);
  @Nullable
  public String getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<FragmentWebViewBinding>inflate(inflater, com.rallelin.app.R.layout.fragment_web_view, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<FragmentWebViewBinding>inflate(inflater, com.rallelin.app.R.layout.fragment_web_view, null, false, bindingComponent);
  }
  public static FragmentWebViewBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast expects a view inflated from fragment_web_view.
    return (FragmentWebViewBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.fragment_web_view);
  }
}
