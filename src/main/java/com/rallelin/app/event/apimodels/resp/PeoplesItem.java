package com.rallelin.app.event.apimodels.resp;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.R;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;

/**
 * One person (speaker, chairman, ...) of an event under a key-people label.
 */
public class PeoplesItem extends BaseRowModel {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    /**
     * Gson also builds parsed items through this constructor, so every item carries the detail row
     * layout.
     */
    public PeoplesItem() {
        setLayoutId(R.layout.row_event_detail_key_people);
    }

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

    // EventHelper joins the names of a label with TextUtils.join, which uses toString.
    @Override
    public String toString() {
        // A null name appears as the text "null" in the joined line.
        return name;
    }
}
