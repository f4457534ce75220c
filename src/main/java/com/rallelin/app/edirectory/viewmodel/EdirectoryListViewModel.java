/*
 * Holds the state of a searchable directory list and feeds it to observers through one LiveData
 * whose database source is swapped on each load. loadData builds a raw query from the conference
 * id in preferences, the tags, the search text and optional scanned ids. It registers the
 * resulting database LiveData as the mediator's only source, and on each emission posts the items
 * and mirrors them into mainList. Search text and tags must be set before loadData, because
 * createQuery reads them at that moment; later changes take effect only on the next load.
 */
package com.rallelin.app.edirectory.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.persistence.db.SimpleSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.support.annotation.Nullable;

import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.edirectory.apimodel.EdirectoryItem;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.util.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class EdirectoryListViewModel extends ViewModel {
    private String searchItem;
    /**
     * Observers attach here once, and loadData only replaces what feeds it, so UI subscriptions
     * survive each new query.
     */
    private MediatorLiveData<List<EdirectoryItem>> dataList = new MediatorLiveData<>();
    private List<EdirectoryItem> mainList;
    private String tag;
    private int addContactPos;
    private List<String> tags,filteredTags;
    private LiveData<List<EdirectoryItem>> currentSource;

    public EdirectoryListViewModel() {
    }

    public void loadData(boolean isFromScanned, List<String> list) {
        // Dropping the old source stops results of an earlier query from overwriting those of the
        // current one.
        if (currentSource != null) {
            dataList.removeSource(currentSource);
        }
        currentSource = RoomDb.getAppDataBase().edirectoryDao().getAll(createQuery(isFromScanned, list));
        dataList.addSource(currentSource, new Observer<List<EdirectoryItem>>() {
            @Override
            public void onChanged(@Nullable List<EdirectoryItem> edirectoryItems) {
                // a scan without any ids shows no contacts
                if (isFromScanned && (list == null || list.size() == 0)) {
                    if (edirectoryItems != null)
                        edirectoryItems.clear();
                }
                for (int i = 0; i < edirectoryItems.size(); i++) {
                    edirectoryItems.get(i).isSetAllCondition();
                }


                // postValue delivers on the main thread, possibly after mainList has been
                // refreshed below.
                dataList.postValue(edirectoryItems);
                // mainList is filled in place, and only when a caller has supplied one, so holders
                // of that list object see the new rows.
                if (mainList != null) {
                    mainList.clear();
                    if (edirectoryItems != null)
                        mainList.addAll(edirectoryItems);
                }
            }
        });
    }

    public String getSearchItem() {
        return searchItem;
    }

    public void setSearchItem(String searchItem) {
        this.searchItem = searchItem;
    }

    private SupportSQLiteQuery createQuery(boolean isFromScanned, List<String> list) {
        // Arguments must follow placeholder order: the conference id, the "0" for isDeleted, then
        // any scanned ids.
        String sql = "select * from edirectory where conference_id=? AND isDeleted=?";
        List<Object> args = new ArrayList<>();
        args.add(BaseAppClass.getPreferences().getConferenceId());
        args.add("0");

        if (AppConstant.isListNotEmpty(getTags())) {
            // The tag clause replaces the base statement and adds no arguments, so the order above
            // still holds.
            sql = "select * from edirectory where conference_id=? AND isDeleted=? AND " + AppConstant.getTagString(getTags(), "tags_with_color");
        }

        if (searchItem != null && searchItem.length() > 0) {
            String likeQuery = AppConstant.getLikeQuery(5, searchItem);
            if (likeQuery != null) {
                sql += " AND " + likeQuery;
            }
        }

        if (isFromScanned && list != null && list.size() > 0) {
            // restrict to the scanned ids
            StringBuilder idsQuery = new StringBuilder("id IN (");
            // For ids ["a","b","c"] this yields "id IN (?,?,?)", and args become the conference
            // id, "0", "a", "b", "c".
            for (int i = 0; i < list.size(); i++) {
                idsQuery.append(i > 0 ? ",?" : "?");
                args.add(list.get(i));
            }
            idsQuery.append(")");
            sql += " AND " + idsQuery;
        }

        // Rows sort by status, then case-insensitive first name, then update time.
        sql += " order by status ASC ,lower(firstName) ASC ,updatedAt ASC";
        return new SimpleSQLiteQuery(sql, args.toArray());
    }

    public LiveData<List<EdirectoryItem>> getDataList() {
        return dataList;
    }

    public List<EdirectoryItem> getMainList() {
        return mainList;
    }

    public void setMainList(List<EdirectoryItem> mainList) {
        this.mainList = mainList;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getAddContactPos() {
        return addContactPos;
    }

    public void setAddContactPos(int addContactPos) {
        this.addContactPos = addContactPos;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getFilteredTags() {
        return filteredTags;
    }

    public void setFilteredTags(List<String> filteredTags) {
        this.filteredTags = filteredTags;
    }
}
