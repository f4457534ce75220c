/*
 * Room data access for the tbl_speakers table: bulk insert that replaces rows with matching keys,
 * deletes, lookups by id, and two queries whose SQL the caller builds at run time.
 */
package com.rallelin.app.speaker;

import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.RawQuery;

import com.rallelin.app.speaker.apimodel.SpeakerListItem;

import java.util.List;

@Dao
public interface SpeakerDao {
    /**
     * Insert speakers in the database. If a speaker already exists, replace it.
     *
     * @param speakerListItems the speakers to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<SpeakerListItem> speakerListItems);

    /**
     * Delete all speakers.
     */

    @Query("delete from tbl_speakers")
    void deleteAll();

    /**
     * Returns the one speaker with this id, or null when no row matches.
     */
    @Query("select * from tbl_speakers where id=:speakerId")
    SpeakerListItem getSpeakerById(String speakerId);

    /**
     * Fetches every speaker whose id is in the list, sorted by name; ids with no row are simply
     * absent.
     */
    @Query("select * from tbl_speakers where id in(:speakerId) order by name")
    List<SpeakerListItem> getSpeakerByIds(List<String> speakerId);

    /**
     * The caller's SQL must select one text column, because each result row is mapped to a single
     * String.
     */
    @RawQuery
    List<String> getSpeakersNameByIds(SupportSQLiteQuery supportSQLiteQuery);


    /**
     * observedEntities tells Room that this caller-built query reads the speaker table.
     */
    @RawQuery(observedEntities = SpeakerListItem.class)
    List<SpeakerListItem> getAllSpeakers(SupportSQLiteQuery supportSQLiteQuery);

    @Query("DELETE FROM tbl_speakers WHERE id = :id")
    void delete(String id);
}
