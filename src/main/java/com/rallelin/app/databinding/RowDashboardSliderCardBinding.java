/*
 * Binds the row_dashboard_slider_card layout to one EventListItem. It keeps no view references,
 * only the bound item. Its static factories inflate or attach to that layout through
 * DataBindingUtil and ViewDataBinding.bind, and return the concrete subclass that implements
 * setEventListItem.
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

import com.rallelin.app.R;
import com.rallelin.app.event.apimodels.resp.EventListItem;

public abstract class RowDashboardSliderCardBinding extends ViewDataBinding {
  /**
   * Holds the card's current event. The getter returns it as is, null until one is set.
   */
  @Bindable
  protected EventListItem mEventListItem;

  protected RowDashboardSliderCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract here, so each concrete binding of this layout supplies how a new event is stored and
   * shown.
   */
  public abstract void setEventListItem(@Nullable EventListItem eventListItem);

  @Nullable
  public EventListItem getEventListItem() {
    return mEventListItem;
  }

  /**
   * With a parent and attachToRoot false, the parent only supplies layout params. The component
   * defaults to the one DataBindingUtil holds.
   */
  @NonNull
  public static RowDashboardSliderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDashboardSliderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowDashboardSliderCardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_dashboard_slider_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowDashboardSliderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root to a container
   * later.
   */
  @NonNull
  public static RowDashboardSliderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowDashboardSliderCardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_dashboard_slider_card, null, false, bindingComponent);
  }

  public static RowDashboardSliderCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of a row_dashboard_slider_card layout, since the result is cast to
   * this binding type.
   */
  public static RowDashboardSliderCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowDashboardSliderCardBinding)bind(bindingComponent, view, R.layout.row_dashboard_slider_card);
  }
}
