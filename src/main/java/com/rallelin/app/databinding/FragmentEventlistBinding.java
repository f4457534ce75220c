/*
 * Declares the typed binding for the fragment_eventlist layout, which exposes a floating calendar
 * button, a my-events button and a recycler layout, and holds the bindable eventListModel
 * variable. The concrete subclass implements setEventListModel, which stores the model in
 * mEventListModel and schedules view updates. getEventListModel returns whatever was last stored
 * there. The inflate and bind overloads without a DataBindingComponent fetch the default component
 * and call the overloads that take one. Those overloads call DataBindingUtil with
 * R.layout.fragment_eventlist and cast the result to this type.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomRecyclerLayout;
import com.rallelin.app.R;
import com.rallelin.app.event.model.EventListModel;

/**
 * Binding for fragment_eventlist: floatingCalBtn, myEvents, recyclerLayout; variable
 * eventListModel.
 */
public abstract class FragmentEventlistBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatingCalBtn;

  @NonNull
  public final CustomButton myEvents;

  @NonNull
  public final CustomRecyclerLayout recyclerLayout;

  /**
   * The concrete subclass's setter writes this field. It stays null until a model is set, and the
   * views then keep whatever state the null path gives them.
   */
  @Bindable
  protected EventListModel mEventListModel;

  /**
   * The concrete subclass passes 1 as the local field count, for the one observable slot the model
   * uses.
   */
  protected FragmentEventlistBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton floatingCalBtn, CustomButton myEvents,
      CustomRecyclerLayout recyclerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingCalBtn = floatingCalBtn;
    this.myEvents = myEvents;
    this.recyclerLayout = recyclerLayout;
  }

  /**
   * Implementations are expected to both store the model and trigger a rebind. Writing
   * mEventListModel directly would skip the view update.
   */
  public abstract void setEventListModel(@Nullable EventListModel eventListModel);

  @Nullable
  public EventListModel getEventListModel() {
    return mEventListModel;
  }

  @NonNull
  public static FragmentEventlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEventlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil creating the binding class registered for
    // fragment_eventlist.
    return (FragmentEventlistBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_eventlist, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEventlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEventlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentEventlistBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_eventlist, null, false, bindingComponent);
  }

  public static FragmentEventlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEventlistBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated fragment_eventlist for the cast to hold.
    return (FragmentEventlistBinding)bind(bindingComponent, view, R.layout.fragment_eventlist);
  }
}
