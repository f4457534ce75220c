/*
 * Room data access for committee members: bulk insert with replacement, deletion of all rows or a
 * single row, and a raw-query read.
 */
package com.rallelin.app.committee;

import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.RawQuery;

import com.rallelin.app.committee.apimodel.CommitteeListItem;

import java.util.List;

@Dao
public abstract class CommitteeDao {

    /**
     * A row whose primary key already exists is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<CommitteeListItem> list);


    @Query("DELETE FROM committee")
    public abstract void deleteAll();

    @Query("DELETE FROM committee WHERE id = :id")
    public abstract void delete(String id);


    /**
     * Returns a plain List, so the query runs synchronously on the calling thread; by default Room
     * refuses to run it on the main thread.
     */
    @RawQuery(observedEntities = {CommitteeListItem.class})
    public abstract List<CommitteeListItem> getAll(SupportSQLiteQuery query);

}
