/*
 * Room entity for the ratings table that Gson also fills from JSON, so one object serves as both
 * an API response item and a stored row. @SerializedName maps each wire field, but Room names
 * columns after the Java fields, so JSON user_id lands in column userId. The local key is kept
 * apart from the server id, and a five-column unique index decides which stored row a new one
 * replaces when EventDao inserts with REPLACE.
 */
package com.rallelin.app.event.apimodels.resp;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * Together with EventDao's REPLACE inserts, a rating that matches a stored row on all five columns
 * removes that row first. For example, a second rating by the same user for the same referenceId,
 * ratingType and module replaces the first. SQLite treats NULLs as distinct in a unique index, so
 * a row with a null in any of these columns never conflicts.
 */
@Entity(tableName = "ratings",
        indices = {
                @Index(value = {"id", "userId", "referenceId", "ratingType", "module"}, unique = true)
        })
public class Ratting {


    @SerializedName("id")
    private String id;
    // Local row key. Room treats 0 as unset and assigns a fresh value on insert. A Gson-built
    // object has 0 here, so two such rows clash only through the unique index, never through this
    // key.
    @PrimaryKey(autoGenerate = true)
    private int key;

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    @SerializedName("createdAt")
    private String createdAt;

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    @SerializedName("conference_id")
    private String conferenceId;

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getReferenceId() {
        return referenceId;
    }

    @SerializedName("reference_id")
    private String referenceId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    @SerializedName("user_id")
    private String userId;

    public void setRatingType(String ratingType) {
        this.ratingType = ratingType;
    }

    public String getRatingType() {
        return ratingType;
    }

    @SerializedName("ratingType")
    private String ratingType;

    public void setModule(int module) {
        this.module = module;
    }

    public int getModule() {
        return module;
    }

    @SerializedName("module")
    private int module;

    public void setRating(int rating) {
        this.rating = rating;
    }

    public int getRating() {
        return rating;
    }

    @SerializedName("rating")
    private int rating;

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    @SerializedName("updated_by")
    private String updatedBy;

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    @SerializedName("created_by")
    private String createdBy;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    @SerializedName("updatedAt")
    private String updatedAt;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }
}
