/*
 * Room access to the rating_summary table. It flattens each summary item into its rating parameter
 * rows, copying the item's referenceId onto each, and reads one parameter row back by type and
 * reference.
 */
package com.rallelin.app.event.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.rallelin.app.event.apimodels.resp.RatingSummaryItem;

import java.util.List;

@Dao
public abstract class RatingSummaryDao {
    /**
     * For each item, stamps the item's referenceId onto one parameter, then inserts that item's
     * whole parameter list with REPLACE. This repeats once per parameter, so an item with three
     * parameters triggers three insertAll calls. An item with no parameters inserts nothing; a
     * null parameter list throws.
     */
    public void insertSummary(List<RatingSummaryItem> items) {
        for (int i = 0; i < items.size(); i++) {
            for (int j = 0; j < items.get(i).getRatingParams().size(); j++) {
                items.get(i).getRatingParams().get(j).setReferenceId(items.get(i).getReferenceId());
                insertAll(items.get(i).getRatingParams());
            }
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertAll(List<RatingSummaryItem.RatingParamsItem> list);

    /**
     * Returns a single parameter row, or null when none has this type and referenceId.
     */
    @Query("select * from rating_summary where type=:type and  referenceId=:refId")
    public abstract RatingSummaryItem.RatingParamsItem getRatings(String type, String refId);
}
