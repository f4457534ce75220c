/*
 * Holds one tag row. Gson fills it from the sync payload, Room stores it in table_tag_with_clr,
 * and data-bound views read it for display. The unique index on id means a REPLACE insert of an
 * already stored id deletes the old row and writes the new one, so local columns such as
 * isFiltered take the incoming object's value. background() parses color_hax into a color int
 * before handing it to AppConstant. Only setFiltered and setExpand call notifyChange, so changes
 * made through the other setters do not reach bound views on their own.
 */
package com.rallelin.app.sync.apimodels;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.databinding.Bindable;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.util.AppConstant;

@Entity(tableName = "table_tag_with_clr",
        indices = {@Index(value = "id", unique = true)})
public class TagsWithColorItem extends BaseRowModel {

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("sequence")
    private int sequence;

    @SerializedName("code")
    private String code;

    @SerializedName("module")
    private int module;

    @SerializedName("id")
    private String id;

    @SerializedName("tag")
    private String tag;

    @SerializedName("updatedAt")
    private String updatedAt;

    @SerializedName("conference_id")
    private String conference_id;

    @SerializedName("color_hax")
    private String color_hax;

    @SerializedName("color_rgb")
    private String color_rgb;

    @SerializedName("updated_by")
    private String updated_by;

    @SerializedName("created_by")
    private String created_by;

    // This is a local row key only. Because of autoGenerate, a value of 0 lets Room assign the
    // next key, while TagsDao lookups and deletes match on id instead.
    @PrimaryKey(autoGenerate = true)
    private int key;

    @SerializedName("is_special")
    private boolean isSpecial;

    // Has no serialized name. It is a device-side column that TagsDao queries as isFiltered=1, and
    // Room stores the boolean as 0 or 1.
    private boolean isFiltered;

    // Mapped from is_hidden. The TagsDao display queries that test isNotShowInDevice=0 leave these
    // rows out.
    @SerializedName("is_hidden")
    private boolean isNotShowInDevice;

    @SerializedName("isIncludeInFilter")
    private boolean isIncludeInFilter;

    // Ignored by Room, so it is never stored and starts false on every loaded row.
    @Expose
    @Ignore
    private boolean expand;

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getModule() {
        return module;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getConference_id() {
        return conference_id;
    }

    public void setConference_id(String conference_id) {
        this.conference_id = conference_id;
    }

    public String getColor_hax() {
        return color_hax;
    }

    public void setColor_hax(String color_hax) {
        this.color_hax = color_hax;
    }

    public String getColor_rgb() {
        return color_rgb;
    }

    public void setColor_rgb(String color_rgb) {
        this.color_rgb = color_rgb;
    }

    public String getUpdated_by() {
        return updated_by;
    }

    public void setUpdated_by(String updated_by) {
        this.updated_by = updated_by;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public boolean isSpecial() {
        return isSpecial;
    }

    public void setSpecial(boolean special) {
        isSpecial = special;
    }

    @Bindable
    public boolean isFiltered() {
        return isFiltered;
    }

    // notifyChange makes bound views re-read isFiltered. Only this object changes; the stored
    // column changes only when the row is written back through the DAO.
    public void setFiltered(boolean filtered) {
        isFiltered = filtered;
        notifyChange();
    }

    /*Background drawable built from the tag's hex color*/
    public Drawable background() {
        // For example, color_hax "#3366CC" parses to 0xFF3366CC, which is the value
        // getRandomColorDrawable receives. A null or unparsable value passes black instead.
        return AppConstant.getRandomColorDrawable(getParsedTagColor(getColor_hax()));
    }

    /*Parse color string into color int, black if it can't be parsed*/
    @ColorInt
    private int getParsedTagColor(String color) {
        // Color.parseColor accepts #RRGGBB, #AARRGGBB or a known color name. Input such as "#FFF"
        // throws IllegalArgumentException and null throws NullPointerException, and catching
        // Exception covers both.
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            e.printStackTrace();
            return Color.parseColor("#000000");
        }
    }

    @Bindable
    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        // Uses the same notify path as setFiltered, but expand is never persisted, so this state
        // is lost when the row is reloaded.
        this.expand = expand;
        notifyChange();
    }

    public boolean isNotShowInDevice() {
        return isNotShowInDevice;
    }

    public void setNotShowInDevice(boolean notShowInDevice) {
        isNotShowInDevice = notShowInDevice;
    }

    public boolean isIncludeInFilter() {
        return isIncludeInFilter;
    }

    public void setIncludeInFilter(boolean includeInFilter) {
        isIncludeInFilter = includeInFilter;
    }
}
