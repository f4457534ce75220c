/*
 * Base type for the row_event_venue_attendance layout binding. It keeps the bindable
 * VenueAttendanceModel and exposes the imgQrCode ImageView and the qRCode LinearLayout as public
 * fields. Static inflate and bind methods route through DataBindingUtil with that layout id. The
 * concrete subclass implements setVenueAttendanceModel and the view updates.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.event.model.VenueAttendanceModel;

public abstract class RowEventVenueAttendanceBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected VenueAttendanceModel mVenueAttendanceModel;
  // views
  @android.support.annotation.NonNull
  public final android.widget.ImageView imgQrCode;
  @android.support.annotation.NonNull
  public final android.widget.LinearLayout qRCode;


  /**
   * Stores the views passed in by the subclass constructor; localFieldCount is the number of
   * observable slots the base class reserves.
   */
  protected RowEventVenueAttendanceBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , android.widget.ImageView imgQrCode
    , android.widget.LinearLayout qRCode
    ) {
    super(bindingComponent, root, localFieldCount);
    this.imgQrCode = imgQrCode;
    this.qRCode = qRCode;
  }
  public abstract void setVenueAttendanceModel(@Nullable VenueAttendanceModel VenueAttendanceModel);
  /**
   * Returns the last model set, or null before any set; reading it triggers nothing.
   */
  @Nullable
  public VenueAttendanceModel getVenueAttendanceModel() {
    return mVenueAttendanceModel;
  }

  /**
   * Uses DataBindingUtil's default component when none is given.
   */
  @android.support.annotation.NonNull
  public static RowEventVenueAttendanceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * With attachToRoot false, root is used only for layout parameters and the caller adds the view.
   */
  @android.support.annotation.NonNull
  public static RowEventVenueAttendanceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<RowEventVenueAttendanceBinding>inflate(inflater, com.rallelin.app.R.layout.row_event_venue_attendance, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static RowEventVenueAttendanceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * No parent is given, so the returned root has no container layout parameters until the caller
   * adds it somewhere.
   */
  @android.support.annotation.NonNull
  public static RowEventVenueAttendanceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<RowEventVenueAttendanceBinding>inflate(inflater, com.rallelin.app.R.layout.row_event_venue_attendance, null, false, bindingComponent);
  }
  public static RowEventVenueAttendanceBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Casts the result of the base bind, so the view must come from row_event_venue_attendance.
   */
  public static RowEventVenueAttendanceBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (RowEventVenueAttendanceBinding) bind(bindingComponent, view, com.rallelin.app.R.layout.row_event_venue_attendance);
  }
}
