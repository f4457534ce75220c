/*
 * Declares the typed holder for a meal detail row. It stores one MealDetail and exposes no view
 * fields, so a caller affects the row only by setting that item. The setter is abstract; the
 * implementation registers the item, marks it dirty and schedules a rebind. Every inflate overload
 * ends in DataBindingUtil.inflate with row_meal_detail, and the bind overloads cast a view already
 * inflated from it.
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
import com.rallelin.app.meal.apimodel.MealDetail;

/**
 * Binding for row_meal_detail; variable mealDetail.
 */
public abstract class RowMealDetailBinding extends ViewDataBinding {
  /**
   * Protected so the implementation's setter can store it. The getter returns the last value set,
   * possibly null.
   */
  @Bindable
  protected MealDetail mMealDetail;

  /**
   * No view fields are passed up. The two text views stay private to the implementation.
   */
  protected RowMealDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A null item clears both texts on the next pass.
   */
  public abstract void setMealDetail(@Nullable MealDetail mealDetail);

  @Nullable
  public MealDetail getMealDetail() {
    return mMealDetail;
  }

  @NonNull
  public static RowMealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes the parent and attach flag through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RowMealDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_meal_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowMealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Not attached to any parent. The caller adds the returned root.
    return (RowMealDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_meal_detail, null, false, bindingComponent);
  }

  public static RowMealDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowMealDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view came from row_meal_detail.
    return (RowMealDetailBinding)bind(bindingComponent, view, R.layout.row_meal_detail);
  }
}
