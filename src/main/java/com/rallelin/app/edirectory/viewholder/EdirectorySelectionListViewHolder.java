/*
 * Binds a selectable e-directory row and reports taps on its selection icon. bind clears any
 * pending Glide load on the image before setting the new EdirectoryItem.
 */
package com.rallelin.app.edirectory.viewholder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.bumptech.glide.Glide;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowEdirectorySelectionBinding;
import com.rallelin.app.edirectory.apimodel.EdirectoryItem;

public class EdirectorySelectionListViewHolder extends BaseViewHolder implements View.OnClickListener {
    RowEdirectorySelectionBinding binding;

    public EdirectorySelectionListViewHolder(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
        binding.imgSelection.setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        Glide.with(binding.imgEdirectory).clear(binding.imgEdirectory);
        binding.setEdirectoryItem((EdirectoryItem) model);
    }

    @Override
    public void onClick(View view) {
        // Only imgSelection is registered, so every tap sends the adapter position with code 0,
        // whichever view fired.
        itemClick.onClick(getAdapterPosition(), 0, 0, 0);
    }
}
