/*
 * Room access to the users attending an event: it stores them tagged with their event id and reads
 * back their cell values for one event.
 */
package com.rallelin.app.event.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.rallelin.app.event.apimodels.resp.AttendedUsers;

import java.util.List;

@Dao
public abstract class AttendedUsersDao
{
    /**
     * Stamps eventId onto every element, which mutates the caller's objects in place, and then
     * inserts the whole list with REPLACE in one call. An empty list inserts nothing; a null list
     * throws before any database work.
     */
    public void insertAll(List<AttendedUsers> list, String eventId)
    {
        for (int i = 0; i < list.size(); i++)
        {
            list.get(i).setEvent(eventId);
        }
        _insertAll(list);
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void _insertAll(List<AttendedUsers> list);

    /**
     * Reads only the cell column, one string per matching row, in no fixed order.
     */
    @Query("select cell from attended_users where event=:eventId")
    public abstract List<String> getContactNumbers(String eventId);
}
