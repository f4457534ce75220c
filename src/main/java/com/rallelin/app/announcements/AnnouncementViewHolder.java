/*
 * Binds one announcement row through data binding and makes the whole row clickable. A tap is
 * reported through the inherited itemClick callback with the row's adapter position and zeros for
 * the other codes.
 */
package com.rallelin.app.announcements;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.announcements.apimodel.AnnouncementsListItem;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowAnnouncementsBinding;

public class AnnouncementViewHolder extends BaseViewHolder implements View.OnClickListener {

    RowAnnouncementsBinding binding;

    public AnnouncementViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel baseRowModel) {
        // The cast assumes the adapter only ever passes AnnouncementsListItem rows.
        binding.setAnnouncementsListItem((AnnouncementsListItem) baseRowModel);
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition returns NO_POSITION (-1) while the adapter is updating, and that
        // value is passed on unchanged.
        itemClick.onClick(getAdapterPosition(), 0, 0, 0);
    }
}
