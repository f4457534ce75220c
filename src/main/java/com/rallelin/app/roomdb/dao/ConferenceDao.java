/*
 * Declares read-only queries on layout_details: the rows for a location, the paths for a set of
 * ids, and the path of a location's default layout image.
 */
package com.rallelin.app.roomdb.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import com.rallelin.app.sync.apimodels.LayoutDetailsItem;

import java.util.List;

@Dao
public interface ConferenceDao {

    @Query("select * from layout_details where locationId =:id")
    List<LayoutDetailsItem> getLayoutDetailsByLocationId(String id);

    /**
     * Returns one path per matching row; an id with no row adds nothing to the result.
     */
    @Query("select path from layout_details where id in(:ids)")
    List<String> getLayoutsById(List<String> ids);

    /**
     * Returns null when the location has no row with isDefault=1.
     */
    @Query("select path from layout_details where locationId =:id and isDefault=1")
    String getDefaultImage(String id);
}
