/*
 * Exposes six views of dashboard_slider_bottombar as final fields, together with a bindable
 * DashboardViewModel variable. The views are a background image, a logo, two text views, a
 * DiscreteScrollView and a RecyclerView. The setter is abstract, so the concrete subclass decides
 * how a new model is stored and applied. getDashboardViewModel returns whatever that subclass
 * wrote into mDashboardViewModel. Creation follows the usual pattern: inflate overloads call
 * DataBindingUtil.inflate with R.layout.dashboard_slider_bottombar, and bind overloads attach to
 * an existing tree.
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
import android.widget.TextView;

import com.rallelin.app.R;
import com.rallelin.app.dashboard.models.DashboardViewModel;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Binding for dashboard_slider_bottombar: greeting, event slider and the menu list.
 */
public abstract class DashboardSliderBottombarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  /**
   * Third-party horizontal slider; code outside this class configures its adapter.
   */
  @NonNull
  public final DiscreteScrollView eventSlider;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView msgUsername;

  @NonNull
  public final TextView msgWelcome;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected DashboardViewModel mDashboardViewModel;

  /**
   * The concrete subclass passes the views in this order. Each is assigned once to a final field.
   */
  protected DashboardSliderBottombarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView bgImage, DiscreteScrollView eventSlider, ImageView logo,
      TextView msgUsername, TextView msgWelcome, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.eventSlider = eventSlider;
    this.logo = logo;
    this.msgUsername = msgUsername;
    this.msgWelcome = msgWelcome;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the subclass. The shown code does not say whether setting the model also
   * schedules a rebind.
   */
  public abstract void setDashboardViewModel(@Nullable DashboardViewModel dashboardViewModel);

  @Nullable
  public DashboardViewModel getDashboardViewModel() {
    // Returns null if the setter has not run yet, or if it was given null.
    return mDashboardViewModel;
  }

  @NonNull
  public static DashboardSliderBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardSliderBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast works only when the mapper registers a subclass of this type for this layout id.
    return (DashboardSliderBottombarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dashboard_slider_bottombar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DashboardSliderBottombarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardSliderBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent with attachToRoot false gives a detached tree. The caller adds getRoot() to a
    // parent.
    return (DashboardSliderBottombarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dashboard_slider_bottombar, null, false, bindingComponent);
  }

  public static DashboardSliderBottombarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DashboardSliderBottombarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from dashboard_slider_bottombar for the mapper to return this type.
    return (DashboardSliderBottombarBinding)bind(bindingComponent, view, R.layout.dashboard_slider_bottombar);
  }
}
