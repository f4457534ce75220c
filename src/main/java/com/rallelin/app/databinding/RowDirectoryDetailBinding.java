/*
 * Declares the typed handle for the directory detail row layout: two public text views, title and
 * detail, plus a bindable DirectoryDetailRowModel that the concrete subclass turns into on-screen
 * text. Every static factory resolves to R.layout.row_directory_detail, either through
 * DataBindingUtil.inflate or through ViewDataBinding.bind. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent().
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
import com.rallelin.app.edirectory.model.DirectoryDetailRowModel;

public abstract class RowDirectoryDetailBinding extends ViewDataBinding {
  /**
   * Receives the model's detail text and its auto-link mask; it is assigned once in the
   * constructor and never replaced.
   */
  @NonNull
  public final CustomTextView detail;

  @NonNull
  public final CustomTextView title;

  /**
   * Only the subclass setter writes this field, and getDirectoryDetailRowModel returns it as it
   * is, so null means nothing has been bound yet or null was set.
   */
  @Bindable
  protected DirectoryDetailRowModel mDirectoryDetailRowModel;

  protected RowDirectoryDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView detail, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.title = title;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted and leaves both text
   * views empty.
   */
  public abstract void setDirectoryDetailRowModel(@Nullable DirectoryDetailRowModel directoryDetailRowModel);

  @Nullable
  public DirectoryDetailRowModel getDirectoryDetailRowModel() {
    return mDirectoryDetailRowModel;
  }

  @NonNull
  public static RowDirectoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static RowDirectoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowDirectoryDetailBinding)DataBindingUtil.<RowDirectoryDetailBinding>inflate(inflater, R.layout.row_directory_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowDirectoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDirectoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the caller supplies layout parameters when it later adds the row to a
    // container.
    return (RowDirectoryDetailBinding)DataBindingUtil.<RowDirectoryDetailBinding>inflate(inflater, R.layout.row_directory_detail, null, false, bindingComponent);
  }

  public static RowDirectoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from row_directory_detail instead of inflating a new one.
   */
  public static RowDirectoryDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowDirectoryDetailBinding)bind(bindingComponent, view, R.layout.row_directory_detail);
  }
}
