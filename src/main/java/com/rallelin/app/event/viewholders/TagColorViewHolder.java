/*
 * Binds a TagsWithColorItem to a data-bound tag row and reports taps anywhere on the row through
 * the itemClick callback.
 */
package com.rallelin.app.event.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowEventTagBinding;
import com.rallelin.app.sync.apimodels.TagsWithColorItem;

public class TagColorViewHolder extends BaseViewHolder implements View.OnClickListener {
    RowEventTagBinding binding;
    public TagColorViewHolder(View itemView) {
        super(itemView);
        binding = (RowEventTagBinding) DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel b) {
        // The cast throws ClassCastException if this holder is given any other row model type.
        binding.setTagsWithColorItem((TagsWithColorItem) b);
    }

    @Override
    public void onClick(View v) {
        // Only the adapter position carries information; the other three arguments are always 0.
        itemClick.onClick(getAdapterPosition(), 0, 0, 0);
    }
}
