/*
 * Exposes the fragment_announcement_details layout: a RecyclerView named detail, the nested
 * binding of its included toolbar, and an AnnouncementDetailViewModel variable. The constructor
 * registers the toolbar as a contained binding, so the two bindings refresh together through this
 * outer one. The variable setter is abstract, and the getter returns whatever the subclass stored
 * in mAnnouncementDetailViewModel. The inflate and bind overloads resolve
 * R.layout.fragment_announcement_details.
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

import com.rallelin.app.R;
import com.rallelin.app.announcements.viewmodel.AnnouncementDetailViewModel;

/**
 * Binding for fragment_announcement_details: detail, toolbar; variable
 * announcementDetailViewModel.
 */
public abstract class FragmentAnnouncementDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView detail;

  /**
   * This is the binding object of the included layout, not a view. Its own fields give access to
   * the toolbar's views.
   */
  @NonNull
  public final ToolbarLayoutBasicBinding toolbar;

  /**
   * Null until the subclass setter assigns it.
   */
  @Bindable
  protected AnnouncementDetailViewModel mAnnouncementDetailViewModel;

  protected FragmentAnnouncementDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView detail, ToolbarLayoutBasicBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.toolbar = toolbar;
    // Makes this binding the toolbar's container, so a rebind the toolbar requests goes through
    // this binding and the two passes run together.
    setContainedBinding(this.toolbar);
  }

  /**
   * The subclass decides how a new model is stored.
   */
  public abstract void setAnnouncementDetailViewModel(@Nullable AnnouncementDetailViewModel announcementDetailViewModel);

  @Nullable
  public AnnouncementDetailViewModel getAnnouncementDetailViewModel() {
    // Returns null before the setter runs.
    return mAnnouncementDetailViewModel;
  }

  @NonNull
  public static FragmentAnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Throws ClassCastException if the mapper does not return a subclass of this type for this
    // layout.
    return (FragmentAnnouncementDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_announcement_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A detached tree; the caller attaches getRoot().
    return (FragmentAnnouncementDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_announcement_details, null, false, bindingComponent);
  }

  public static FragmentAnnouncementDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAnnouncementDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from fragment_announcement_details, including its toolbar include.
    return (FragmentAnnouncementDetailsBinding)bind(bindingComponent, view, R.layout.fragment_announcement_details);
  }
}
