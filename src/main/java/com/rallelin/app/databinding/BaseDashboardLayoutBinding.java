/*
 * Gives typed access to the views of base_dashboard_layout and holds two bindable variables, a
 * DashboardItemModel and a UserDetail. A subclass constructor supplies the eight view fields. The
 * two setters are abstract, so the subclass decides how a new value reaches the views, while the
 * getters return the stored fields, which are null until set. The static inflate overloads create
 * the views and the binding together, and bind wraps views already inflated from this layout, with
 * the library's default DataBindingComponent used when none is passed.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.user.customwidgets.CircleImageView;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.dashboard.models.DashboardItemModel;
import com.rallelin.app.signin.apimodels.UserDetail;

/**
 * Binding for base_dashboard_layout: the group background, the user bar with QR code, the SOS
 * buttons and the container that each dashboard type fills.
 */
public abstract class BaseDashboardLayoutBinding extends ViewDataBinding {
  /**
   * Two SOS buttons, found by the ids btnSosRed and btnSosYellow; both are CustomButton, so only
   * constructor argument order keeps them apart.
   */
  @NonNull
  public final CustomButton btnSosRed;

  @NonNull
  public final CustomButton btnSosYellow;

  /**
   * A FrameLayout, so children added to it are stacked within one frame.
   */
  @NonNull
  public final FrameLayout dashboardMenuContainer;

  @NonNull
  public final ImageView imgQrCode;

  /**
   * Typed as CircleImageView rather than ImageView, so callers can use that widget's own methods.
   */
  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final ConstraintLayout sosLayout;

  @NonNull
  public final CustomTextView txtUserName;

  /**
   * Bindable field written only through the subclass's setGroupItem and read by getGroupItem.
   */
  @Bindable
  protected DashboardItemModel mGroupItem;

  /**
   * Same pattern for the user: set by setUserDetail in the subclass, returned by getUserDetail.
   */
  @Bindable
  protected UserDetail mUserDetail;

  protected BaseDashboardLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnSosRed, CustomButton btnSosYellow,
      FrameLayout dashboardMenuContainer, ImageView imgQrCode, CircleImageView imgUser,
      LinearLayout profileLayout, ConstraintLayout sosLayout, CustomTextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSosRed = btnSosRed;
    this.btnSosYellow = btnSosYellow;
    this.dashboardMenuContainer = dashboardMenuContainer;
    this.imgQrCode = imgQrCode;
    this.imgUser = imgUser;
    this.profileLayout = profileLayout;
    this.sosLayout = sosLayout;
    this.txtUserName = txtUserName;
  }

  public abstract void setGroupItem(@Nullable DashboardItemModel groupItem);

  @Nullable
  public DashboardItemModel getGroupItem() {
    return mGroupItem;
  }

  public abstract void setUserDetail(@Nullable UserDetail UserDetail);

  @Nullable
  public UserDetail getUserDetail() {
    return mUserDetail;
  }

  @NonNull
  public static BaseDashboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseDashboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the binding built for R.layout.base_dashboard_layout subclasses this
    // type; attachToRoot false leaves root to supply only layout parameters.
    return (BaseDashboardLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.base_dashboard_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaseDashboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseDashboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root stays detached until the caller adds it.
    return (BaseDashboardLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.base_dashboard_layout, null, false, bindingComponent);
  }

  public static BaseDashboardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BaseDashboardLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses the layout id to choose the binding class for a view already inflated from
    // base_dashboard_layout.
    return (BaseDashboardLayoutBinding)bind(bindingComponent, view, R.layout.base_dashboard_layout);
  }
}
