/*
 * Shows one meal detail row through data binding and forwards a tap anywhere on the row to the
 * inherited itemClick callback. The binding is made once in the constructor, so bind() only swaps
 * the model.
 */
package com.rallelin.app.meal.viewholder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowMealDetailBinding;
import com.rallelin.app.meal.apimodel.MealDetail;

public class MealDetailViewHolder extends BaseViewHolder implements View.OnClickListener {
    RowMealDetailBinding binding;

    public MealDetailViewHolder(View v) {
        super(v);
        binding = DataBindingUtil.bind(v);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel baseRowModel) {
        binding.setMealDetail((MealDetail) baseRowModel);
    }

    @Override
    public void onClick(View v) {
        // Only the adapter position carries meaning; module, item id and view id are all passed as
        // 0. getAdapterPosition() can return -1 while the row is being removed.
        itemClick.onClick(getAdapterPosition(), 0, 0, 0);
    }
}
