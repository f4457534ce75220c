/*
 * Binds a TagsWithColorItem to a filter row through data binding and sends row clicks to the
 * shared callback. The callback gets the adapter position and the row_filter layout id, and it
 * changes the tag's checked state.
 */
package com.rallelin.app.event.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowFilterBinding;
import com.rallelin.app.sync.apimodels.TagsWithColorItem;

/**
 * A tag of the event filter; the screen flips its check on click.
 */
public class FilterViewHolder extends BaseViewHolder implements View.OnClickListener {
    private RowFilterBinding binding;

    public FilterViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        binding.setTagsWithColorItem((TagsWithColorItem) model);
    }

    @Override
    public void onClick(View v) {
        // The sub-position and action id are always 0; only the position identifies the tag.
        itemClick.onClick(getAdapterPosition(), 0, R.layout.row_filter, 0);
    }
}
