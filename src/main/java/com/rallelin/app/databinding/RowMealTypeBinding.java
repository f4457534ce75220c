/*
 * Declares the binding for the row_meal_type layout: it exposes the card, the meal-type layout and
 * the recycler view as public final fields and holds the MealItem variable. The subclass supplies
 * setMealItem and the logic that writes the views. Every static inflate and bind overload ends in
 * DataBindingUtil with the row_meal_type layout id, and the default DataBindingComponent is filled
 * in when none is given.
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

public abstract class RowMealTypeBinding extends ViewDataBinding {
    /**
     * These three views are handed in by the subclass constructor and set once; code outside can
     * reach them directly.
     */
    @NonNull
    public final android.support.v7.widget.CardView mealCardView;
    @NonNull
    public final android.widget.LinearLayout mealTypeLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Bindable
    protected com.rallelin.app.meal.apimodel.MealItem mMealItem;

    /**
     * _localFieldCount tells the base class how many observable fields will be registered;
     * RowMealTypeBindingImpl passes 1.
     */
    protected RowMealTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.CardView mealCardView
        , android.widget.LinearLayout mealTypeLayout
        , android.support.v7.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mealCardView = mealCardView;
        this.mealTypeLayout = mealTypeLayout;
        this.recyclerView = recyclerView;
    }
    /**
     * Callers set the item through this method, not the protected field, so the implementation can
     * register it for change notices and schedule a rebind.
     */
    public abstract void setMealItem(@Nullable com.rallelin.app.meal.apimodel.MealItem MealItem);
    @Nullable
    public com.rallelin.app.meal.apimodel.MealItem getMealItem() {
        return mMealItem;
    }
    @NonNull
    public static RowMealTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form uses the default component; attachToRoot decides whether the
        // inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowMealTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The inflated layout must be row_meal_type for the cast to hold, and the layout id is
        // fixed here.
        return (RowMealTypeBinding)DataBindingUtil.<RowMealTypeBinding>inflate(inflater, com.rallelin.app.R.layout.row_meal_type, root, attachToRoot, component);
    }
    @NonNull
    public static RowMealTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowMealTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment, so the caller must add the returned binding's
        // root view to a hierarchy.
        return (RowMealTypeBinding)DataBindingUtil.<RowMealTypeBinding>inflate(inflater, com.rallelin.app.R.layout.row_meal_type, null, false, component);
    }
    public static RowMealTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowMealTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // bind wraps a view already inflated from row_meal_type instead of inflating a new one;
        // the component comes first in the base-class call.
        return (RowMealTypeBinding)bind(component, view, com.rallelin.app.R.layout.row_meal_type);
    }
}
