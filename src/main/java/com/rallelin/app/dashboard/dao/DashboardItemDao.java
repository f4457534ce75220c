/*
 * Room data access for the tbl_dashboard table of menu items. Inserts replace rows that have the
 * same key. Lists are split by menuPosition into navbar, dashboard and bottom items ordered by
 * sequence. Group queries select redirectionType 4 rows that are still visible. getAvailableItems
 * returns LiveData, which Room refreshes when the table changes.
 */
package com.rallelin.app.dashboard.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.rallelin.app.dashboard.models.DashboardItemModel;
import com.rallelin.app.toolbar.model.ToolbarItemModel;

import java.util.List;

/**
 * DashboardItem Dao object
 */
@Dao
public interface DashboardItemDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DashboardItemModel item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<DashboardItemModel> items);

    @Query("select * from tbl_dashboard order by sequence")
    LiveData<List<DashboardItemModel>> getAvailableItems();

    /**
     * menuPosition 3 marks bottom-bar items, 2 dashboard items and 1 navbar items.
     */
    @Query("select * from tbl_dashboard where menuPosition=3 order by sequence")
    List<DashboardItemModel> getBottomItemList();

    @Query("select * from tbl_dashboard where menuPosition=2 order by sequence")
    List<DashboardItemModel> getDashboardItemList();

    /**
     * Reads the same table rows but maps them to ToolbarItemModel.
     */
    @Query("select * from tbl_dashboard where menuPosition=1 order by sequence")
    List<ToolbarItemModel> getNavbarItems();

    /**
     * Rows with menuCategory 1 are included only while SQLite's current date, as YYYY-MM-DD text,
     * is on or before groupVisibleTo. Rows in other categories always pass.
     */
    @Query("select * from tbl_dashboard where case when menuCategory=1 then date() <= groupVisibleTo else 1 end  and redirectionType=4 order by sequence")
    List<DashboardItemModel> getDashboardGroups();

    /**
     * Returns the dashboard items on one page, leaving out groups.
     */
    @Query("select * from tbl_dashboard where menuPosition=2 and not(redirectionType=4) and page=:pageNo order by sequence ")
    List<DashboardItemModel> getDashboardItemByPageNo(int pageNo);

    @Query("select count(*) from tbl_dashboard where case when menuCategory=1 then date() <= groupVisibleTo else 1 end  and redirectionType=4 order by sequence")
    int getGroupCounts();

    @Query("select name from tbl_dashboard where module=:module")
    String getNameByModuleType(int module);

    /**
     * A single-value query yields the first matching row, here the one with the lowest sequence.
     */
    @Query("select id from tbl_dashboard where code IS NULL and module=:module order by sequence")
    String getEventModuleId(int module);

    @Query("select icon from tbl_dashboard")
    List<String> getDashboardImages();

    @Query("delete from tbl_dashboard")
    void clear();

    @Query("delete from tbl_dashboard where id=:recordId")
    void deleteItem(String recordId);

    /**
     * The caller supplies any LIKE wildcards; without them this is an exact, case-insensitive
     * match for ASCII text.
     */
    @Query("select id from tbl_dashboard where tags_with_color like(:id)")
    String getModuleId(String id);

    @Query("select name from tbl_dashboard where id=:id")
    String getNameById(String id);

    @Query("select count(*) from tbl_dashboard")
    int getCount();

}
