/*
 * Room data access for the announcements table: bulk upsert, a LiveData listing built from a
 * caller-supplied query, a lookup by id, and single or full deletes.
 */
package com.rallelin.app.announcements;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.RawQuery;

import com.rallelin.app.announcements.apimodel.AnnouncementsListItem;

import java.util.List;

@Dao
public abstract class AnnouncementsDao {

    /**
     * A row whose key clashes with an existing one replaces it, so resyncing the same
     * announcements does not fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<AnnouncementsListItem> list);

    /**
     * observedEntities makes Room run the query again and emit a new list whenever the
     * announcements table changes.
     */
    @RawQuery(observedEntities = AnnouncementsListItem.class)
    public abstract LiveData<List<AnnouncementsListItem>> getAll(SupportSQLiteQuery servicesQuery);

    /**
     * Returns null when no row matches. It is a blocking call, so Room rejects it on the main
     * thread by default.
     */
    @Query("select * from announcements where id=:id")
    public abstract AnnouncementsListItem getById(String id);

    @Query("DELETE FROM announcements")
    public abstract void deleteAll();

    @Query("DELETE FROM announcements WHERE id = :id")
    public abstract void delete(String id);
}
