/*
 * Room data access for tbl_notification: insertAll writes a batch and replaces any row that
 * clashes on its key, getAll reads every row, and clear deletes all rows.
 */
package com.rallelin.app.notification;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.rallelin.app.notification.apimodel.NotificationItem;

import java.util.List;

@Dao
public interface NotificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<NotificationItem> notifications);

    @Query("select * from tbl_notification")
    List<NotificationItem> getAll();

    @Query("delete  from tbl_notification")
    void clear();
}
