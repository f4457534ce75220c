/*
 * Binds a SpeakerListItem to the row_speker_list layout and reports a click anywhere on the row to
 * the adapter's click callback.
 */
package com.rallelin.app.speaker.view;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowSpekerListBinding;
import com.rallelin.app.speaker.apimodel.SpeakerListItem;

/**
 * A speaker: photo and name.
 */
public class SpeakerListViewHolder extends BaseViewHolder implements View.OnClickListener {
    private RowSpekerListBinding binding;

    public SpeakerListViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        binding.setSpeakerListItem((SpeakerListItem) model);
    }

    @Override
    public void onClick(View v) {
        // Sends the position, sub-position 0, this layout's id and action 0, so the receiver can
        // route the click by layout.
        itemClick.onClick(getAdapterPosition(), 0, R.layout.row_speker_list, 0);
    }
}
