package com.rallelin.app.event.apimodels.resp;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * One attendee of an event as sent with the event list. The event id is not in the JSON; it is
 * stamped by AttendedUsersDao.insertAll. One row per cell and event.
 */
@Entity(tableName = "attended_users",
        indices = {@Index(value = {"cell", "event"}, unique = true)})
public class AttendedUsers {

    // Local key only. A row is identified by the unique (cell, event) pair, so storing the same
    // cell again for the same event conflicts with the existing row.
    @PrimaryKey(autoGenerate = true)
    private int key;

    @SerializedName("cell")
    private String cell;

    // Not part of the JSON, so it stays null after parsing until it is set before the insert.
    private String event;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getCell() {
        return cell;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
