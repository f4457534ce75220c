package com.rallelin.app.speaker.model;

import com.rallelin.app.basemodels.listmodels.BaseRowModel;

/**
 * An icon (drawable) or an image url with a caption, used for the action icons and the social
 * profile links of the detail screens. The click identifier tells the screen which action it is.
 * The row layout comes from the SubListModel that holds it.
 */
public class LinkImageModel extends BaseRowModel {
    private int image;
    private int clickIdentifier;
    private String text;
    private String url;
    // id of the item the action opens, e.g. the quiz category
    private String id;

    /**
     * The text forms leave url null; this one also leaves id null.
     */
    public LinkImageModel(int image, int clickIdentifier, String text) {
        this.image = image;
        this.clickIdentifier = clickIdentifier;
        this.text = text;
    }

    public LinkImageModel(int image, int clickIdentifier, String text, String id) {
        this(image, clickIdentifier, text);
        this.id = id;
    }

    /**
     * The link form has no caption; text stays null.
     */
    public LinkImageModel(int image, String url, int clickIdentifier) {
        this.image = image;
        this.url = url;
        this.clickIdentifier = clickIdentifier;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
        // Only the image can change after construction, and the change refreshes the bound row.
        notifyChange();
    }

    public int getClickIdentifier() {
        return clickIdentifier;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }
}
