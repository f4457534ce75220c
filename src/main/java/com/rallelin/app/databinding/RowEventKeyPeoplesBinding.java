/*
 * Declares the typed view holder for one key-people row: it exposes the row's two text views as
 * final fields and stores the single bound item, leaving its setter abstract for the
 * implementation that schedules the refresh. Each inflate overload ends in DataBindingUtil.inflate
 * with row_event_key_peoples; they differ only in parent, attach flag and binding component. The
 * bind overloads wrap a view that is already inflated. Callers get a binding first, then set the
 * item, and the getter returns whatever was last set, possibly null.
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
import com.rallelin.app.event.apimodels.resp.EventListKeyPeople;

/**
 * Binding for row_event_key_peoples: names, title; variable eventListKeyPeople.
 */
public abstract class RowEventKeyPeoplesBinding extends ViewDataBinding {
  /**
   * In RowEventKeyPeoplesBindingImpl this view shows the item's comma-separated names. It is
   * bindings slot 2 there.
   */
  @NonNull
  public final CustomTextView names;

  /**
   * This view shows the name of the item's master item. It is bindings slot 1 in the
   * implementation.
   */
  @NonNull
  public final CustomTextView title;

  @Bindable
  protected EventListKeyPeople mEventListKeyPeople;

  protected RowEventKeyPeoplesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView names, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.names = names;
    this.title = title;
  }

  /**
   * The implementation registers the item for change callbacks, stores it and schedules a rebind.
   * Passing null clears both text views on the next pass.
   */
  public abstract void setEventListKeyPeople(@Nullable EventListKeyPeople eventListKeyPeople);

  @Nullable
  public EventListKeyPeople getEventListKeyPeople() {
    return mEventListKeyPeople;
  }

  @NonNull
  public static RowEventKeyPeoplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowEventKeyPeoplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RowEventKeyPeoplesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_event_key_peoples, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowEventKeyPeoplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowEventKeyPeoplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the caller must add the returned root to a parent
    // itself.
    return (RowEventKeyPeoplesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_event_key_peoples, null, false, bindingComponent);
  }

  public static RowEventKeyPeoplesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowEventKeyPeoplesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from row_event_key_peoples.
    return (RowEventKeyPeoplesBinding)bind(bindingComponent, view, R.layout.row_event_key_peoples);
  }
}
