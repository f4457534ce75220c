package com.rallelin.app.meal;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.RawQuery;

import com.rallelin.app.meal.apimodel.MealItem;

import java.util.List;

/**
 * Room access to the meal table.
 */
@Dao
public interface MealDao {

    /**
     * Together with the unique index on id, a re-synced meal replaces the stored row that has the
     * same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MealItem> list);

    /**
     * The days that have meals, first day first; re-emits whenever the meal table changes.
     */
    @Query("select distinct date from meal order by date ASC")
    LiveData<List<Long>> getMealDate();

    /**
     * The caller builds the whole SQL, and it must select meal rows so they map to MealItem.
     */
    @RawQuery(observedEntities = MealItem.class)
    List<MealItem> getAll(SupportSQLiteQuery query);

    /**
     * Deletes by server id, not by the generated key.
     */
    @Query("DELETE FROM meal WHERE id = :id")
    void delete(String id);

    @Query("DELETE FROM meal")
    void deleteAll();
}
