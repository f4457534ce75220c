package com.rallelin.app.youtubevideo;

import com.rallelin.app.R;

/**
 * Live streams (code YOUTUBE_LIVE_STREAMING): the YouTube list shown as stream cards.
 */
public class LiveStreamingListFragment extends YoutubeListFragment {

    @Override
    protected int getRowLayout() {
        // Only the row layout differs; data, query, sync and taps stay those of
        // YoutubeListFragment.
        return R.layout.row_live_streaming;
    }
}
