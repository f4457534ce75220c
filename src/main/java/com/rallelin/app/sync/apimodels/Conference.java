/*
 * A Gson model of the conference from the master sync response, also stored by Room as a row of
 * tbl_conference. Gson fills each field from the JSON key named in its SerializedName. Room stores
 * only the scalar columns, while the venue list and the module switch are marked @Ignore and exist
 * only on the parsed object.
 */
package com.rallelin.app.sync.apimodels;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The conference of the app, from the master sync. Its venues (locations) are stored in their own
 * table by MasterDao.insertConference.
 */
@Entity(tableName = "tbl_conference", indices = {@Index(value = "id", unique = true)})
public class Conference {

    @PrimaryKey(autoGenerate = true)
    private int key;

    // Server id. The unique index on this column makes a second row with the same id conflict on
    // insert, so a re-sync depends on the DAO's conflict strategy.
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("start_date")
    private long start_date;

    @SerializedName("end_date")
    private long end_date;

    // 2 = association app
    @SerializedName("type")
    private int type;

    // Starts as an empty list, so a response without the locations key still gives a non-null
    // list. A JSON null or setLocations(null) replaces it with null.
    @Ignore
    @SerializedName("locations")
    private List<LocationsItem> locations = new ArrayList<>();

    // Room does not persist this, so a Conference read back from tbl_conference has null here.
    @Ignore
    @SerializedName("iplModuleActivation")
    private IplModuleActivation iplModuleActivation;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getStart_date() {
        return start_date;
    }

    public void setStart_date(long start_date) {
        this.start_date = start_date;
    }

    public long getEnd_date() {
        return end_date;
    }

    public void setEnd_date(long end_date) {
        this.end_date = end_date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<LocationsItem> getLocations() {
        return locations;
    }

    public void setLocations(List<LocationsItem> locations) {
        this.locations = locations;
    }

    public IplModuleActivation getIplModuleActivation() {
        return iplModuleActivation;
    }

    public void setIplModuleActivation(IplModuleActivation iplModuleActivation) {
        this.iplModuleActivation = iplModuleActivation;
    }

}
