/*
 * Typed binding for fragment_announcement_list that exposes one view, a CustomRecyclerLayout.
 * There are no variables. The inflate overloads call DataBindingUtil.inflate with
 * R.layout.fragment_announcement_list, the bind overloads attach to an existing tree, and the
 * no-component variants use the default component.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.user.customwidgets.CustomRecyclerLayout;
import com.rallelin.app.R;

/**
 * Binding for fragment_announcement_list: recyclerLayout.
 */
public abstract class FragmentAnnouncementListBinding extends ViewDataBinding {
  /**
   * Third-party recycler wrapper; code outside this class sets its adapter and data.
   */
  @NonNull
  public final CustomRecyclerLayout recyclerLayout;

  /**
   * The concrete subclass passes the recycler layout it found by id. It is assigned once to a
   * final field.
   */
  protected FragmentAnnouncementListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomRecyclerLayout recyclerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerLayout = recyclerLayout;
  }

  @NonNull
  public static FragmentAnnouncementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnnouncementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the mapper returns a subclass of this type for
    // fragment_announcement_list; otherwise it throws ClassCastException.
    return (FragmentAnnouncementListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_announcement_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAnnouncementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnnouncementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and attachToRoot false give a detached tree. The caller attaches getRoot().
    return (FragmentAnnouncementListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_announcement_list, null, false, bindingComponent);
  }

  public static FragmentAnnouncementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAnnouncementListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated fragment_announcement_list.
    return (FragmentAnnouncementListBinding)bind(bindingComponent, view, R.layout.fragment_announcement_list);
  }
}
