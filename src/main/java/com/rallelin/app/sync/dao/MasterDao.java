/*
 * Reads and writes the Room sync tables for master items, beacons, locations, layout details, the
 * conference and module settings. Every insert uses REPLACE, so a row that clashes on a key or
 * unique index is overwritten rather than rejected. The underscore-prefixed inserts are
 * package-private, and insertConference calls them after stamping parent ids onto locations and
 * layout details. Single-object queries return null when no row matches.
 */
package com.rallelin.app.sync.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.rallelin.app.sync.apimodels.BeaconsItem;
import com.rallelin.app.sync.apimodels.Conference;
import com.rallelin.app.sync.apimodels.ConferenceSettings;
import com.rallelin.app.sync.apimodels.LayoutDetailsItem;
import com.rallelin.app.sync.apimodels.LocationsItem;
import com.rallelin.app.sync.apimodels.MasterItem;
import com.rallelin.app.sync.apimodels.ModuleSettingItem;
import com.rallelin.app.sync.apimodels.Settings;

import java.util.List;

@Dao
public abstract class MasterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<MasterItem> masterItemList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBeacons(List<BeaconsItem> beaconsItem);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void _insertLocations(List<LocationsItem> locationsItem);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertConferenceSettings(List<ConferenceSettings> conferenceSettings);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void _insertLayoutDetails(List<LayoutDetailsItem> layoutDetailsItem);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void _insertConference(Conference conference);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertModuleSetting(ModuleSettingItem moduleSettingItem);

    @Query("select * from tbl_module_settings " +
            "where conference_id=:confId " +
            "and module=:module")
    public abstract Settings getModuleSettings(String confId, int module);

   @Query( "select * from tbl_module_settings " +
            "where conference_id=:confId " +
            "and code=:moduleCode")
    public abstract Settings getModuleSettingsUsingCode(String confId,String moduleCode);

    @Query( "select * from tbl_module_settings " +
            "where conference_id=:confId " +
            "and deviceNavMenuSettingId=:moduleId")
    public abstract Settings getModuleSettingsUsingModuleId(String confId,String moduleId);



    /**
     * Returns the raw tags_with_color text of one dashboard row, or null when menuId matches
     * nothing. Any parsing of that text is left to the caller.
     */
    @Query("select tags_with_color from tbl_dashboard " +
            "where id=:menuId")
    public abstract String getSpecialTags(String menuId);


    @Query("delete from tbl_locations")
    public abstract void deleteLocations();

    @Query("delete from tbl_master")
    public abstract void clear();

    @Query("delete from tbl_master where id=:id")
    public abstract void delete(String id);

    /**
     * The subquery resolves code to a master id. If no row has that code, it yields NULL,
     * parent_master=NULL is never true, and the list comes back empty.
     */
    @Query("select * from tbl_master where parent_master=(select id from tbl_master where code=:code)")
    public abstract List<MasterItem> getMasterItemsByParentCode(String code);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBeaconItem(BeaconsItem beaconsItem);

    @Query("select id from tbl_master where code=:code")
    public abstract String getMasterItemIdByCode(String code);

    /**
     * Rows come back in sequence order, not in the order of ids, and ids with no matching row are
     * simply missing from the result.
     */
    @Query("select * from tbl_master where id in(:ids) order by sequence")
    public abstract List<MasterItem> getMasterItems(List<String> ids);

    @Query("select * from tbl_master where id=:id")
    public abstract MasterItem getMasterItemById(String id);

    @Query("select * from tbl_beacons")
    public abstract List<BeaconsItem> getBeaconList();

    @Query("select * from tbl_beacons where uuid=:id")
    public abstract BeaconsItem getBeacoanDetail(String id);

    @Query("select * from tbl_beacons where id=:id")
    public abstract BeaconsItem getBeacoanDetailUsingId(String id);

    @Query("delete from tbl_beacons where id=:id")
    public abstract void deleteBeacons(String id);

    /**
     * getLocations() must be non-null; a null list throws at size() after the conference row has
     * already been written.
     */
    public void insertConference(Conference conference) {
        _insertConference(conference);
        // Clears every location row, not only this conference's, so locations dropped from the new
        // payload do not remain. An empty locations list leaves the table empty.
        deleteLocations();
        for (int i = 0; i < conference.getLocations().size(); i++) {
            conference.getLocations().get(i).setConference_id(conference.getId());
            conference.getLocations().get(i).setConference_name(conference.getTitle());
            if (conference.getLocations().get(i).getLayoutDetails() != null) {

                for(int j = 0;j<conference.getLocations().get(i).getLayoutDetails().size();j++){

                    // Each layout detail gets its location's id. Locations without layout details
                    // skip this step but are still stored below.
                    conference.getLocations().get(i).getLayoutDetails().get(j).setLocationId(conference.getLocations().get(i).getId());
                }

                _insertLayoutDetails(conference.getLocations().get(i).getLayoutDetails());
            }
        }
        // All locations are written in one batch, once every one of them has been stamped with the
        // conference id and title.
        _insertLocations(conference.getLocations());

    }
}
