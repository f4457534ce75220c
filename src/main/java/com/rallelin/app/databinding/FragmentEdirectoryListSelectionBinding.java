/*
 * Declares the typed binding for the fragment_edirectory_list_selection layout, which exposes a
 * done button, a recycler layout and a SearchView, and provides static ways to obtain one. The
 * inflate and bind overloads without a DataBindingComponent fetch the default component and call
 * the overloads that take one. Those overloads call DataBindingUtil with
 * R.layout.fragment_edirectory_list_selection and cast the result. The concrete subclass passes
 * the three views, found by id, in the order btnDone, recyclerLayout, searchView.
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
import android.widget.SearchView;

import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomRecyclerLayout;
import com.rallelin.app.R;

/**
 * Binding for fragment_edirectory_list_selection: btnDone, recyclerLayout, searchView.
 */
public abstract class FragmentEdirectoryListSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnDone;

  @NonNull
  public final CustomRecyclerLayout recyclerLayout;

  @NonNull
  public final SearchView searchView;

  /**
   * The view parameters are taken positionally. The concrete subclass passes array slots 3, 2 and
   * 1 for btnDone, recyclerLayout and searchView, so reordering them here would assign views to
   * the wrong fields.
   */
  protected FragmentEdirectoryListSelectionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnDone, CustomRecyclerLayout recyclerLayout,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.recyclerLayout = recyclerLayout;
    this.searchView = searchView;
  }

  @NonNull
  public static FragmentEdirectoryListSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEdirectoryListSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil creating the binding class registered for this layout.
    return (FragmentEdirectoryListSelectionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_edirectory_list_selection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEdirectoryListSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEdirectoryListSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and no attachment, the returned root must be added to a container by the
    // caller.
    return (FragmentEdirectoryListSelectionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_edirectory_list_selection, null, false, bindingComponent);
  }

  public static FragmentEdirectoryListSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEdirectoryListSelectionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated fragment_edirectory_list_selection, or the result
    // is not this binding type.
    return (FragmentEdirectoryListSelectionBinding)bind(bindingComponent, view, R.layout.fragment_edirectory_list_selection);
  }
}
