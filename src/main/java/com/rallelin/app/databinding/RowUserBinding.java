/*
 * Declares the typed holder for a person row. It exposes an expand arrow, a circular image and a
 * text view as final fields, and stores one SpeakerListItem whose setter is abstract. Callers set
 * the item and let the implementation fill the views; expand is exposed for caller code. Each
 * inflate overload ends in DataBindingUtil.inflate with row_user, differing in parent, attach flag
 * and binding component. The bind overloads cast an already inflated view.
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
import com.rallelin.app.R;
import com.rallelin.app.speaker.apimodel.SpeakerListItem;

/**
 * Binding for row_user: a person with image, name and an expand arrow.
 */
public abstract class RowUserBinding extends ViewDataBinding {
  /**
   * Exposed so caller code can work with the arrow directly.
   */
  @NonNull
  public final ImageView expand;

  /**
   * A CircleImageView, not a plain ImageView, so any image set on it is drawn circular.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final CustomTextView text;

  /**
   * Protected so the implementing setter can store it. The getter returns the last value set,
   * possibly null.
   */
  @Bindable
  protected SpeakerListItem mSpeakerListItem;

  protected RowUserBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView expand, CircleImageView image, CustomTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expand = expand;
    this.image = image;
    this.text = text;
  }

  /**
   * Takes a nullable item. Setting it is how the row's views get their content.
   */
  public abstract void setSpeakerListItem(@Nullable SpeakerListItem speakerListItem);

  @Nullable
  public SpeakerListItem getSpeakerListItem() {
    return mSpeakerListItem;
  }

  @NonNull
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes parent and attach through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RowUserBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_user, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns an unattached row. The caller adds getRoot to a parent.
    return (RowUserBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_user, null, false, bindingComponent);
  }

  public static RowUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowUserBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view came from row_user.
    return (RowUserBinding)bind(bindingComponent, view, R.layout.row_user);
  }
}
