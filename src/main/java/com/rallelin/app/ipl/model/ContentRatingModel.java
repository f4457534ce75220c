/*
 * Stores one rating a user gave a speaker within a group for a single rating parameter. It is a
 * Room row in tbl_ipl_ratings and also backs a list row through the layout id kept by RatingModel.
 * The isSynced flag tells ratings still to be sent apart from ones taken from the server.
 */
package com.rallelin.app.ipl.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.R;
import com.rallelin.app.event.model.RatingModel;

/**
 * The unique index on speaker, group and the inherited rating_param_id column allows only one row
 * per parameter for each speaker in each group.
 */
@Entity(tableName = "tbl_ipl_ratings", indices = @Index(value = {"speakerId", "groupId", "rating_param_id"}, unique = true))
public class ContentRatingModel extends RatingModel {
    private int sequence;
    @SerializedName("speaker_id")
    private String speakerId;
    @PrimaryKey(autoGenerate = true)
    private int key;
    // IplGroupViewModel.insertRatings sets this to true on each rating it stores.
    private boolean isSynced;

    @SerializedName("group_id")
    private String groupId;

    private String id;

    // Defaults the row layout to row_rating, so instances built without arguments still render
    // with the rating row.
    public ContentRatingModel() {
        setLayoutId(R.layout.row_rating);
    }

    public ContentRatingModel(int layoutId, String title, String description, String speakerId, String groupId) {
        // RatingModel's third argument is the rating parameter id; its first is the rate, so the
        // row layout is set on its own.
        super(0, title, description);
        setLayoutId(layoutId);
        this.speakerId = speakerId;
        this.groupId = groupId;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getSpeakerId() {
        return speakerId;
    }

    public void setSpeakerId(String speakerId) {
        this.speakerId = speakerId;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public boolean isSynced() {
        return isSynced;
    }

    public void setSynced(boolean synced) {
        isSynced = synced;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
