/*
 * Declares the binding type for the row_rating layout. It exposes a RatingBar and a CustomTextView
 * named ratingtext, and holds the RatingModel variable that a subclass binds through
 * setRatingModel. Its static inflate and bind overloads all end in DataBindingUtil with
 * R.layout.row_rating. They use the default DataBindingComponent when none is passed.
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
import android.widget.RatingBar;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.event.model.RatingModel;

public abstract class RowRatingBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final CustomTextView ratingtext;

  @Bindable
  protected RatingModel mRatingModel;

  /**
   * The subclass passes the views found in the layout, and this constructor stores them in final
   * fields for direct access.
   */
  protected RowRatingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RatingBar rating, CustomTextView ratingtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rating = rating;
    this.ratingtext = ratingtext;
  }

  public abstract void setRatingModel(@Nullable RatingModel ratingModel);

  @Nullable
  public RatingModel getRatingModel() {
    return mRatingModel;
  }

  @NonNull
  public static RowRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form delegates with the default component, so callers get the same
    // adapters as the rest of the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RowRatingBinding)DataBindingUtil.inflate(inflater, R.layout.row_rating, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is detached, so the caller must add its root view to a parent.
    return (RowRatingBinding)DataBindingUtil.inflate(inflater, R.layout.row_rating, null, false, bindingComponent);
  }

  public static RowRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowRatingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Only a view inflated from row_rating can be bound here, because the result is cast to this
    // type.
    return (RowRatingBinding)bind(bindingComponent, view, R.layout.row_rating);
  }
}
