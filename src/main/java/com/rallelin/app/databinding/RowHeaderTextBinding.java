/*
 * Abstract binding for the row_header_text layout. It holds a title and a subtitle text view and
 * keeps the bound HeaderTextRowModel. Its static factories either inflate the layout or attach to
 * a view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. setHeaderTextRowModel is
 * abstract, so a concrete subclass writes mHeaderTextRowModel and schedules the refresh of both
 * texts.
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
import com.rallelin.app.exhibitor.HeaderTextRowModel;

public abstract class RowHeaderTextBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView subTitle;

  @NonNull
  public final CustomTextView title;

  @Bindable
  protected HeaderTextRowModel mHeaderTextRowModel;

  /**
   * localFieldCount tells the base class how many observable objects the binding may register, and
   * both text views arrive already found in the inflated hierarchy.
   */
  protected RowHeaderTextBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      CustomTextView subTitle, CustomTextView title) {
    super(bindingComponent, root_, localFieldCount);
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setHeaderTextRowModel(@Nullable HeaderTextRowModel headerTextRowModel);

  @Nullable
  public HeaderTextRowModel getHeaderTextRowModel() {
    return mHeaderTextRowModel;
  }

  @NonNull
  public static RowHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // parameters and the caller adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowHeaderTextBinding>inflate(inflater, R.layout.row_header_text, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowHeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root view has no layout parameters from a container
    // until someone adds it to one.
    return DataBindingUtil.<RowHeaderTextBinding>inflate(inflater, R.layout.row_header_text, null, false, bindingComponent);
  }

  public static RowHeaderTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowHeaderTextBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id passed here ties the view to row_header_text, so the result can be cast to
    // this binding type.
    return (RowHeaderTextBinding)bind(bindingComponent, view, R.layout.row_header_text);
  }
}
