/*
 * Supplies the venue list as LiveData filtered by conference, tag, search text and module
 * ordering. loadData starts a DbCall on the thread pool, and when it completes it builds the Room
 * query from the current fields, swaps the mediator's source and enriches each row before
 * publishing. Tag, search text and module id must be set before loadData, because the query is
 * built from them at that moment.
 */
package com.rallelin.app.vanue.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.persistence.db.SimpleSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.os.AsyncTask;
import android.support.annotation.Nullable;

import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.sync.apimodels.LocationsItem;
import com.rallelin.app.util.AppConstant;

import java.util.List;

public class VenueListViewModel extends ViewModel {
    /**
     * The one LiveData that observers hold; it stays the same across source swaps, so the UI
     * subscribes only once.
     */
    private MediatorLiveData<List<LocationsItem>> dataList;
    /**
     * Kept so the next loadData can detach it; otherwise updates from the old query would keep
     * reaching dataList.
     */
    private LiveData<List<LocationsItem>> source;
    private String searchItem;
    private String tag;
    private String moduleId;

    public VenueListViewModel() {
        dataList = new MediatorLiveData<>();

    }

    public String getSearchItem() {
        return searchItem;
    }

    public void setSearchItem(String searchItem) {
        this.searchItem = searchItem;
    }

    public void loadData() {
        new DbCall() {
            @Override
            protected void onPostExecute(Void aVoid) {
                // Each loadData call replaces the previous source in the mediator, on the main
                // thread; onChanged runs there too, and so do the per-item lookups below.
                if (source != null)
                    dataList.removeSource(source);
                source = RoomDb.getAppDataBase().venueDao().getAll(createQuery());
                dataList.addSource(source, new Observer<List<LocationsItem>>() {
                    @Override
                    public void onChanged(@Nullable List<LocationsItem> entries) {
                        // A null list is passed on to observers unchanged.
                        if(entries!=null) {
                            for (int i = 0; i < entries.size(); i++) {
                                // Each row gets its default image and layout details looked up by
                                // id; the layout list decides whether VenueListViewHolder shows
                                // the floor-plan button.
                                entries.get(i).setDefaultImage(RoomDb.getAppDataBase().conferenceDao().getDefaultImage(entries.get(i).getId()));
                                entries.get(i).setLayoutDetails(RoomDb.getAppDataBase().conferenceDao().getLayoutDetailsByLocationId(entries.get(i).getId()));
                            }
                        }
                        dataList.setValue(entries);
                    }
                });
                super.onPostExecute(aVoid);
            }


        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


    }

    private SupportSQLiteQuery createQuery() {

        // The two placeholders are bound at the end to the conference id and the type "1", in that
        // order.
        String query = "select * from tbl_locations where conference_id=? AND type=?";
        if (getTag() != null) {
            // With a tag, the base query is replaced by one that carries the tag clause from
            // AppConstant.getTagsSql.
            query = "select * from tbl_locations where conference_id=? AND type=? AND " + AppConstant.getTagsSql(getTag());
        }
        // An empty search string counts as no search, and a null clause from getLikeQuery is
        // skipped.
        if (getSearchItem() != null && getSearchItem().length() > 0) {
            String s1 = AppConstant.getLikeQuery(101, searchItem);
            if (s1 != null) {
                query += " AND " + s1;
            }
        }

        String orderSql = AppConstant.getOrderSql(101, null, moduleId);
        if (orderSql != null) {
            // Appended with no separating space, so the order clause must supply its own leading
            // space.
            query += orderSql;
        }

        return new SimpleSQLiteQuery(query, new String[]{BaseAppClass.getPreferences().getConferenceId(), String.valueOf(1)});

    }

    public LiveData<List<LocationsItem>> getDataList() {
        return dataList;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }
}
