package com.rallelin.app.presenter;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.rallelin.app.presenter.apimodel.PresenterListItem;

import java.util.List;

@Dao
public interface PresenterDao {

    /**
     * REPLACE on the unique id, so a re-synced presenter overwrites its row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<PresenterListItem> list);

    /**
     * Presenters of one type in the conference, in their sequence.
     */
    @Query("select * from tbl_presenter where conferenceId=:conferenceId and type=:type order by sequence")
    List<PresenterListItem> getPresenters(String conferenceId, int type);

    /**
     * Deletes by the server id, not the generated key. The unique index on id keeps this to at
     * most one row.
     */
    @Query("DELETE FROM tbl_presenter WHERE id = :id")
    void delete(String id);
}
