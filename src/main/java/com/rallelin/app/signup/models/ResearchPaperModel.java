package com.rallelin.app.signup.models;

import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;

/**
 * A research paper of the user's profile (title and link). edit marks the row being edited on the
 * sign up screen; it is not sent.
 */
public class ResearchPaperModel extends BaseRowModel {

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    /**
     * transient keeps this flag out of Gson serialization, so the editing state never reaches the
     * request body.
     */
    private transient boolean edit;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // notifyChange refreshes every binding of the row, not only the title.
        notifyChange();
    }

    @Bindable
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyChange();
    }

    @Bindable
    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
        notifyChange();
    }
}
