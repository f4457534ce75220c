/*
 * View holder for the notification item in the toolbar's navbar list. It binds the
 * ToolbarItemModel into the layout, collapses the row when the item is not visible, and reports
 * clicks to the adapter's listener tagged with this row's layout id.
 */
package com.rallelin.app.toolbar;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowToolbarNotificationItemBinding;
import com.rallelin.app.toolbar.model.ToolbarItemModel;

/**
 * The notification navbar item: its icon with the unread count badge.
 */
public class ToolbarNotificationRowViewHolder extends BaseViewHolder implements View.OnClickListener {

    private RowToolbarNotificationItemBinding binding;

    public ToolbarNotificationRowViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        ToolbarItemModel item = (ToolbarItemModel) model;
        binding.setToolbarItemModel(item);
        // Uses ToolbarViewHolder's helper, so a hidden item takes zero width instead of leaving a
        // gap in the row.
        ToolbarViewHolder.setVisible(itemView, item.isVisible());
    }

    @Override
    public void onClick(View v) {
        // Guarded because no listener may be attached. The layout id tells the listener that this
        // is the notification row, not a plain toolbar item.
        if (itemClick != null)
            itemClick.onClick(getAdapterPosition(), 0, R.layout.row_toolbar_notification_item, 0);
    }
}
