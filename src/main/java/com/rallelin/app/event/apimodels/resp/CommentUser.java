/*
 * Plain Gson model of a commenting user's id, name and image, serialized under keys that match the
 * field names; it has no Android dependencies.
 */
package com.rallelin.app.event.apimodels.resp;

import com.google.gson.annotations.SerializedName;

/**
 * The commenting user sent inside a comment as "user_id"; stored as JSON by CommentUserConverter.
 */
public class CommentUser {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
