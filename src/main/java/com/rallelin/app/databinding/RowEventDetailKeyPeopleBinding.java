/*
 * Typed handle on the row_event_detail_key_people layout: a CircleImageView and a CustomTextView
 * fed from one PeoplesItem. Callers set the item through the abstract setPeoplesItem, which a
 * subclass implements to store it in mPeoplesItem and schedule a rebind. getPeoplesItem reads the
 * item back. The static inflate and bind overloads go through DataBindingUtil with
 * R.layout.row_event_detail_key_people and cast to this type, using the default
 * DataBindingComponent when none is given.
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

import com.example.user.customwidgets.CircleImageView;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.event.apimodels.resp.PeoplesItem;

/**
 * Binding for row_event_detail_key_people: image, text; variable peoplesItem.
 */
public abstract class RowEventDetailKeyPeopleBinding extends ViewDataBinding {
  /**
   * Both view fields are final and assigned once by the constructor.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final CustomTextView text;

  /**
   * Null until setPeoplesItem runs; the subclass reads it on each binding pass.
   */
  @Bindable
  protected PeoplesItem mPeoplesItem;

  /**
   * _localFieldCount is the number of observable slots that the subclass registers.
   */
  protected RowEventDetailKeyPeopleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView image, CustomTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  public abstract void setPeoplesItem(@Nullable PeoplesItem peoplesItem);

  @Nullable
  public PeoplesItem getPeoplesItem() {
    return mPeoplesItem;
  }

  @NonNull
  public static RowEventDetailKeyPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowEventDetailKeyPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With a parent and attachToRoot false, the row takes layout params from the parent but is not
    // added to it.
    return (RowEventDetailKeyPeopleBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_event_detail_key_people, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowEventDetailKeyPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowEventDetailKeyPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so no layout params come from a parent and the row is returned detached.
    return (RowEventDetailKeyPeopleBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_event_detail_key_people, null, false, bindingComponent);
  }

  public static RowEventDetailKeyPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowEventDetailKeyPeopleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout; the cast throws ClassCastException for a
    // binding of another type.
    return (RowEventDetailKeyPeopleBinding)bind(bindingComponent, view, R.layout.row_event_detail_key_people);
  }
}
