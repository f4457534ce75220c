/*
 * Room data access for groups, speakers, settings and speaker ratings. Every insert uses REPLACE,
 * so a row whose primary key already exists is overwritten instead of failing the insert. Settings
 * are split by type, with type 1 rows returned as a list and type 2 as a single row. The group
 * list is exposed as LiveData, so Room emits it again after ipl_group changes.
 */
package com.rallelin.app.ipl;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.rallelin.app.ipl.apimodels.IplGroupsItem;
import com.rallelin.app.ipl.apimodels.IplSettingsItem;
import com.rallelin.app.ipl.apimodels.IplSpeakerItem;
import com.rallelin.app.ipl.model.ContentRatingModel;

import java.util.List;

@Dao
public interface IplDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRatings(List<ContentRatingModel> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertIplGroup(List<IplGroupsItem> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertIplSettings(List<IplSettingsItem> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertIplSpeakers(List<IplSpeakerItem> list);

    @Query("select * from ipl_settings where type=1")
    List<IplSettingsItem> getIplSpeakerSettings();

    /**
     * Single-row query: Room returns the first matching row, or null when none exists.
     */
    @Query("select * from ipl_settings where type=2")
    IplSettingsItem getIplGroupSettings();

    @Query("delete from ipl_group where id=:recordId")
    void deleteGroup(String recordId);

    @Query("delete from tbl_ipl_speaker where id=:recordId")
    void deleteSpeakers(String recordId);

    @Query("delete from ipl_settings where id=:recordId")
    void deleteSettings(String recordId);

    @Query("select * from tbl_ipl_speaker where groupId=:id")
    List<IplSpeakerItem> getAllSpeakersByGroupId(String id);


    @Query("select * from ipl_group")
    LiveData<List<IplGroupsItem>> getAllGroups();

    /**
     * Ratings are keyed by both speaker and group, so the same speaker in two groups has separate
     * rating rows.
     */
    @Query("select * from tbl_ipl_ratings where speakerId=:speakerId and groupId=:groupId")
    List<ContentRatingModel> getRatingsBySpeakerId(String speakerId, String groupId);

    /**
     * isSynced=0 selects the ratings not yet marked as synced.
     */
    @Query("select * from tbl_ipl_ratings where isSynced=0")
    List<ContentRatingModel> getUnSyncedSpeakerRatings();

    @Query("select ratingParam from ipl_settings where id=:id")
    String getRatingParamFromId(String id);

    @Query("select title from tbl_ipl_ratings where rating_param_id=:ratingParamId")
    String getTitleById(String ratingParamId);


}
