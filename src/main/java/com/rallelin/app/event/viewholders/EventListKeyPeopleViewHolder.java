/*
 * Binds an EventListKeyPeople label row through data binding and makes the whole row clickable. A
 * tap is reported with the row_event_key_peoples layout id. The adapter position is sent as both
 * the position and the sub-position, unlike most rows here, which send 0 as the sub-position.
 */
package com.rallelin.app.event.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowEventKeyPeoplesBinding;
import com.rallelin.app.event.apimodels.resp.EventListKeyPeople;

/**
 * One label of an event row with the names of its people, e.g. "Speakers: A , B".
 */
public class EventListKeyPeopleViewHolder extends BaseViewHolder implements View.OnClickListener {
    private RowEventKeyPeoplesBinding binding;

    public EventListKeyPeopleViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        binding.setEventListKeyPeople((EventListKeyPeople) model);
    }

    @Override
    public void onClick(View v) {
        // The action id is 0; nothing is sent when no callback is set.
        if (itemClick != null)
            itemClick.onClick(getAdapterPosition(), getAdapterPosition(), R.layout.row_event_key_peoples, 0);
    }
}
