/*
 * A Room entity in tbl_locations and Gson model of one venue, with contact details, coordinates,
 * tags and the owning conference, usable as a list row through BaseRowModel. The scalar fields and
 * the tag list are stored as columns. The floor plans and the default image are @Ignore, so a
 * venue read from the table has both null until code fills them.
 */
package com.rallelin.app.sync.apimodels;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;

import java.util.List;

/**
 * A venue of the conference. Its floor plans (layoutDetails) are stored in layout_details.
 */
@Entity(tableName = "tbl_locations")
public class LocationsItem extends BaseRowModel {

    @PrimaryKey(autoGenerate = true)
    private int key;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    /**
     * Plain int from the JSON; a missing key leaves 0.
     */
    @SerializedName("type")
    private int type;

    @SerializedName("address")
    private String address;

    @SerializedName("cell")
    private String cell;

    @SerializedName("phone")
    private String phone;

    @SerializedName("email")
    private String email;

    @SerializedName("url")
    private String url;

    /**
     * An absent lat or lng leaves 0.0, which is a real coordinate, so 0,0 cannot be told apart
     * from a missing position by value alone.
     */
    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    /**
     * Server id of the owning conference as sent. Nothing here links it to the Conference row's
     * local key.
     */
    @SerializedName("conference_id")
    private String conference_id;

    @SerializedName("conference_name")
    private String conference_name;

    /**
     * Room cannot store a List<String> column by itself, so a TypeConverter registered on the
     * database handles this field.
     */
    @SerializedName("tags_with_color")
    private List<String> tags_with_color;

    /**
     * Filled only from the JSON. A venue loaded from tbl_locations has null here, so its plans
     * must be read from layout_details.
     */
    @Ignore
    @SerializedName("layoutDetails")
    private List<LayoutDetailsItem> layoutDetails;

    // path of the default floor plan, filled when the list is loaded
    @Ignore
    private String defaultImage;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCell() {
        return cell;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getConference_id() {
        return conference_id;
    }

    public void setConference_id(String conference_id) {
        this.conference_id = conference_id;
    }

    public String getConference_name() {
        return conference_name;
    }

    public void setConference_name(String conference_name) {
        this.conference_name = conference_name;
    }

    public List<String> getTags_with_color() {
        return tags_with_color;
    }

    public void setTags_with_color(List<String> tags_with_color) {
        this.tags_with_color = tags_with_color;
    }

    public List<LayoutDetailsItem> getLayoutDetails() {
        return layoutDetails;
    }

    /**
     * Keeps the given list reference rather than a copy, so later changes to that list show
     * through getLayoutDetails.
     */
    public void setLayoutDetails(List<LayoutDetailsItem> layoutDetails) {
        this.layoutDetails = layoutDetails;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    /**
     * Room skips this field and Gson fills it only from a JSON key of the same name, so it is
     * normally set by the code that loads the list.
     */
    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

}
