package com.rallelin.app.notes;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.event.model.NotesModel;

import java.util.List;

/**
 * Body of the note sync: server ids of the notes deleted on the device and the notes not yet
 * synced.
 */
public class NoteSyncReq {

    /**
     * Only server ids are sent for deleted notes.
     */
    @SerializedName("deleted")
    private List<String> deleted;

    /**
     * Whole note objects, written by Gson with NotesModel's own field names.
     */
    @SerializedName("list")
    private List<NotesModel> list;

    public List<String> getDeleted() {
        return deleted;
    }

    public void setDeleted(List<String> deleted) {
        this.deleted = deleted;
    }

    public List<NotesModel> getList() {
        return list;
    }

    public void setList(List<NotesModel> list) {
        this.list = list;
    }
}
