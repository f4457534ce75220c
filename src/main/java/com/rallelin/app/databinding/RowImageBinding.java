/*
 * Abstract binding for the row_image layout. It holds an image view and a text view and keeps the
 * bound LinkImageModel. Its static factories either inflate the layout or attach to a view that is
 * already inflated. Each overload without a component argument passes DataBindingUtil's default
 * component to the overload that takes one. setImageModel is abstract, so a concrete subclass
 * writes mImageModel and schedules the refresh of the row.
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
import com.rallelin.app.speaker.model.LinkImageModel;

public abstract class RowImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomTextView text;

  @Bindable
  protected LinkImageModel mImageModel;

  /**
   * localFieldCount tells the base class how many observable objects the binding may register, and
   * both views arrive already found in the inflated hierarchy.
   */
  protected RowImageBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      ImageView image, CustomTextView text) {
    super(bindingComponent, root_, localFieldCount);
    this.image = image;
    this.text = text;
  }

  public abstract void setImageModel(@Nullable LinkImageModel imageModel);

  @Nullable
  public LinkImageModel getImageModel() {
    return mImageModel;
  }

  @NonNull
  public static RowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // parameters and the caller adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowImageBinding>inflate(inflater, R.layout.row_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root view has no layout parameters from a container
    // until someone adds it to one.
    return DataBindingUtil.<RowImageBinding>inflate(inflater, R.layout.row_image, null, false, bindingComponent);
  }

  public static RowImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id passed here ties the view to row_image, so the result can be cast to this
    // binding type.
    return (RowImageBinding)bind(bindingComponent, view, R.layout.row_image);
  }
}
