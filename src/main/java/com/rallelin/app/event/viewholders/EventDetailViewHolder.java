/*
 * Binds an EventListItem to the event detail head row through data binding and makes the whole row
 * clickable. A tap is reported with the adapter position and the row_event_details layout id. The
 * shared callback then tells this head row from the other detail rows.
 */
package com.rallelin.app.event.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowEventDetailsBinding;
import com.rallelin.app.event.apimodels.resp.EventListItem;

/**
 * Head of the event detail: title, timing, status and address.
 */
public class EventDetailViewHolder extends BaseViewHolder implements View.OnClickListener {
    private RowEventDetailsBinding binding;

    public EventDetailViewHolder(View itemView) {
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
        // Taps are ignored when no callback is set; the sub-position and action id are always 0.
        if (itemClick != null)
            itemClick.onClick(getAdapterPosition(), 0, R.layout.row_event_details, 0);
    }
}
