/*
 * Room data access for cached YouTube items: a bulk insert that overwrites conflicting rows, an
 * observable query built by the caller, and deletes of one id or the whole table.
 */
package com.rallelin.app.youtubevideo;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.RawQuery;

import com.rallelin.app.youtubevideo.apimodel.YoutubeListItem;

import java.util.List;

/**
 * Room access to tbl_youtube.
 */
@Dao
public interface YoutubeDao {

    /**
     * REPLACE removes any existing row that clashes on a unique constraint, such as the unique id
     * index, before inserting, so a video sent again overwrites its old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<YoutubeListItem> list);

    /**
     * observedEntities makes the LiveData re-run the raw query whenever the table changes.
     */
    @RawQuery(observedEntities = YoutubeListItem.class)
    LiveData<List<YoutubeListItem>> getAll(SupportSQLiteQuery query);

    /**
     * Removes only rows whose id column equals the given value; no match simply deletes nothing.
     */
    @Query("DELETE FROM tbl_youtube WHERE id = :id")
    void delete(String id);

    @Query("DELETE FROM tbl_youtube")
    void deleteAll();
}
