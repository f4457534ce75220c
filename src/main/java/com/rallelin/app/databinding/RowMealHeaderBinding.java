/*
 * Declares the typed holder for a meal header row. It stores one MealItem and exposes no view
 * fields, so the row changes only through setMealItem. The setter is abstract and left to the
 * implementation class. Each inflate overload ends in DataBindingUtil.inflate with
 * row_meal_header, with the given or default binding component. The bind overloads cast an already
 * inflated view.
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
import com.rallelin.app.meal.apimodel.MealItem;

/**
 * Binding for row_meal_header: the date and meal type heading a meal list.
 */
public abstract class RowMealHeaderBinding extends ViewDataBinding {
  /**
   * Protected so the implementing setter can store it. getMealItem returns the last value set,
   * possibly null.
   */
  @Bindable
  protected MealItem mMealItem;

  /**
   * No views are passed up, so the bound views are reachable only inside the implementation.
   */
  protected RowMealHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The caller supplies the MealItem. Null is accepted by the signature.
   */
  public abstract void setMealItem(@Nullable MealItem MealItem);

  @Nullable
  public MealItem getMealItem() {
    return mMealItem;
  }

  @NonNull
  public static RowMealHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMealHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RowMealHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_meal_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowMealHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMealHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and no attach: the caller must add the root to a container.
    return (RowMealHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_meal_header, null, false, bindingComponent);
  }

  public static RowMealHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowMealHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from row_meal_header.
    return (RowMealHeaderBinding)bind(bindingComponent, view, R.layout.row_meal_header);
  }
}
