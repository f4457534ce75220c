/*
 * Binds a HeaderTextRowModel into its row and registers no click listener.
 */
package com.rallelin.app.exhibitor.viewholder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowHeaderTextBinding;
import com.rallelin.app.exhibitor.HeaderTextRowModel;

/**
 * Header with sub title; it is not clickable.
 */
public class HeaderTextViewHolder extends BaseViewHolder {

    RowHeaderTextBinding binding;

    public HeaderTextViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void bind(BaseRowModel baseRowModel) {
        // A model of any other type makes this cast throw a ClassCastException.
        binding.setHeaderTextRowModel((HeaderTextRowModel) baseRowModel);
    }
}
