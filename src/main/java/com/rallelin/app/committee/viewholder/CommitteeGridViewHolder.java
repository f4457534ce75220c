/*
 * Binds one committee item to a grid cell. Each bind cancels any image load still pending on the
 * user image and shows a placeholder before passing the item to the data-binding layout, so a
 * recycled cell does not keep the previous item's picture. A tap anywhere on the cell reports its
 * adapter position through the inherited item click callback.
 */
package com.rallelin.app.committee.viewholder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.bumptech.glide.Glide;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.committee.apimodel.CommitteeListItem;
import com.rallelin.app.databinding.RowCommitteeGridBinding;

public class CommitteeGridViewHolder extends BaseViewHolder implements View.OnClickListener {

    RowCommitteeGridBinding binding;

    public CommitteeGridViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel rowModel) {
        Glide.with(binding.imgUser).clear(binding.imgUser);
        // Placeholder is set right after clearing, so the cell shows it until the binding supplies
        // the item's image.
        binding.imgUser.setImageResource(R.drawable.ag_placeholder);
        CommitteeListItem mData=(CommitteeListItem)rowModel;
        binding.setCommitteeListItem(mData);
    }

    @Override
    public void onClick(View v) {
        itemClick.onClick(getAdapterPosition(),0,0,0);
    }
}
