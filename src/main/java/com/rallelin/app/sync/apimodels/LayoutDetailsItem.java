/*
 * Room entity in layout_details and Gson model of one floor plan image, usable as a list row
 * through BaseRowModel.
 */
package com.rallelin.app.sync.apimodels;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;

/**
 * A floor plan image of a venue; locationId is the venue id.
 */
@Entity(tableName = "layout_details")
public class LayoutDetailsItem extends BaseRowModel {

    @PrimaryKey(autoGenerate = true)
    private int key;

    @SerializedName("id")
    private String id;

    /**
     * Has no SerializedName, so Gson maps it by its field name. When the nested JSON lacks that
     * key it stays null until the code that stores the plan sets it.
     */
    private String locationId;

    @SerializedName("path")
    private String path;

    /**
     * An absent key leaves false.
     */
    @SerializedName("isDefault")
    private boolean isDefault;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
