package com.rallelin.app.announcements;

import com.rallelin.app.basemodels.listmodels.BaseRowModel;

/**
 * A plain text row of a detail or list screen: a header (row_detail_title), a text
 * (row_detail_text) or a time separator of the agenda (row_start_time, with its time).
 */
public class DetailRowModel extends BaseRowModel {

    private String text;

    // Start time in millis, only for time separators.
    private long time;

    /**
     * layoutId picks which of the row layouts shows the text.
     */
    public DetailRowModel(String text, int layoutId) {
        this.text = text;
        setLayoutId(layoutId);
    }

    public DetailRowModel(String text, long time, int layoutId) {
        this(text, layoutId);
        // time stays 0 for rows built without it.
        this.time = time;
    }

    public String getText() {
        return text;
    }

    public long getTime() {
        return time;
    }
}
