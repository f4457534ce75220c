/*
 * Binds a YoutubeListItem to its video card and routes clicks: the expand control flips the bound
 * item's read-more state, and any other click on the card goes to the shared item callback with
 * this layout id.
 */
package com.rallelin.app.youtubevideo.viewholder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowYoutubeBinding;
import com.rallelin.app.youtubevideo.apimodel.YoutubeListItem;

/**
 * YouTube video card. "Read more" toggles the description in place; a tap on the card reports
 * action 0 (play).
 */
public class YoutubeListViewHolder extends BaseViewHolder implements View.OnClickListener {

    RowYoutubeBinding binding;

    public YoutubeListViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.cardView.setOnClickListener(this);
        binding.expandCollapse.setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel baseRowModel) {
        binding.setYoutubeListItem((YoutubeListItem) baseRowModel);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.expandCollapse) {
            YoutubeListItem item = binding.getYoutubeListItem();
            // The state lives on the bound item, not on the holder, so a recycled holder shows the
            // state of whichever item it binds next.
            item.getExpandableTextModel().setExpanded(!item.getExpandableTextModel().isExpanded());
        } else {
            // Only the card and the expand control have this listener, so every other click here
            // is a card tap.
            itemClick.onClick(getAdapterPosition(), 0, R.layout.row_youtube, 0);
        }
    }
}
