/*
 * Typed holder for a filter-tag row. It exposes a selection image, a tag text view and a plain
 * color view, and keeps the TagsWithColorItem that the concrete subclass renders. Every inflate
 * and bind factory resolves to the row_filter layout through DataBindingUtil or
 * ViewDataBinding.bind. When the caller gives no binding component, the default one is supplied.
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

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.sync.apimodels.TagsWithColorItem;

public abstract class RowFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectionBox;

  @NonNull
  public final CustomTextView tag;

  @NonNull
  public final View tagColor;

  /**
   * Current tag model, which may be null. Only the subclass setter writes it, and
   * getTagsWithColorItem reads it.
   */
  @Bindable
  protected TagsWithColorItem mTagsWithColorItem;

  /**
   * The subclass passes views already found in the inflated hierarchy; _localFieldCount sizes the
   * base class's table of observed objects.
   */
  protected RowFilterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView selectionBox, CustomTextView tag, View tagColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionBox = selectionBox;
    this.tag = tag;
    this.tagColor = tagColor;
  }

  /**
   * Implementations must register the item for change callbacks and schedule a rebind so that the
   * row follows the item.
   */
  public abstract void setTagsWithColorItem(@Nullable TagsWithColorItem tagsWithColorItem);

  @Nullable
  public TagsWithColorItem getTagsWithColorItem() {
    return mTagsWithColorItem;
  }

  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root may be null. When attachToRoot is false, root only lends layout parameters and the row
    // is not added to it.
    return (RowFilterBinding)DataBindingUtil.<RowFilterBinding>inflate(inflater, R.layout.row_filter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so no container supplies layout parameters to the row.
    return (RowFilterBinding)DataBindingUtil.<RowFilterBinding>inflate(inflater, R.layout.row_filter, null, false, bindingComponent);
  }

  public static RowFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowFilterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated; the row_filter id tells the library which binding to
    // create.
    return (RowFilterBinding)bind(bindingComponent, view, R.layout.row_filter);
  }
}
