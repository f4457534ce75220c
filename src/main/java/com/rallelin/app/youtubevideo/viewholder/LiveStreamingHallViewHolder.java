package com.rallelin.app.youtubevideo.viewholder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowLiveStreamingHallBinding;
import com.rallelin.app.youtubevideo.apimodel.YoutubeListItem;

/**
 * Live stream of one hall, shown by its title; a tap on the card reports action 0 (play). The
 * stream has no sub list, so the nested list stays hidden.
 */
public class LiveStreamingHallViewHolder extends BaseViewHolder implements View.OnClickListener {

    RowLiveStreamingHallBinding binding;

    public LiveStreamingHallViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        // This is hidden once here because bind never shows it again.
        binding.recyclerView.setVisibility(View.GONE);
        binding.cardView.setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel baseRowModel) {
        // Only the title is bound. The rest of the item is not shown in this row.
        binding.title.setText(((YoutubeListItem) baseRowModel).getTitle());
    }

    @Override
    public void onClick(View view) {
        // The row layout id tells the shared listener which kind of row was tapped. The position
        // is read at tap time.
        itemClick.onClick(getAdapterPosition(), 0, R.layout.row_live_streaming_hall, 0);
    }
}
