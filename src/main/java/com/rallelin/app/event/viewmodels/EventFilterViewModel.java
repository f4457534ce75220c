package com.rallelin.app.event.viewmodels;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.os.AsyncTask;

import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.event.model.EventFilterModel;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.sync.apimodels.TagsWithColorItem;
import com.rallelin.app.util.AppConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags offered by the event filter, each marked with whether it is chosen.
 */
public class EventFilterViewModel extends ViewModel {
    /**
     * Input of the load: the tag ids to offer and the tag ids already chosen.
     */
    private EventFilterModel model = new EventFilterModel();
    private MutableLiveData<List<TagsWithColorItem>> dataList = new MutableLiveData<>();

    public EventFilterModel getModel() {
        return model;
    }

    public LiveData<List<TagsWithColorItem>> getDataList() {
        return dataList;
    }

    /**
     * Loads the given tags, or every event tag of the conference, and marks the ones chosen
     * before: those passed in, else the ones stored as filtered.
     */
    public void loadData() {
        new DbCall() {
            // Filled on the worker thread and read in onPostExecute on the main thread, which runs
            // after it.
            List<TagsWithColorItem> list;

            @Override
            protected Void doInBackground(Void... voids) {
                // the tags marked to be offered in the filter (the others are tabs)
                if (AppConstant.isListNotEmpty(model.getTagIds()))
                    list = RoomDb.getAppDataBase().tagsDao().getFilterTagsByIDs(model.getTagIds());
                else
                    list = RoomDb.getAppDataBase().tagsDao().getFilterTagsByIDs(RoomDb.getAppDataBase().tagsDao().getAllIncludedInFilterTags(7, BaseAppClass.getPreferences().getConferenceId()));
                // Without a chosen list, the filtered flags stay as the table stored them.
                if (model.getFilteredTags() != null) {
                    for (int i = 0; i < list.size(); i++)
                        list.get(i).setFiltered(model.getFilteredTags().contains(list.get(i).getId()));
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // A null list is published as an empty one, so observers never receive null.
                dataList.setValue(list != null ? list : new ArrayList<TagsWithColorItem>());
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Stores the chosen flags in the tags table.
     */
    public void updateDb() {
        // Saves the list last published, with the flags the screen changed on its items.
        final List<TagsWithColorItem> list = dataList.getValue();
        // Nothing has been loaded yet, so there is nothing to save.
        if (list == null)
            return;
        new DbCall() {
            @Override
            protected Void doInBackground(Void... voids) {
                RoomDb.getAppDataBase().tagsDao().insertAllTagWithClr(list);
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
