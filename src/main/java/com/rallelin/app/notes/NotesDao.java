/*
 * Declares the Room data access contract for the tbl_notes table. It covers upserts of one or many
 * notes, deletion by id, and lookups by parent, by parent/module/user and by conference. Two more
 * queries list the ids of rows flagged deleted and the rows whose serverSync flag is 0.
 */
package com.rallelin.app.notes;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.rallelin.app.event.model.NotesModel;

import java.util.List;

@Dao
public interface NotesDao {

    /**
     * With REPLACE, a row that clashes on a unique or primary key is removed and the new one
     * inserted, so this call acts as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertNote(NotesModel noteModel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertNotes(List<NotesModel> notes);

    @Query("delete from tbl_notes where id=:id")
    public void delete(String id);

    @Query("select * from tbl_notes where parent_id=:id")
    public List<NotesModel> getNotesByParentId(String id);

    @Query("select * from tbl_notes where parent_id=:parentId and module=:module and userId=:userId")
    public NotesModel getNote(String parentId,int module,String userId);

    @Query("select * from tbl_notes where conferenceId=:confId order by createdAt desc")
    public LiveData<List<NotesModel>> getAllNotes(String confId);

    @Query("select id from tbl_notes where conferenceId=:conferenceId and deleted=1")
    List<String> getDeletedNotes(String conferenceId);

    @Query("select * from tbl_notes where conferenceId=:conferenceId and serverSync=0")
    List<NotesModel> getUnSyncNotes(String conferenceId);
}
