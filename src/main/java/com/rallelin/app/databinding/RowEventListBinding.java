/*
 * Declares the typed handle for the row_event_list layout: public references to its named views, a
 * nullable EventListItem slot that a subclass fills through setEventListItem, and static
 * factories. Every inflate overload ends in DataBindingUtil.inflate with R.layout.row_event_list,
 * while bind wraps a view that already exists. Both fall back to DataBindingUtil's default
 * component when none is passed, and the concrete subclass locates the views and implements
 * setEventListItem.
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
import android.widget.LinearLayout;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.event.apimodels.resp.EventListItem;

@SuppressWarnings("unchecked")
public abstract class RowEventListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView address;
  @NonNull
  public final RecyclerView details;
  @NonNull
  public final ImageView imgLocation;
  @NonNull
  public final ImageView imgVenueAttendance;
  @NonNull
  public final View parentDisable;
  @NonNull
  public final ImageView selectionImage;
  @NonNull
  public final LinearLayout startTimeContainer;
  @NonNull
  public final CustomTextView startTimeLbl;
  @NonNull
  public final CustomTextView startTimeVal;
  @NonNull
  public final CustomTextView status;
  @NonNull
  public final View tagColor;
  @NonNull
  public final CustomTextView timingLabel;
  @NonNull
  public final CustomTextView timings;
  @NonNull
  public final CustomTextView title;
  @NonNull
  public final View viewSpacer;
  /**
   * The row's current item, written only by setEventListItem in a subclass; getEventListItem
   * returns null until one has been set.
   */
  @Bindable
  protected EventListItem mEventListItem;

  /**
   * Only stores views the subclass has already located; _localFieldCount is the number of
   * observable slots that subclass registers.
   */
  protected RowEventListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView address, RecyclerView details, ImageView imgLocation,
      ImageView imgVenueAttendance, View parentDisable, ImageView selectionImage,
      LinearLayout startTimeContainer, CustomTextView startTimeLbl, CustomTextView startTimeVal,
      CustomTextView status, View tagColor, CustomTextView timingLabel, CustomTextView timings,
      CustomTextView title, View viewSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.details = details;
    this.imgLocation = imgLocation;
    this.imgVenueAttendance = imgVenueAttendance;
    this.parentDisable = parentDisable;
    this.selectionImage = selectionImage;
    this.startTimeContainer = startTimeContainer;
    this.startTimeLbl = startTimeLbl;
    this.startTimeVal = startTimeVal;
    this.status = status;
    this.tagColor = tagColor;
    this.timingLabel = timingLabel;
    this.timings = timings;
    this.title = title;
    this.viewSpacer = viewSpacer;
  }

  /**
   * In RowEventListBindingImpl this stores the item, observes it and schedules a rebind rather
   * than changing the views at once.
   */
  public abstract void setEventListItem(@Nullable EventListItem eventListItem);

  @Nullable
  public EventListItem getEventListItem() {
    return mEventListItem;
  }

  @NonNull
  public static RowEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return (RowEventListBinding)DataBindingUtil.inflate(inflater, R.layout.row_event_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent at all, so the caller must add the returned root view to a
    // container.
    return (RowEventListBinding)DataBindingUtil.<RowEventListBinding>inflate(inflater, R.layout.row_event_list, null, false, bindingComponent);
  }

  public static RowEventListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowEventListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from row_event_list instead of inflating a new one.
    return (RowEventListBinding)bind(bindingComponent, view, R.layout.row_event_list);
  }
}
