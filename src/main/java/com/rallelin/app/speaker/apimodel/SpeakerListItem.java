/*
 * Holds one speaker in two forms: as it arrives in the server JSON, with Gson field names, and as
 * a Room row of tbl_speakers. It also serves as a list row model whose default layout is
 * row_speker_list. The stored fields are plain getter/setter pairs. The three @Ignore fields live
 * only in memory: the speaker list fills them, and the row holder toggles the expanded flag.
 * displayName builds the title shown on list rows and on the detail toolbar.
 */
package com.rallelin.app.speaker.apimodel;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.R;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.event.apimodels.resp.EventListItem;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.Validation;

/**
 * A speaker of the conference (table tbl_speakers), also a row of the speaker list.
 */
@Entity(tableName = "tbl_speakers", indices = @Index(value = "id", unique = true))
public class SpeakerListItem extends BaseRowModel {

    /**
     * Local key generated by Room; the server identity is id, and the table's unique index allows
     * one row per id value, so storing an existing id again conflicts and the result depends on
     * the insert's conflict strategy.
     */
    @PrimaryKey(autoGenerate = true)
    private int key;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("name_prefix")
    private String name_prefix;

    @SerializedName("image")
    private String image;

    @SerializedName("designation")
    private String designation;

    @SerializedName("location")
    private String location;

    @SerializedName("email")
    private String email;

    @SerializedName("cell")
    private String cell;

    @SerializedName("desc")
    private String desc;

    @SerializedName("facebook")
    private String facebook;

    @SerializedName("twitter")
    private String twitter;

    @SerializedName("linkedin")
    private String linkedin;

    @SerializedName("google")
    private String google;

    /**
     * The speaker list query matches this against the current conference id, so only that
     * conference's speakers are shown.
     */
    @SerializedName("conference_id")
    private String conference_id;

    /**
     * Default sort key: when no order is configured, the list query sorts by sequence, then by
     * name.
     */
    @SerializedName("sequence")
    private int sequence;

    /**
     * Not stored; the row's expand arrow toggles it to show or hide the upcoming event.
     */
    @Ignore
    private boolean expanded;

    @Ignore
    private boolean isEventEmpty;

    /**
     * Not stored; filled on every list load with the speaker's next event, or null when there is
     * none.
     */
    @Ignore
    private EventListItem upcomingEvent;

    /**
     * Room and Gson create instances through this no-argument constructor, so every loaded or
     * parsed speaker starts with this row layout.
     */
    public SpeakerListItem() {
        setLayoutId(R.layout.row_speker_list);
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

    public String getName_prefix() {
        return name_prefix;
    }

    public void setName_prefix(String name_prefix) {
        this.name_prefix = name_prefix;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCell() {
        return cell;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getLinkedin() {
        return linkedin;
    }

    public void setLinkedin(String linkedin) {
        this.linkedin = linkedin;
    }

    public String getGoogle() {
        return google;
    }

    public void setGoogle(String google) {
        this.google = google;
    }

    public String getConference_id() {
        return conference_id;
    }

    public void setConference_id(String conference_id) {
        this.conference_id = conference_id;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    @Bindable
    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Notifies bindings so the row redraws its expanded state at once.
        notifyChange();
    }

    @Bindable
    public boolean isEventEmpty() {
        return isEventEmpty;
    }

    /**
     * Raises no change notification; the list sets it together with upcomingEvent before the items
     * reach the adapter.
     */
    public void setEventEmpty(boolean eventEmpty) {
        isEventEmpty = eventEmpty;
    }

    public EventListItem getUpcomingEvent() {
        return upcomingEvent;
    }

    public void setUpcomingEvent(EventListItem upcomingEvent) {
        this.upcomingEvent = upcomingEvent;
    }

    /**
     * "prefix Name" with the name capitalized, like the key people.
     */
    public String displayName() {
        // Example: prefix "Dr" and name "jane doe" give "Dr", then a space, then the name passed
        // through getCaptializeString. The space is added only when a prefix came first, so with
        // no prefix the result is just the converted name.
        String displayName = "";
        if (!Validation.isStringEmpty(name_prefix))
            displayName = name_prefix;
        if (!Validation.isStringEmpty(name)) {
            if (!Validation.isStringEmpty(displayName))
                displayName += " ";
            displayName += AppConstant.getCaptializeString(name);
        }
        // When both parts are empty, the raw name is returned instead of the built string, so a
        // null name yields null.
        return Validation.isStringEmpty(displayName) ? name : displayName;
    }
}
