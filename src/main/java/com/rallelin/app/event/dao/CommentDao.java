/*
 * Room access to stored comments: it bulk-writes them with REPLACE and reads them back per event
 * or as a single count.
 */
package com.rallelin.app.event.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.rallelin.app.event.apimodels.resp.CommentItem;

import java.util.List;

@Dao
public interface CommentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CommentItem> comments);

    /**
     * Newest first by the updatedAt column; an event with no comments yields an empty list.
     */
    @Query("select * from tbl_comment where eventId=:eventId order by updatedAt desc")
    List<CommentItem> getCommentForEvent(String eventId);


    /**
     * Counts every row in tbl_comment across all events, since the query has no filter.
     */
    @Query("select count(*) from tbl_comment")
    int getCommentCountForEvent();
}
