/*
 * Holds one speaker entry of an IPL group in three forms at once: a Room row in tbl_ipl_speaker, a
 * Gson target filled from the JSON keys named in the annotations, and a Parcelable so it can
 * travel in a Bundle or Intent. The Parcel constructor and writeToParcel must keep the same field
 * order, because a Parcel is read back strictly in the sequence it was written.
 */
package com.rallelin.app.ipl.apimodels;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.roomdb.typeconverters.GSONObjectConverter;

/**
 * The local key is the primary key, while the server id gets its own unique index, so two rows
 * with the same id cannot both be stored.
 */
@Entity(tableName = "tbl_ipl_speaker", indices = @Index(value = "id", unique = true))
public class IplSpeakerItem implements Parcelable {

    public static final Creator<IplSpeakerItem> CREATOR = new Creator<IplSpeakerItem>() {
        @Override
        public IplSpeakerItem createFromParcel(Parcel in) {
            return new IplSpeakerItem(in);
        }

        @Override
        public IplSpeakerItem[] newArray(int size) {
            return new IplSpeakerItem[size];
        }
    };

    /**
     * Room generates this value on insert when it is 0, and it is separate from the server id
     * below.
     */
    @PrimaryKey(autoGenerate = true)
    private int key;

    @SerializedName("is_winner")
    private boolean isWinner;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("conference_id")
    private String conferenceId;

    @SerializedName("group_id")
    private String groupId;

    @SerializedName("speaker")
    private String speaker;

    @SerializedName("id")
    private String id;

    /**
     * Declared as Object so that any JSON shape Gson parses can be kept, and Room stores it
     * through GSONObjectConverter because Object has no column type of its own.
     */
    @SerializedName("content")
    @TypeConverters(GSONObjectConverter.class)
    private Object content;

    @SerializedName("updatedAt")
    private String updatedAt;

    public IplSpeakerItem(){

    }

    /**
     * Reads the eight values in exactly the order writeToParcel writes them.
     */
    protected IplSpeakerItem(Parcel in) {
        key = in.readInt();
        // The boolean travels as one byte, and any nonzero byte reads back as true, which matches
        // the 1 or 0 written below.
        isWinner = in.readByte() != 0;
        createdAt = in.readString();
        conferenceId = in.readString();
        groupId = in.readString();
        speaker = in.readString();
        id = in.readString();
        updatedAt = in.readString();
    }

    public void setIsWinner(boolean isWinner) {
        this.isWinner = isWinner;
    }

    public boolean isIsWinner() {
        return isWinner;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    public String getSpeaker() {
        return speaker;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public Object getContent() {
        return content;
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


    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(key);
        dest.writeByte((byte) (isWinner ? 1 : 0));
        dest.writeString(createdAt);
        dest.writeString(conferenceId);
        dest.writeString(groupId);
        dest.writeString(speaker);
        dest.writeString(id);
        dest.writeString(updatedAt);
    }
}
