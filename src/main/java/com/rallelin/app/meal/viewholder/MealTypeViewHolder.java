/*
 * Binds a MealItem row whose own items are shown in a nested vertical list inside the row. Each
 * holder builds one nested BaseAdapter in its constructor using the row_meal_detail layout. bind()
 * then sets the MealItem on the binding and hands its items to that adapter. Only the
 * mealTypeLayout area listens for clicks, and it reports the position with view id 13.
 */
package com.rallelin.app.meal.viewholder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.databinding.RowMealTypeBinding;
import com.rallelin.app.meal.apimodel.MealItem;

import java.util.List;

public class MealTypeViewHolder extends BaseViewHolder implements View.OnClickListener {
    RowMealTypeBinding binding;
    public BaseAdapter baseAdapter;

    public MealTypeViewHolder(View v) {
        super(v);
        binding = DataBindingUtil.bind(v);
        binding.mealTypeLayout.setOnClickListener(this);
        // The nested list's size does not depend on its adapter contents, so the RecyclerView can
        // skip relayout passes when that data changes.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(binding.recyclerView.getContext()));
        // The adapter starts with null data; bind() supplies the list each time this holder is
        // used for a MealItem.
        baseAdapter = new BaseAdapter<>(binding.recyclerView.getContext(), null, R.layout.row_meal_detail, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int module, int itemId, int viewId) {

            }
        });
        binding.recyclerView.setAdapter(baseAdapter);
    }

    @Override
    public void bind(BaseRowModel baseRowModel) {
        binding.setMealItem((MealItem) baseRowModel);
        // This runs on every rebind, so one nested adapter is reused across MealItems instead of
        // being rebuilt. The raw List cast lets getItems() be passed to setData regardless of its
        // declared element type.
        baseAdapter.setData((List) ((MealItem) baseRowModel).getItems());
    }

    @Override
    public void onClick(View v) {
        // Only mealTypeLayout is given this listener, so the id check passes for those clicks
        // only. Any other view that is later wired to this listener does nothing.
        if (v.getId() == com.rallelin.app.R.id.mealTypeLayout) {
            itemClick.onClick(getAdapterPosition(), 0, 0, 13);
        }
    }
}
