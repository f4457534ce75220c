package com.rallelin.app.meal.apimodel;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.tag.TagId;
import com.rallelin.app.util.DateUtils;

import java.util.List;

/**
 * A meal of one day (breakfast, lunch, ...) with its dishes. The meal list also uses it, with
 * layout row_meal_header, for the generated day headers. The unique index on id lets a re-sync
 * replace the old row.
 */
@Entity(tableName = "meal", indices = {@Index(value = {"id"}, unique = true)})
public class MealItem extends BaseRowModel {

    @PrimaryKey(autoGenerate = true)
    private int key;

    @SerializedName("id")
    private String id;

    @SerializedName("conference_id")
    private String conference_id;

    // Day of the meal, epoch millis; all meals of a day share it.
    @SerializedName("date")
    private long date;

    @SerializedName("type")
    private String type;

    // Room stores lists only through type converters, and the dishes are kept as JSON.
    @SerializedName("items")
    private List<MealDetail> items;

    @SerializedName("tags_with_color")
    private List<TagId> tags_with_color;

    // Whether the dishes are shown; only kept while the list is on screen.
    @Ignore
    private boolean open;

    // Room and Gson both build the object through this no-argument constructor.
    public MealItem() {
    }

    public String getDisplayDate() {
        // Day headers show the date in the DF_DDMMMYYYY pattern of DateUtils.
        return DateUtils.getDate(date, DateUtils.DF_DDMMMYYYY);
    }

    @Bindable
    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
        // row_meal_type's binding listens to whole-object changes only
        notifyChange();
    }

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

    public String getConference_id() {
        return conference_id;
    }

    public void setConference_id(String conference_id) {
        this.conference_id = conference_id;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<MealDetail> getItems() {
        return items;
    }

    public void setItems(List<MealDetail> items) {
        this.items = items;
    }

    public List<TagId> getTags_with_color() {
        return tags_with_color;
    }

    public void setTags_with_color(List<TagId> tags_with_color) {
        this.tags_with_color = tags_with_color;
    }
}
