/*
 * Room access to tbl_profile_qr_codes: single and batch inserts that replace a conflicting row, a
 * lookup of one row by userId, and the list of all stored userIds.
 */
package com.rallelin.app.edirectory;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.rallelin.app.edirectory.apimodel.ProfileScanItem;

import java.util.List;

@Dao
public interface ProfileQrCodeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ProfileScanItem> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ProfileScanItem item);

    @Query("select * from tbl_profile_qr_codes where userId=:id")
    ProfileScanItem getDetail(String id);

    @Query("select userId from tbl_profile_qr_codes")
    List<String> getUserIdList();
}
