/*
 * Typed handle for the row_speker_list layout. It exposes a circular image and a text view as
 * final fields and holds the bindable SpeakerListItem that a concrete subclass writes into them.
 * Instances come from the inflate overloads or from bind on a view already inflated from this
 * layout. Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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
import com.rallelin.app.speaker.apimodel.SpeakerListItem;

public abstract class RowSpekerListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final CustomTextView text;

  /**
   * Only the subclass setter writes this field; getSpeakerListItem reads it without causing a
   * rebind.
   */
  @Bindable
  protected SpeakerListItem mSpeakerListItem;

  protected RowSpekerListBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, CircleImageView image, CustomTextView text) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.text = text;
  }

  /**
   * Implementations record the item, mark it dirty and schedule a rebind; the views change only
   * when bindings execute.
   */
  public abstract void setSpeakerListItem(@Nullable SpeakerListItem speakerListItem);

  @Nullable
  public SpeakerListItem getSpeakerListItem() {
    return mSpeakerListItem;
  }

  @NonNull
  public static RowSpekerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSpekerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowSpekerListBinding)DataBindingUtil.<RowSpekerListBinding>inflate(inflater, com.rallelin.app.R.layout.row_speker_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowSpekerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSpekerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the inflated row stays detached and gets no
    // parent layout params.
    return (RowSpekerListBinding)DataBindingUtil.<RowSpekerListBinding>inflate(inflater, com.rallelin.app.R.layout.row_speker_list, null, false, bindingComponent);
  }

  public static RowSpekerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowSpekerListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view came from row_speker_list.
    return (RowSpekerListBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.row_speker_list);
  }
}
