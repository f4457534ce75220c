/*
 * Binds one PresenterListItem to a presenter line of a table.
 */
package com.rallelin.app.presenter.view;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowPresenterItemBinding;
import com.rallelin.app.presenter.apimodel.PresenterListItem;

/**
 * One line of a presenter table: number, name and title.
 */
public class PresenterItemViewHolder extends BaseViewHolder {
    private RowPresenterItemBinding binding;

    public PresenterItemViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void bind(BaseRowModel model) {
        // The cast assumes only PresenterListItem rows reach this holder.
        binding.setPresenterListItem((PresenterListItem) model);
    }
}
