package com.rallelin.app.sync.apimodels;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A master value (list entries such as name prefixes, dashboard types, label fields). Rows of a
 * list share the parent_master id; code is what the app compares against.
 */
@Entity(tableName = "tbl_master", indices = {@Index(value = "id", unique = true)})
public class MasterItem {

    // local row key; the unique id index makes REPLACE overwrite a re-synced value
    @PrimaryKey(autoGenerate = true)
    private int key;

    // Server id. Its unique index is what the REPLACE overwrite matches on, so two values with the
    // same id never coexist.
    @SerializedName("id")
    private String id;

    // This is the value compared in code, whereas name is the display text. Renaming a server code
    // changes what those comparisons match.
    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    // Holds the id of the list this value belongs to. All entries of one list share it.
    @SerializedName("parent_master")
    private String parent_master;

    // Defaults to 0 when absent, so entries without a sequence all tie.
    @SerializedName("sequence")
    private int sequence;

    // Defaults to false when the key is missing.
    @SerializedName("is_default")
    private boolean is_default;

    @SerializedName("conference_id")
    private String conference_id;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParent_master() {
        return parent_master;
    }

    public void setParent_master(String parent_master) {
        this.parent_master = parent_master;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public boolean isIs_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    public String getConference_id() {
        return conference_id;
    }

    public void setConference_id(String conference_id) {
        this.conference_id = conference_id;
    }

}
