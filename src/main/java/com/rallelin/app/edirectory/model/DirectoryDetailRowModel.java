package com.rallelin.app.edirectory.model;

import android.databinding.Bindable;

import com.rallelin.app.basemodels.listmodels.BaseRowModel;

/**
 * A title / detail row of the member detail (row_directory_detail); autoLink is the TextView
 * autoLink mask for the detail (0 for none).
 */
public class DirectoryDetailRowModel extends BaseRowModel {

    private String title;

    private String detail;

    /**
     * This is a TextView autoLink mask for the detail text; 0 leaves it as plain text.
     */
    private int autoLink;

    /**
     * The fields have no setters, so changing a row means building a new model.
     */
    public DirectoryDetailRowModel(String title, String detail, int autoLink) {
        this.title = title;
        this.detail = detail;
        this.autoLink = autoLink;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getDetail() {
        return detail;
    }

    @Bindable
    public int getAutoLink() {
        return autoLink;
    }
}
