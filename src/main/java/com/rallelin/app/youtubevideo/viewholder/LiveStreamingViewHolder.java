package com.rallelin.app.youtubevideo.viewholder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowLiveStreamingBinding;
import com.rallelin.app.youtubevideo.apimodel.YoutubeListItem;

/**
 * Live stream card; a tap on the card reports action 0 (play). The stream has no sub list, so the
 * nested list stays hidden.
 */
public class LiveStreamingViewHolder extends BaseViewHolder implements View.OnClickListener {

    RowLiveStreamingBinding binding;

    public LiveStreamingViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        // This is hidden once here because bind never makes it visible.
        binding.recyclerView.setVisibility(View.GONE);
        binding.cardView.setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel baseRowModel) {
        // The layout reads the thumbnail, placeholder and texts from the bound item.
        binding.setYoutubeListItem((YoutubeListItem) baseRowModel);
    }

    @Override
    public void onClick(View view) {
        // The layout id tells the shared listener that a live-stream card was tapped.
        itemClick.onClick(getAdapterPosition(), 0, R.layout.row_live_streaming, 0);
    }
}
