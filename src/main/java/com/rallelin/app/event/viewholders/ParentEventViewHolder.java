/*
 * Binds a parent EventListItem through data binding and reports taps on the whole row to the
 * shared callback. The callback receives the row_parent_event layout id and the adapter position,
 * which is sent twice.
 */
package com.rallelin.app.event.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowParentEventBinding;
import com.rallelin.app.event.apimodels.resp.EventListItem;

/**
 * A parent event above its child events; a click opens it like an event row.
 */
public class ParentEventViewHolder extends BaseViewHolder implements View.OnClickListener {
    private RowParentEventBinding binding;

    public ParentEventViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        binding.setEventListItem((EventListItem) model);
    }

    @Override
    public void onClick(View v) {
        // Like the key-people label row, the sub-position repeats the adapter position; the action
        // id is 0.
        itemClick.onClick(getAdapterPosition(), getAdapterPosition(), R.layout.row_parent_event, 0);
    }
}
