/*
 * Builds the SQL that selects clinical pearls for the current conference and publishes the result
 * through a MediatorLiveData. The tag ids, tag string and search text set by the fragment shape
 * each query. Every call to loadData swaps in a fresh Room LiveData source, so observers of
 * getDataList see only the latest query.
 */
package com.rallelin.app.clinicalpearl.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.persistence.db.SimpleSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.util.Log;

import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.clinicalpearl.api.ClinicalPearlResp;
import com.rallelin.app.clinicalpearl.model.ClinicalPearlListModel;
import com.rallelin.app.event.EventHelper;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.util.AppConstant;

import java.util.List;

public class ClinicalPearlListViewModel extends ViewModel {
    /**
     * Exposed only as LiveData, so observers cannot set values; the single source added in
     * loadData feeds it.
     */
    private MediatorLiveData<List<ClinicalPearlResp.ListItem>> dataList = new MediatorLiveData<>();
    private LiveData<List<ClinicalPearlResp.ListItem>> source;
    private String tag, searchItem;
    private ClinicalPearlListModel model;

    public ClinicalPearlListViewModel() {
        model = new ClinicalPearlListModel();
    }

    /**
     * DbCall runs on THREAD_POOL_EXECUTOR; the query itself is built in onPostExecute, which
     * AsyncTask runs on the main thread, as MediatorLiveData source changes need.
     */
    public void loadData() {
        new DbCall() {
            @Override
            protected void onPostExecute(Void aVoid) {
                // Each call replaces the previous database source in the mediator, on the main
                // thread, so older queries push no values.
                if (source != null)
                    dataList.removeSource(source);
                // Room returns a LiveData that re-runs the raw query and emits again when the
                // underlying table changes.
                source = RoomDb.getAppDataBase().clinicalPearlDao().getAll(createQueryV2());
                dataList.addSource(source, new Observer<List<ClinicalPearlResp.ListItem>>() {
                    @Override
                    public void onChanged(@Nullable List<ClinicalPearlResp.ListItem> models) {
                        dataList.setValue(models);
                    }
                });

                super.onPostExecute(aVoid);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public String getSearchItem() {
        return searchItem;
    }

    public void setSearchItem(String searchItem) {
        this.searchItem = searchItem;
        // Each search change reloads at once; a null or empty text drops the LIKE clause.
        loadData();
    }

    private SupportSQLiteQuery createQueryV2() {
        String sql = "select * from tbl_clinical_pearl where conferenceId=? ";

        String tags = null;
        // Tag priority: the explicit tag id list first, then the tag string from the "data"
        // argument, then the special tag string for id 18. The tag filter is omitted only when the
        // chosen helper returns null.
        if (AppConstant.isListNotEmpty(model.getTags())) {
            tags = AppConstant.getTagString(model.getTags(), "tags_with_color");
        } else if (getTag() != null) {
            tags = AppConstant.getTagsSql(getTag());
        } else {
            tags = EventHelper.getSpecialTagString(18);
        }
        if (tags != null) {
            sql = "select * from tbl_clinical_pearl where conferenceId=? ";
            sql += " and " + tags;
        }
        // For example, search "heart" with tags T gives "... where conferenceId=?  and T AND
        // <like>" whenever getLikeQuery returns non-null.
        if (searchItem != null && searchItem.length() > 0) {
            String like = AppConstant.getLikeQuery(18, searchItem);
            if (like != null)
                sql += " AND " + like;
        }
        String order = AppConstant.getOrderSql(18, null, model.getModuleId());
        // The order clause is appended with no separator, so the helper's string has to begin with
        // its own space or keyword.
        if (order != null)
            sql += order;
        Log.e("sql",sql);
        // The single "?" is bound to the conference id stored in the app preferences.
        return new SimpleSQLiteQuery(sql, new String[]{BaseAppClass.getPreferences().getConferenceId()});

    }

    public LiveData<List<ClinicalPearlResp.ListItem>> getDataList() {
        return dataList;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public ClinicalPearlListModel getModel() {
        return model;
    }
}
