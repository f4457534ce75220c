/*
 * Gson model of one link card, usable as a list row through BaseRowModel; it is not a Room entity,
 * so it exists only as parsed from a response.
 */
package com.rallelin.app.sync.apimodels;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;

/**
 * An external link shown as an image card (link type screens).
 */
public class LinksItem extends BaseRowModel {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    @SerializedName("image")
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns the same value as getImage, under the accessor name the row layout reads. It is null
     * when the JSON has no image.
     */
    public String getDisplayImage() {
        return image;
    }

}
