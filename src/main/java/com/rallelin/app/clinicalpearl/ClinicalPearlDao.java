/*
 * Reads and writes clinical pearl rows in Room. Sync results go in through insertAll and a vote
 * result through update. The list query is observed through getAll, and the detail screen reads
 * one row by id before updating it.
 */
package com.rallelin.app.clinicalpearl;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.RawQuery;

import com.rallelin.app.clinicalpearl.api.ClinicalPearlResp;

import java.util.List;

/**
 * Room access to tbl_clinical_pearl.
 */
@Dao
public interface ClinicalPearlDao {

    /**
     * With REPLACE and the unique index on id, a re-synced pearl overwrites the row with the same
     * id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ClinicalPearlResp.ListItem> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void update(ClinicalPearlResp.ListItem item);

    /**
     * observedEntities makes the LiveData re-run the raw query whenever the table changes.
     */
    @RawQuery(observedEntities = ClinicalPearlResp.ListItem.class)
    LiveData<List<ClinicalPearlResp.ListItem>> getAll(SupportSQLiteQuery query);

    @Query("select * from tbl_clinical_pearl where id=:id")
    ClinicalPearlResp.ListItem getById(String id);

    @Query("DELETE FROM tbl_clinical_pearl WHERE id = :id")
    void delete(String id);

    @Query("DELETE FROM tbl_clinical_pearl")
    void deleteAll();
}
