/*
 * Typed handle on the row_event_details layout: four CustomTextViews for address, status, timings
 * and title, filled from one EventListItem. setEventListItem is abstract; a subclass stores the
 * item in mEventListItem and schedules a rebind, and getEventListItem returns it. Every inflate
 * and bind overload routes through DataBindingUtil with R.layout.row_event_details and casts the
 * result to this type. Where the DataBindingComponent is omitted, they use the default one.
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

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.event.apimodels.resp.EventListItem;

/**
 * Binding for row_event_details: address, status, timings, title; variable eventListItem.
 */
public abstract class RowEventDetailsBinding extends ViewDataBinding {
  /**
   * The four text views are final and set once by the constructor.
   */
  @NonNull
  public final CustomTextView address;

  @NonNull
  public final CustomTextView status;

  @NonNull
  public final CustomTextView timings;

  @NonNull
  public final CustomTextView title;

  /**
   * Null until the first call to setEventListItem.
   */
  @Bindable
  protected EventListItem mEventListItem;

  /**
   * Parameters are in alphabetical order of the view names, and the subclass must pass its slots
   * in that order.
   */
  protected RowEventDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView address, CustomTextView status, CustomTextView timings,
      CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.status = status;
    this.timings = timings;
    this.title = title;
  }

  public abstract void setEventListItem(@Nullable EventListItem eventListItem);

  @Nullable
  public EventListItem getEventListItem() {
    return mEventListItem;
  }

  @NonNull
  public static RowEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With a parent and attachToRoot false, the row gets the parent's layout params without being
    // added to it.
    return (RowEventDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_event_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent and returned detached.
    return (RowEventDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_event_details, null, false, bindingComponent);
  }

  public static RowEventDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowEventDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast throws ClassCastException if the view's binding is not of this type.
    return (RowEventDetailsBinding)bind(bindingComponent, view, R.layout.row_event_details);
  }
}
