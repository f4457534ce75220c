/*
 * Stores one module's settings both as a Room row in tbl_module_settings and as the Gson model for
 * entries of the sync response's moduleSetting list. Room owns key, while id, conference_id and
 * the other annotated fields come from the server, and the embedded Settings object is flattened
 * into columns of the same row.
 */
package com.rallelin.app.sync.apimodels;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * The unique index allows at most one row per deviceNavMenuSettingId; inserting a second row with
 * the same value conflicts, and what happens then depends on the insert's conflict strategy.
 */
@Entity(tableName = "tbl_module_settings", indices = {@Index(value = {"deviceNavMenuSettingId"}, unique = true),})
public class ModuleSettingItem {

    // Local row id, separate from the server id; leaving it at 0 tells Room to generate a value on
    // insert.
    @PrimaryKey(autoGenerate = true)
    private int key;

    @SerializedName("id")
    private String id;

    @SerializedName("module")
    private int module;

    @SerializedName("created_by")
    private String created_by;

    @SerializedName("updated_by")
    private String updated_by;

    @SerializedName("conference_id")
    private String conference_id;
    @SerializedName("deviceNavMenuSettingId")
    private String deviceNavMenuSettingId;

    @SerializedName("createdAt")
    private String createdAt;

    // Each persisted Settings field becomes a column of this table, so renaming a field in
    // Settings renames a column here.
    @SerializedName("settings")
    @Embedded
    private Settings settings;

    @SerializedName("updatedAt")
    private String updatedAt;
    // Without @SerializedName, Gson uses the key "code", and Room stores it in a column of the
    // same name.
    private String code;


    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public int getModule() {
        return module;
    }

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

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getConference_id() {
        return conference_id;
    }

    public void setConference_id(String conference_id) {
        this.conference_id = conference_id;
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDeviceNavMenuSettingId() {
        return deviceNavMenuSettingId;
    }

    public void setDeviceNavMenuSettingId(String deviceNavMenuSettingId) {
        this.deviceNavMenuSettingId = deviceNavMenuSettingId;
    }
}
