/*
 * Declares the typed binding for the row_link_type layout, exposing the card view as a field and
 * holding a bindable LinksItem. Each inflate or bind overload goes through DataBindingUtil.inflate
 * or the base bind call with that layout id and casts the result to this type, using the default
 * component when none is given. The subclass's setLinksItem carries the item to the views.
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

import com.rallelin.app.R;
import com.rallelin.app.sync.apimodels.LinksItem;

public abstract class RowLinkTypeBinding extends ViewDataBinding {
  @NonNull
  public final com.example.user.customwidgets.CustomCardView cardView;

  /**
   * Current item, written only through setLinksItem and returned unchanged by getLinksItem; it may
   * be null.
   */
  @Bindable
  protected LinksItem mLinksItem;

  protected RowLinkTypeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, com.example.user.customwidgets.CustomCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setLinksItem(@Nullable LinksItem linksItem);

  @Nullable
  public LinksItem getLinksItem() {
    return mLinksItem;
  }

  @NonNull
  public static RowLinkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLinkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view.
    return (RowLinkTypeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_link_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowLinkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLinkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent at all, so the row gets no parent layout params.
    return (RowLinkTypeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_link_type, null, false, bindingComponent);
  }

  public static RowLinkTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowLinkTypeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view; the cast assumes that view was inflated from row_link_type.
    return (RowLinkTypeBinding)bind(bindingComponent, view, R.layout.row_link_type);
  }
}
