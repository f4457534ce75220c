/*
 * Binds a SpeakerListItem to the row that also shows its upcoming event. A click on the expand
 * arrow is handled here by toggling the model. Clicks on the row or on the event area go to the
 * adapter's callback.
 */
package com.rallelin.app.speaker.view;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowSpeakerWithEventBinding;
import com.rallelin.app.speaker.apimodel.SpeakerListItem;

/**
 * A speaker with their upcoming event. The arrow shows or hides the event; action 1 is a click on
 * the event, 0 on the speaker.
 */
public class SpeakerWithEventListViewHolder extends BaseViewHolder implements View.OnClickListener {
    private RowSpeakerWithEventBinding binding;

    public SpeakerWithEventListViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(this);
        // Three views share this listener; onClick tells them apart by identity.
        binding.expand.setOnClickListener(this);
        binding.upcomingEvent.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        binding.setSpeakerListItem((SpeakerListItem) model);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.expand) {
            // setExpanded notifies bindings, so the event area shows or hides without involving
            // the list.
            binding.getSpeakerListItem().setExpanded(!binding.getSpeakerListItem().isExpanded());
        } else {
            // Action 1 when the event area was clicked, otherwise 0; SpeakerListFragment opens the
            // event or the speaker accordingly.
            itemClick.onClick(getAdapterPosition(), 0, R.layout.row_speaker_with_event, v == binding.upcomingEvent.getRoot() ? 1 : 0);
        }
    }
}
