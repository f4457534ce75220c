package com.rallelin.app.tag;

import com.google.gson.annotations.SerializedName;

/**
 * Reference to a tag (or another record) by its id, as the server lists them on items.
 */
public class TagId {

    /**
     * Only the id is read; Gson skips any other keys in the object.
     */
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
