/*
 * Binds a SpeakerListItem to the row_user layout and reports a click anywhere on the row to the
 * adapter's callback.
 */
package com.rallelin.app.speaker.view;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowUserBinding;
import com.rallelin.app.speaker.apimodel.SpeakerListItem;

/**
 * A speaker in the compact user row.
 */
public class UserListViewHolder extends BaseViewHolder implements View.OnClickListener {
    private RowUserBinding binding;

    public UserListViewHolder(View itemView) {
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
        // Sends the position, sub-position 0, the row_user layout id and action 0, so the receiver
        // can route the click by layout.
        itemClick.onClick(getAdapterPosition(), 0, R.layout.row_user, 0);
    }
}
