/*
 * Room access to the attended-events table: it reads the rows with serverSync equal to 0 and
 * writes items with REPLACE, so an item whose primary key already exists overwrites the stored
 * one.
 */
package com.rallelin.app.event.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.rallelin.app.event.apimodels.req.EventsItem;

import java.util.List;

@Dao
public interface AttendedEventDao
{

    /**
     * Returns an empty list, not null, when every row has a non-zero serverSync.
     */
    @Query("select * from tbl_event_attend where serverSync=0")
    List<EventsItem> getUnSyncEvents();


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<EventsItem> eventsItems);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(EventsItem eventsItem);
}
