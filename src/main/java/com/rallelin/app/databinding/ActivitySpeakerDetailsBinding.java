/*
 * Gives typed access to the views of activity_speaker_details: a RecyclerView and the nested
 * binding of an included toolbar layout. The inflate overloads create the views and the binding
 * together, and bind wraps views already inflated from that layout. Overloads without a
 * DataBindingComponent forward with the library's default one.
 */
package com.rallelin.app.databinding;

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

/**
 * Binding for activity_speaker_details: detail, toolbar.
 */
public abstract class ActivitySpeakerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView detail;

  /**
   * A binding rather than a view, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  protected ActivitySpeakerDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView detail, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.toolbar = toolbar;
    // Makes the toolbar a contained binding, so its changes come back through this binding's
    // onFieldChange.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivitySpeakerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpeakerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated views are added to root; with false, root only provides
    // layout parameters.
    return (ActivitySpeakerDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_speaker_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySpeakerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpeakerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySpeakerDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_speaker_details, null, false, bindingComponent);
  }

  public static ActivitySpeakerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySpeakerDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses the layout id to choose the binding class for a view tree already inflated from
    // activity_speaker_details.
    return (ActivitySpeakerDetailsBinding)bind(bindingComponent, view, R.layout.activity_speaker_details);
  }
}
