/*
 * Shows one exhibitor in a list row and reports a tap anywhere on it. The click listener is
 * attached to the root once in the constructor, so recycling the holder keeps it.
 */
package com.rallelin.app.exhibitor.viewholder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.bumptech.glide.Glide;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowExhibitorsBinding;
import com.rallelin.app.exhibitor.apimodel.ExhibitorsItem;

/**
 * Exhibitor row; the whole row reports one click with its position.
 */
public class ExhibitorsViewHolder extends BaseViewHolder implements View.OnClickListener {

    RowExhibitorsBinding binding;

    public ExhibitorsViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel baseRowModel) {
        // Cancels any image load still pending on this recycled view, so the picture of an earlier
        // exhibitor cannot arrive after the new one is bound.
        Glide.with(binding.imageExhibitor).clear(binding.imageExhibitor);
        binding.setExhibitorsItem((ExhibitorsItem) baseRowModel);
    }

    @Override
    public void onClick(View view) {
        // itemClick is used without a null check, so the adapter must set it before a tap; only
        // the position carries meaning, the other three values are 0.
        itemClick.onClick(getAdapterPosition(), 0, 0, 0);
    }
}
