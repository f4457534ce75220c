/*
 * Binds a notification row to its NotificationItem. A tap anywhere on the row reports its adapter
 * position, with -1 as subPosition and 0 as layout and action.
 */
package com.rallelin.app.notification.viewholder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowNotificationBinding;
import com.rallelin.app.notification.apimodel.NotificationItem;

/**
 * Notification row: message, time and the attachment image when there is one; a tap reports the
 * row position.
 */
public class NotificationViewHolder extends BaseViewHolder implements View.OnClickListener {

    private RowNotificationBinding binding;

    public NotificationViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        // The listener sits on the whole row, not on a single view.
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel baseRowModel) {
        // Assumes the adapter only passes NotificationItem rows to this holder.
        binding.setModel((NotificationItem) baseRowModel);
    }

    @Override
    public void onClick(View v) {
        // itemClick may be unset, in which case taps do nothing.
        if (itemClick != null)
            itemClick.onClick(getAdapterPosition(), -1, 0, 0);
    }
}
