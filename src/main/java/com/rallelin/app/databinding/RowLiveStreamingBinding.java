/*
 * Declares the typed binding for the row_live_streaming layout, exposing its card, header layout,
 * image and a RecyclerView as final fields, and holding a bindable YoutubeListItem. Every inflate
 * and bind overload goes through DataBindingUtil.inflate or the base bind call with that layout id
 * and casts the result to this type. When the caller passes no component, DataBindingUtil's
 * default component is used. The caller inflates or binds first, then hands an item to
 * setYoutubeListItem.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rallelin.app.R;
import com.rallelin.app.youtubevideo.apimodel.YoutubeListItem;

public abstract class RowLiveStreamingBinding extends ViewDataBinding {
  @NonNull
  public final com.example.user.customwidgets.CustomCardView cardView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView image;

  /**
   * Nothing in this class sets an adapter or layout manager on it; that is left to the code
   * holding the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Current item, set only through setYoutubeListItem and returned as is by getYoutubeListItem; it
   * may be null.
   */
  @Bindable
  protected YoutubeListItem mYoutubeListItem;

  protected RowLiveStreamingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, com.example.user.customwidgets.CustomCardView cardView,
      LinearLayout header, ImageView image, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.header = header;
    this.image = image;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the item and request a rebind; a null item is accepted.
   */
  public abstract void setYoutubeListItem(@Nullable YoutubeListItem youtubeListItem);

  @Nullable
  public YoutubeListItem getYoutubeListItem() {
    return mYoutubeListItem;
  }

  @NonNull
  public static RowLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout params.
    return (RowLiveStreamingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_live_streaming, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowLiveStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the row gets no parent layout params and the caller must attach it.
    return (RowLiveStreamingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_live_streaming, null, false, bindingComponent);
  }

  public static RowLiveStreamingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowLiveStreamingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view, which must come from row_live_streaming for the cast to hold.
    return (RowLiveStreamingBinding)bind(bindingComponent, view, R.layout.row_live_streaming);
  }
}
