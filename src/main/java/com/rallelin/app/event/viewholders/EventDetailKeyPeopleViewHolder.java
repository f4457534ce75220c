/*
 * Binds a PeoplesItem to the key-people row through data binding and makes the whole row
 * clickable. Clicks go to the shared callback with the adapter position and the
 * row_event_detail_key_people layout id, so one handler can serve mixed row types.
 */
package com.rallelin.app.event.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowEventDetailKeyPeopleBinding;
import com.rallelin.app.event.apimodels.resp.PeoplesItem;

/**
 * A person of the event detail's key-people section (image and name).
 */
public class EventDetailKeyPeopleViewHolder extends BaseViewHolder implements View.OnClickListener {
    private RowEventDetailKeyPeopleBinding binding;

    public EventDetailKeyPeopleViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        binding.setPeoplesItem((PeoplesItem) model);
    }

    @Override
    public void onClick(View v) {
        // Guarded, so a row without a callback ignores taps; the sub-position and action id are
        // fixed at 0.
        if (itemClick != null)
            itemClick.onClick(getAdapterPosition(), 0, R.layout.row_event_detail_key_people, 0);
    }
}
