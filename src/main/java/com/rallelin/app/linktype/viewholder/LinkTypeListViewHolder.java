/*
 * Binds a LinksItem to the link tile layout and reports a tap on its card view as an item click.
 */
package com.rallelin.app.linktype.viewholder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowLinkTypeBinding;
import com.rallelin.app.sync.apimodels.LinksItem;

/**
 * Link tile; the card reports one click with its position.
 */
public class LinkTypeListViewHolder extends BaseViewHolder implements View.OnClickListener {

    RowLinkTypeBinding binding;

    public LinkTypeListViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        // Only the card listens for clicks, not the whole row.
        binding.cardView.setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel baseRowModel) {
        binding.setLinksItem((LinksItem) baseRowModel);
    }

    @Override
    public void onClick(View view) {
        // Only the adapter position matters, because LinkTypeListFragment reads items at that
        // position and ignores the three zeros.
        itemClick.onClick(getAdapterPosition(), 0, 0, 0);
    }
}
