/*
 * Declares the binding for a row_announcements layout with three CustomTextViews, for a date, a
 * short description and a title, all fed by one AnnouncementsListItem. The item is kept in a
 * protected @Bindable field. An implementing subclass fills it through the abstract setter, and
 * the getter returns it. The inflate and bind overloads route to DataBindingUtil or
 * ViewDataBinding.bind with R.layout.row_announcements, using the default DataBindingComponent
 * when none is passed.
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
import com.rallelin.app.announcements.apimodel.AnnouncementsListItem;

public abstract class RowAnnouncementsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView date;
  @NonNull
  public final CustomTextView shortDesc;
  @NonNull
  public final CustomTextView title;
  /**
   * Holds the announcement shown in the row; it is null until the setter runs.
   */
  @Bindable
  protected AnnouncementsListItem mAnnouncementsListItem;
  /**
   * Receives the three text views after the subclass has resolved them from the inflated row.
   */
  protected RowAnnouncementsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView date, CustomTextView shortDesc, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.shortDesc = shortDesc;
    this.title = title;
  }
  /**
   * The subclass decides how the item's data reaches the three text views.
   */
  public abstract void setAnnouncementsListItem(@Nullable AnnouncementsListItem announcementsListItem);
  @Nullable
  public AnnouncementsListItem getAnnouncementsListItem() {
    // Returns the item last set, or null.
    return mAnnouncementsListItem;
  }
  @NonNull
  public static RowAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so all parent-aware inflation shares the four-argument
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RowAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on row_announcements being registered with this binding type.
    return (RowAnnouncementsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_announcements, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RowAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RowAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching; the caller adds the root to a container.
    return (RowAnnouncementsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_announcements, null, false, bindingComponent);
  }
  public static RowAnnouncementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static RowAnnouncementsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated row_announcements layout.
    return (RowAnnouncementsBinding)bind(bindingComponent, view, R.layout.row_announcements);
  }
}
