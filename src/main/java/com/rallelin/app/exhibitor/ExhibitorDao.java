/*
 * Room queries for the exhibitor table: a bulk replace-on-conflict insert, an observable query
 * whose SQL the caller builds, a lookup by server id and deletes by id or of all rows.
 */
package com.rallelin.app.exhibitor;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.RawQuery;

import com.rallelin.app.exhibitor.apimodel.ExhibitorsItem;

import java.util.List;

/**
 * Room access to tbl_exhibitors.
 */
@Dao
public interface ExhibitorDao {

    /**
     * A row whose id clashes with the unique index on id is replaced, so re-syncing the same
     * exhibitor overwrites it instead of adding a duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ExhibitorsItem> list);

    /**
     * observedEntities makes the LiveData re-run the raw query whenever the table changes.
     */
    @RawQuery(observedEntities = ExhibitorsItem.class)
    LiveData<List<ExhibitorsItem>> getAll(SupportSQLiteQuery query);

    /**
     * Returns null when no row has that id.
     */
    @Query("select * from tbl_exhibitors where id=:id")
    ExhibitorsItem getById(String id);

    @Query("DELETE FROM tbl_exhibitors WHERE id = :id")
    void delete(String id);

    @Query("DELETE FROM tbl_exhibitors")
    void deleteAll();
}
