/*
 * An abstract binding for the notification message layout. It holds the attached image, its frame,
 * the zoom icon, the message text and the included basic toolbar binding, plus the bindable
 * NotificationMessageViewModel. The static inflate and bind methods go through DataBindingUtil
 * with R.layout.activity_notification_message, using the default component when none is given.
 * Each returns the object DataBindingUtil produces, cast to this type.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.notification.viewmodel.NotificationMessageViewModel;

public abstract class ActivityNotificationMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAttach;

  @NonNull
  public final FrameLayout imgAttachLayout;

  @NonNull
  public final ImageView imgZoom;

  @NonNull
  public final ToolbarLayoutBasicBinding toolBar;

  @NonNull
  public final CustomTextView txtViewMessage;

  /**
   * Assigned by the concrete setViewModel. It stays null until a view model is set.
   */
  @Bindable
  protected NotificationMessageViewModel mViewModel;

  protected ActivityNotificationMessageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAttach, FrameLayout imgAttachLayout, ImageView imgZoom,
      ToolbarLayoutBasicBinding toolBar, CustomTextView txtViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAttach = imgAttach;
    this.imgAttachLayout = imgAttachLayout;
    this.imgZoom = imgZoom;
    this.toolBar = toolBar;
    // Registers the toolbar binding as contained in this one, right after the field is assigned.
    setContainedBinding(this.toolBar);
    this.txtViewMessage = txtViewMessage;
  }

  /**
   * The concrete subclass supplies this, registers the view model for change callbacks and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NotificationMessageViewModel viewModel);

  @Nullable
  public NotificationMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. With attachToRoot true,
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityNotificationMessageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_notification_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return (ActivityNotificationMessageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_notification_message, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of inflating a new one.
   */
  public static ActivityNotificationMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNotificationMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_notification_message.
    return (ActivityNotificationMessageBinding)bind(component, view, R.layout.activity_notification_message);
  }
}
