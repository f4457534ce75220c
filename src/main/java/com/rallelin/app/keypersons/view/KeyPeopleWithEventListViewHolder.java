package com.rallelin.app.keypersons.view;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowKeyPeopleWithEventBinding;
import com.rallelin.app.keypersons.model.PersonMapModel;

/**
 * A key person with the upcoming event they take part in. The arrow shows or hides the event;
 * action 1 is a click on the event, 0 on the person.
 */
public class KeyPeopleWithEventListViewHolder extends BaseViewHolder implements View.OnClickListener {
    private RowKeyPeopleWithEventBinding binding;

    public KeyPeopleWithEventListViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(this);
        binding.expand.setOnClickListener(this);
        // The event card has its own listener so a tap on it can be told apart from a tap on the
        // row.
        binding.upcomingEvent.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        binding.setPersonMapModel((PersonMapModel) model);
    }

    @Override
    public void onClick(View v) {
        // The arrow only toggles the event's visibility on the person model. The fragment is not
        // told.
        if (v == binding.expand) {
            binding.getPersonMapModel().getKeyPersonListItem().setExpanded(!binding.getPersonMapModel().getKeyPersonListItem().isExpanded());
        } else {
            // Action 1 for the event card and 0 for anywhere else on the row. The fragment opens
            // the event only when the person has one.
            itemClick.onClick(getAdapterPosition(), 0, R.layout.row_key_people_with_event, v == binding.upcomingEvent.getRoot() ? 1 : 0);
        }
    }
}
