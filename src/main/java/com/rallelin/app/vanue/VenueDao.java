/*
 * Room access to tbl_locations: a row count, a lookup of one row by id, and a caller-supplied raw
 * query exposed as LiveData.
 */
package com.rallelin.app.vanue;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.RawQuery;

import com.rallelin.app.sync.apimodels.LocationsItem;

import java.util.List;

@Dao
public interface VenueDao {

    @Query("select count(id) from tbl_locations")
    int getVenueCount();


    @Query("select * from tbl_locations where id=:venueId")
    LocationsItem getVenueById(String venueId);

    /**
     * Listing LocationsItem here makes the returned LiveData refresh after tbl_locations changes.
     */
    @RawQuery(observedEntities = {LocationsItem.class})
    LiveData<List<LocationsItem>> getAll(SupportSQLiteQuery supportSQLiteQuery);

}
