/*
 * Declares the typed holder for a hall row: the card, a nested list and a title, with no data
 * variable. Callers fill title and set up recyclerView themselves, and a rebind writes nothing.
 * Every inflate overload resolves to DataBindingUtil.inflate with row_live_streaming_hall and the
 * chosen or default binding component. The bind overloads cast a view that was already inflated
 * from that layout.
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

import com.example.user.customwidgets.CustomCardView;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;

/**
 * Binding for row_live_streaming_hall: cardView, recyclerView, title.
 */
public abstract class RowLiveStreamingHallBinding extends ViewDataBinding {
  /**
   * This is the row's root view, slot 0 in the implementation.
   */
  @NonNull
  public final CustomCardView cardView;

  /**
   * Found by id. The caller must give it a layout manager and adapter, since no binding expression
   * touches it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id. Its text comes only from caller code.
   */
  @NonNull
  public final CustomTextView title;

  /**
   * The implementation passes 0 for _localFieldCount because there is nothing to observe.
   */
  protected RowLiveStreamingHallBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomCardView cardView, RecyclerView recyclerView,
      CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static RowLiveStreamingHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLiveStreamingHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RowLiveStreamingHallBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_live_streaming_hall, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowLiveStreamingHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither overload without a parent attaches the root, so the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLiveStreamingHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent means the parent's layout params are not applied while inflating.
    return (RowLiveStreamingHallBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_live_streaming_hall, null, false, bindingComponent);
  }

  public static RowLiveStreamingHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowLiveStreamingHallBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view's layout is row_live_streaming_hall.
    return (RowLiveStreamingHallBinding)bind(bindingComponent, view, R.layout.row_live_streaming_hall);
  }
}
