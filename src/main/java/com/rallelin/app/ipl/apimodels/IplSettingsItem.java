/*
 * One class serves as both the Gson model and the Room entity: server JSON fields map through
 * SerializedName, and Room stores each item as a row of ipl_settings.
 */
package com.rallelin.app.ipl.apimodels;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A rating parameter of the rating module. Type 1 rates speakers, type 2 rates groups.
 */
@Entity(tableName = "ipl_settings", indices = @Index(value = "id", unique = true))
public class IplSettingsItem {

    /**
     * The local row id that Room fills on insert, separate from the server's id.
     */
    @PrimaryKey(autoGenerate = true)
    private int key;

    /**
     * The server's id. The unique index on it allows at most one row per parameter id, and rating
     * rows refer to a parameter by this value.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private int type;

    @SerializedName("rating_param")
    private String ratingParam;

    @SerializedName("conference_id")
    private String conferenceId;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRatingParam() {
        return ratingParam;
    }

    public void setRatingParam(String ratingParam) {
        this.ratingParam = ratingParam;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }
}
