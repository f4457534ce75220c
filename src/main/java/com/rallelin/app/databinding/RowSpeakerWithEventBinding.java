/*
 * Typed handle for the row_speaker_with_event layout. It exposes the expand icon, the circular
 * image, the text view and the nested RowEventListBinding as final fields, and it holds the
 * bindable SpeakerListItem that a concrete subclass pushes into those views. Callers get an
 * instance either by inflating the layout or by binding a view that was already inflated from it.
 * Each overload without a DataBindingComponent forwards to its sibling, passing
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;

import com.example.user.customwidgets.CircleImageView;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.speaker.apimodel.SpeakerListItem;

public abstract class RowSpeakerWithEventBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expand;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final CustomTextView text;

  /**
   * This is the binding of an included layout, not a view; its root view is reached with
   * getRoot().
   */
  @NonNull
  public final RowEventListBinding upcomingEvent;

  /**
   * Only the subclass setter writes this field; the getter below returns it without causing a
   * rebind.
   */
  @Bindable
  protected SpeakerListItem mSpeakerListItem;

  protected RowSpeakerWithEventBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView expand, CircleImageView image, CustomTextView text,
      RowEventListBinding upcomingEvent) {
    super(bindingComponent, root, localFieldCount);
    this.expand = expand;
    this.image = image;
    this.text = text;
    this.upcomingEvent = upcomingEvent;
    // Makes this binding the container of the included one, so the nested event row is rebound
    // under this parent.
    setContainedBinding(this.upcomingEvent);
  }

  /**
   * Implementations store the item, mark views dirty and schedule a rebind instead of updating the
   * views at once.
   */
  public abstract void setSpeakerListItem(@Nullable SpeakerListItem speakerListItem);

  @Nullable
  public SpeakerListItem getSpeakerListItem() {
    return mSpeakerListItem;
  }

  @NonNull
  public static RowSpeakerWithEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSpeakerWithEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowSpeakerWithEventBinding)DataBindingUtil.<RowSpeakerWithEventBinding>inflate(inflater, com.rallelin.app.R.layout.row_speaker_with_event, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowSpeakerWithEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static RowSpeakerWithEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowSpeakerWithEventBinding)DataBindingUtil.<RowSpeakerWithEventBinding>inflate(inflater, com.rallelin.app.R.layout.row_speaker_with_event, null, false, bindingComponent);
  }

  public static RowSpeakerWithEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from row_speaker_with_event.
   */
  public static RowSpeakerWithEventBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowSpeakerWithEventBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.row_speaker_with_event);
  }
}
