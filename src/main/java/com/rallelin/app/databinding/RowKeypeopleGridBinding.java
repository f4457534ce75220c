/*
 * Declares the typed binding for the row_keypeople_grid layout: it exposes the row's circular
 * image and its two text views as final fields and holds a bindable PersonMapModel. Every static
 * inflate and bind overload goes through DataBindingUtil.inflate or the base bind call with that
 * layout id and casts the result to this type, so the concrete subclass decides how the model
 * reaches the views. Callers inflate or bind first, then hand a model to setPersonMapModel.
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
import com.rallelin.app.R;
import com.rallelin.app.keypersons.model.PersonMapModel;

public abstract class RowKeypeopleGridBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final CustomTextView txtDesignation;

  @NonNull
  public final CustomTextView txtName;

  /**
   * Current model, written only by the subclass setter and returned unchanged by
   * getPersonMapModel; it may be null.
   */
  @Bindable
  protected PersonMapModel mPersonMapModel;

  protected RowKeypeopleGridBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imgUser, CustomTextView txtDesignation,
      CustomTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.txtDesignation = txtDesignation;
    this.txtName = txtName;
  }

  /**
   * Implementations store the model and schedule a rebind of the row; a null model is accepted.
   */
  public abstract void setPersonMapModel(@Nullable PersonMapModel personMapModel);

  @Nullable
  public PersonMapModel getPersonMapModel() {
    return mPersonMapModel;
  }

  @NonNull
  public static RowKeypeopleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, DataBindingUtil's default component is used, the same as in
    // the other short overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowKeypeopleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowKeypeopleGridBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_keypeople_grid, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowKeypeopleGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowKeypeopleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no parent layout params are applied and the caller must add the
    // returned root view itself.
    return (RowKeypeopleGridBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_keypeople_grid, null, false, bindingComponent);
  }

  public static RowKeypeopleGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowKeypeopleGridBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated view instead of inflating a new one; the cast holds only for a
    // view that came from row_keypeople_grid.
    return (RowKeypeopleGridBinding)bind(bindingComponent, view, R.layout.row_keypeople_grid);
  }
}
