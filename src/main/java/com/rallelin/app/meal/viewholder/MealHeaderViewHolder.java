/*
 * Binds a MealItem into a day-header row and reports a tap anywhere on the row to the inherited
 * itemClick callback. It pairs with the header items that MealListViewModel builds.
 */
package com.rallelin.app.meal.viewholder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowMealHeaderBinding;
import com.rallelin.app.meal.apimodel.MealItem;

public class MealHeaderViewHolder extends BaseViewHolder implements View.OnClickListener {
    RowMealHeaderBinding binding;

    public MealHeaderViewHolder(View v) {
        super(v);
        binding = DataBindingUtil.bind(v);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel baseRowModel) {
        // The cast fails with a ClassCastException if a row model other than MealItem reaches this
        // holder.
        binding.setMealItem((MealItem) baseRowModel);
    }

    @Override
    public void onClick(View v) {
        // The row's adapter position is passed with 0 for module, item id and view id, the same
        // shape MealDetailViewHolder uses.
        itemClick.onClick(getAdapterPosition(), 0, 0, 0);
    }
}
