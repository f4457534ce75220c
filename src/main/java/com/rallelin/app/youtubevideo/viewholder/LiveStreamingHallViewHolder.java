package com.rallelin.app.youtubevideo.viewholder;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.rallelin.app.BR;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;

/**
 * Live stream of one hall (row_live_streaming_hall, variable youtubeListItem); a tap reports
 * action 0 (play).
 */
public class LiveStreamingHallViewHolder extends BaseViewHolder implements View.OnClickListener {

    ViewDataBinding binding;

    public LiveStreamingHallViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel baseRowModel) {
        binding.setVariable(BR.youtubeListItem, baseRowModel);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View view) {
        itemClick.onClick(getAdapterPosition(), 0, R.layout.row_live_streaming_hall, 0);
    }
}
