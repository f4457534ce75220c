/*
 * Shows the text of a detail row model as a section title through data binding, with no click
 * listener attached.
 */
package com.rallelin.app.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.announcements.DetailRowModel;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowDetailTitleBinding;

/**
 * Section title row of a detail screen; it is not tappable.
 */
public class TitleViewHolder extends BaseViewHolder {
    private RowDetailTitleBinding binding;

    public TitleViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void bind(BaseRowModel model) {
        // The cast assumes the adapter only hands DetailRowModel instances to this holder; any
        // other BaseRowModel subclass throws ClassCastException here.
        binding.setText(((DetailRowModel) model).getText());
    }
}
