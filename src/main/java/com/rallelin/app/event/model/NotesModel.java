/*
 * Represents a note that is both a Room entity, built through the no-argument constructor, and a
 * Parcelable. The same object can be loaded from tbl_notes and handed to another screen as an
 * intent extra, as EventDetailActivity does when it opens AddNoteActivity. The Parcel is written
 * and read in one fixed field order. The nested reference object crosses both Room and the Parcel
 * as a string through DummyObjectConverter. Only the note text is observable for data binding.
 */
package com.rallelin.app.event.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.BR;
import com.rallelin.app.R;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.roomdb.typeconverters.DummyObjectConverter;
import com.rallelin.app.util.DateUtils;

/**
 * A note of the user on an item of a module (event, speaker, committee member, ...). Stored in
 * tbl_notes; rows with serverSync false or deleted true are sent by the note sync. The column
 * names must match NotesDao_Impl.
 */
@Entity(tableName = "tbl_notes")
public class NotesModel extends BaseRowModel implements Parcelable {

    /**
     * Room assigns the key on insert while it is 0. The key travels through the Parcel, so a note
     * passed to another screen still refers to its stored row.
     */
    @PrimaryKey(autoGenerate = true)
    private int key;

    // id of the item the note is written on
    private String parent_id;

    // module type of that item, e.g. 7 events, 11 committee
    private int module;

    private String note;

    private boolean serverSync;

    // deleted locally, waiting for the sync to delete it on the server
    private boolean deleted;

    private String createdAt;

    private String conferenceId;

    private String userId;

    private boolean isPublic;

    // server id
    private String id;

    // id made on the device, so the server can match a note before it has an id
    private String deviceId;

    private String updatedAt;

    // title and time of the item the note is written on, as sent by the server
    @SerializedName("reference_detail")
    @TypeConverters(DummyObjectConverter.class)
    private DummyObject dummyObject;

    /**
     * Room builds rows through this constructor. It also gives the row the row_notes layout.
     */
    public NotesModel() {
        setLayoutId(R.layout.row_notes);
    }

    @Ignore
    protected NotesModel(Parcel in) {
        // Calling this() first sets the layout id, which the Parcel does not carry.
        this();
        // These reads must match writeToParcel field by field and type by type. If one side adds
        // or reorders a field, every later value is read into the wrong field.
        key = in.readInt();
        parent_id = in.readString();
        module = in.readInt();
        note = in.readString();
        // Each boolean travels as one byte: 1 for true and 0 for false. Any non-zero byte reads
        // back as true.
        serverSync = in.readByte() != 0;
        deleted = in.readByte() != 0;
        createdAt = in.readString();
        conferenceId = in.readString();
        userId = in.readString();
        isPublic = in.readByte() != 0;
        id = in.readString();
        deviceId = in.readString();
        updatedAt = in.readString();
        // The reference detail is rebuilt from its string form. It is the last value, matching the
        // last write below.
        dummyObject = DummyObjectConverter.stringToSomeObject(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(key);
        dest.writeString(parent_id);
        dest.writeInt(module);
        dest.writeString(note);
        dest.writeByte((byte) (serverSync ? 1 : 0));
        dest.writeByte((byte) (deleted ? 1 : 0));
        dest.writeString(createdAt);
        dest.writeString(conferenceId);
        dest.writeString(userId);
        dest.writeByte((byte) (isPublic ? 1 : 0));
        dest.writeString(id);
        dest.writeString(deviceId);
        dest.writeString(updatedAt);
        dest.writeString(DummyObjectConverter.someObjectListToString(dummyObject));
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android needs this static CREATOR to rebuild single notes and arrays of notes from a Parcel.
     */
    public static final Creator<NotesModel> CREATOR = new Creator<NotesModel>() {
        @Override
        public NotesModel createFromParcel(Parcel in) {
            return new NotesModel(in);
        }

        @Override
        public NotesModel[] newArray(int size) {
            return new NotesModel[size];
        }
    };

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public int getModule() {
        return module;
    }

    public void setModule(int module) {
        this.module = module;
    }

    @Bindable
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
        notifyPropertyChanged(BR.note);
    }

    public boolean isServerSync() {
        return serverSync;
    }

    public void setServerSync(boolean serverSync) {
        this.serverSync = serverSync;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public DummyObject getDummyObject() {
        return dummyObject;
    }

    public void setDummyObject(DummyObject dummyObject) {
        this.dummyObject = dummyObject;
    }

    /**
     * The item a note is written on: its title and, for events, its start time.
     */
    public static class DummyObject {

        @SerializedName("title")
        private String title;

        @SerializedName("start_time")
        private long start_time;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        /**
         * Formats start_time with the dd_mm_yyyy_hh_mm_a pattern of DateUtils. A start_time of 0,
         * the value left when the server sends none, is still formatted rather than left blank.
         */
        public String startTimeString() {
            return DateUtils.getDate(start_time, DateUtils.dd_mm_yyyy_hh_mm_a);
        }
    }
}
