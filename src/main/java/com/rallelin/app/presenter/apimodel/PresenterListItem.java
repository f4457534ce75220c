/*
 * A Room row in tbl_presenter, filled by Gson from the sync. The unique index on the server id
 * lets an insert with REPLACE overwrite an existing presenter. The no-arg constructor tags each
 * item with row_presenter_item, and Room and Gson both create items through it.
 */
package com.rallelin.app.presenter.apimodel;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.R;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;

/**
 * A presenter of an accepted case or abstract (type, see Constants.PresenterTypes). A row with a
 * parent id is listed in the table of its parent, whose title heads the table.
 */
@Entity(tableName = "tbl_presenter", indices = @Index(value = "id", unique = true))
public class PresenterListItem extends BaseRowModel {

    /**
     * Local key generated by Room; it is not sent by the server and is not used for matching. The
     * server identity is id.
     */
    @PrimaryKey(autoGenerate = true)
    private int key;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    /**
     * The DAO sorts by this value, so it sets the order inside each table.
     */
    @SerializedName("sequence")
    private int sequence;

    /**
     * Compared with the fragment's presenter type, either CASE_ACCEPTED or ABSTRACT_ACCEPTED.
     */
    @SerializedName("type")
    private int type;

    /**
     * null marks a top-level presenter. Any other value must equal a parent's id for the row to be
     * grouped under it.
     */
    @SerializedName("parent_id")
    private String parentId;

    @SerializedName("conference_id")
    private String conferenceId;

    public PresenterListItem() {
        // Fixes the row layout, so these items render as presenter lines wherever an adapter shows
        // them.
        setLayoutId(R.layout.row_presenter_item);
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }
}
