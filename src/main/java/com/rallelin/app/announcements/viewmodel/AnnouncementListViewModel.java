/*
 * Builds a raw SQL query over the announcements table for the current conference, narrowed by tags
 * and an optional search text and ordered by AppConstant, and exposes the Room result as LiveData.
 * Callers set tag, searchItem or model first and then call loadData, which swaps in a new query
 * source. Observers stay attached to the one MediatorLiveData returned by getDataList, so they
 * keep receiving rows across these swaps.
 */
package com.rallelin.app.announcements.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.persistence.db.SimpleSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.util.Log;

import com.rallelin.app.announcements.apimodel.AnnouncementsListItem;
import com.rallelin.app.announcements.model.AnnouncementListModel;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.event.EventHelper;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.util.AppConstant;

import java.util.List;

public class AnnouncementListViewModel extends ViewModel {
    /**
     * Stable LiveData that observers hold; only its sources change, never the object itself.
     */
    private MediatorLiveData<List<AnnouncementsListItem>> dataList = new MediatorLiveData<>();
    private LiveData<List<AnnouncementsListItem>> currentSource;
    private String tag,searchItem;
    private AnnouncementListModel model = new AnnouncementListModel();

    public AnnouncementListViewModel() {
    }

    public void loadData() {
        // Each call replaces the previous Room source in the mediator, on the main thread, as
        // LiveData requires.
        if (currentSource != null)
            dataList.removeSource(currentSource);
        currentSource = RoomDb.getAppDataBase().announcementsDao().getAll(createQueryV2());
        // Each emission from the Room query is forwarded with postValue, which delivers on the
        // main thread; if several are posted before it runs, only the latest reaches observers.
        dataList.addSource(currentSource,announcementsListItems -> {
            dataList.postValue(announcementsListItems);
        });
    }

    public String getSearchItem() {
        return searchItem;
    }

    public void setSearchItem(String searchItem) {
        this.searchItem = searchItem;
    }

    /**
     * Older query builder: filters by the tag string only, then appends the search and order
     * fragments the same way createQueryV2 does.
     */
    private SupportSQLiteQuery createQuery(){
        String query = "select * from announcements where conference_id=?";
        if(getTag()!=null)
            query = "select * from announcements where conference_id=? AND "+AppConstant.getTagsSql(getTag());
        if(searchItem!=null && searchItem.length()>0){
            String searchQuery = AppConstant.getLikeQuery(17,searchItem);
            if(searchQuery!=null)
                query = query +" AND "+ searchQuery;
        }
        String order = AppConstant.getOrderSql(17,null,model.getModuleId());
        if(order!=null)
            query = query+order;

        // The conference id is the only bound parameter; tag, search and order fragments are
        // joined into the SQL text itself.
        return new SimpleSQLiteQuery(query, new String[]{BaseAppClass.getPreferences().getConferenceId()});
    }

    /**
     * Chooses one tag filter by precedence: the model's tag list, else the tag string, else
     * EventHelper's special tag string. For example, with model tags present and tag set to a
     * value, the tag value is ignored.
     */
    private SupportSQLiteQuery createQueryV2(){
        String query = "select * from announcements where conference_id=? ";
        String tagSql = null;
        if (AppConstant.isListNotEmpty(model.getTags())) {
            tagSql = AppConstant.getTagString(model.getTags(), "tags_with_color");
        } else if(getTag()!=null){
            tagSql = AppConstant.getTagsSql(getTag());
        } else{
            tagSql = EventHelper.getSpecialTagString(17);
        }
        // When no tag source yields SQL, the base query stays, listing every announcement of the
        // conference.
        if(tagSql!=null)
            query = "select * from announcements where conference_id=?  and "+tagSql;
        if(searchItem!=null && searchItem.length()>0){
            String searchQuery = AppConstant.getLikeQuery(17,searchItem);
            if(searchQuery!=null)
                query = query +" AND "+ searchQuery;
        }
        // The order fragment is appended with no separator, so its text decides how it joins the
        // WHERE clause.
        String order = AppConstant.getOrderSql(17,null,model.getModuleId());
        if(order!=null)
            query = query+order;
        // Logs the final SQL at error level each time a query is built.
        Log.e("sql",query);
        return new SimpleSQLiteQuery(query, new String[]{BaseAppClass.getPreferences().getConferenceId()});
    }

    public LiveData<List<AnnouncementsListItem>> getDataList(){
        return dataList;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public AnnouncementListModel getModel(){
        return model;
    }
}
