package com.rallelin.app.exhibitor;

import com.rallelin.app.R;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;

/**
 * An image row (row_thumbnails); a tap opens the image slider.
 */
public class ThumbnailRowModel extends BaseRowModel {

    private String url;

    public ThumbnailRowModel(String url) {
        this.url = url;
        // Every instance uses row_thumbnails as its layout; the url is the image it shows.
        setLayoutId(R.layout.row_thumbnails);
    }

    public String getUrl() {
        return url;
    }
}
