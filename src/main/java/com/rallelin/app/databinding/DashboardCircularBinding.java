/*
 * Abstract binding for the dashboard_circular layout that holds one String, mMenuTitle, and
 * exposes four views: an ImageView, a CircleImageView, a CircleLayout and a CustomTextView. The
 * inflate overloads create the layout and cast DataBindingUtil's result to this type. The bind
 * overloads wrap a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass must implement setMenuTitle.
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
import com.example.user.customwidgets.view.CircleImageView;
import com.example.user.customwidgets.view.CircleLayout;
import com.rallelin.app.R;

public abstract class DashboardCircularBinding extends ViewDataBinding {
  @Bindable
  protected String mMenuTitle;

  @Nullable
  public String getMenuTitle() {
    return this.mMenuTitle;
  }

  /**
   * An implementation must store the title in mMenuTitle for getMenuTitle to return it.
   */
  public abstract void setMenuTitle(@Nullable String menuTitle);

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final CircleImageView imgCentre;

  @NonNull
  public final CircleLayout mainCircleLayout;

  @NonNull
  public final CustomTextView txtSelected;

  protected DashboardCircularBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomImage, CircleImageView imgCentre,
      CircleLayout mainCircleLayout, CustomTextView txtSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomImage = bottomImage;
    this.imgCentre = imgCentre;
    this.mainCircleLayout = mainCircleLayout;
    this.txtSelected = txtSelected;
  }

  @NonNull
  public static DashboardCircularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardCircularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on dashboard_circular mapping to this binding class.
    return (DashboardCircularBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dashboard_circular, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardCircularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardCircularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root is returned detached.
    return (DashboardCircularBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dashboard_circular, null, false, component);
  }

  public static DashboardCircularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DashboardCircularBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id lets DataBindingUtil choose this binding class for the view.
    return (DashboardCircularBinding)bind(component, view, R.layout.dashboard_circular);
  }
}
