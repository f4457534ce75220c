/*
 * Puts the text of a DetailRowModel into the row's binding; any other model type makes the cast
 * throw a ClassCastException.
 */
package com.rallelin.app.event.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.announcements.DetailRowModel;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowStartTimeBinding;

/**
 * Header of the events starting at one time.
 */
public class StartTimeViewHolder extends BaseViewHolder {
    private RowStartTimeBinding binding;

    public StartTimeViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void bind(BaseRowModel model) {
        binding.setText(((DetailRowModel) model).getText());
    }
}
