/*
 * Binds one committee item to a list row the same way as the grid cell: it clears pending image
 * work on the user image, then hands the item to the binding, but sets no placeholder first. A tap
 * on the row reports its adapter position through the inherited item click callback.
 */
package com.rallelin.app.committee.viewholder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.bumptech.glide.Glide;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.committee.apimodel.CommitteeListItem;
import com.rallelin.app.databinding.RowCommitteeListBinding;

public class CommitteeListViewHolder extends BaseViewHolder implements View.OnClickListener{
     RowCommitteeListBinding binding;
    public CommitteeListViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel rowModel) {
        Glide.with(binding.imgUser).clear(binding.imgUser);
        // The cast expects only CommitteeListItem rows for this holder; any other row model throws
        // ClassCastException.
        CommitteeListItem mData=(CommitteeListItem)rowModel;
        binding.setCommitteeListItem(mData);

    }

    @Override
    public void onClick(View v) {
        itemClick.onClick(getAdapterPosition(),0,0,0);
    }
}
