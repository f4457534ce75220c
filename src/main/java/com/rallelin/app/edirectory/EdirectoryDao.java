/*
 * Room data-access interface for the edirectory table, covering observed queries, lookup by id,
 * bulk upsert, status updates and deletes.
 */
package com.rallelin.app.edirectory;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.RawQuery;

import com.rallelin.app.edirectory.apimodel.EdirectoryItem;

import java.util.List;

@Dao
public interface EdirectoryDao {

    /**
     * The caller supplies the full SQL. observedEntities makes the LiveData emit again whenever
     * the edirectory table changes.
     */
    @RawQuery(observedEntities = EdirectoryItem.class)
    LiveData<List<EdirectoryItem>> getAll(SupportSQLiteQuery query);

    @Query("select * from edirectory where id=:id")
    EdirectoryItem getDetailById(String id);

    /**
     * With REPLACE, rows whose primary key already exists are overwritten instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<EdirectoryItem> model);

    /**
     * Returns the number of rows changed, so 0 means no entry has that id.
     */
    @Query("UPDATE edirectory SET status = :status ,reqSentBy= :sentBy ,reqSentTo= :sentTo ,updatedAt= :updatedAtDate WHERE id = :id")
    int updateStatus(String id, int status, String sentBy, String sentTo, String updatedAtDate);

    @Query("DELETE FROM edirectory WHERE id = :id")
    void delete(String id);

    @Query("DELETE FROM edirectory")
    void deleteAll();
}
