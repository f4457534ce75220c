/*
 * Builds the rating rows for one speaker and saves edited ratings, both through Room on background
 * threads. loadData reads every speaker rating parameter and the ratings already saved for this
 * speaker and group, then pairs them by parameter id. It posts one expanded sub list of rows
 * through the ratings LiveData. setIplSpeakerItem must be called first, because without a speaker
 * the posted list is empty.
 */
package com.rallelin.app.ipl.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.os.AsyncTask;

import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.ipl.apimodels.IplSettingsItem;
import com.rallelin.app.ipl.apimodels.IplSpeakerItem;
import com.rallelin.app.ipl.model.ContentRatingModel;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.speaker.model.SubListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rating rows of one speaker of a group: one row per speaker rating parameter, with the rate
 * saved before.
 */
public class IplSpeakerViewModel extends ViewModel {
    private IplSpeakerItem iplSpeakerItem;
    /**
     * Set only from onPostExecute on the main thread, so observers receive one complete list per
     * load.
     */
    private MutableLiveData<List<BaseRowModel>> ratings = new MutableLiveData<>();

    public void setIplSpeakerItem(IplSpeakerItem iplSpeakerItem) {
        this.iplSpeakerItem = iplSpeakerItem;
    }

    public LiveData<List<BaseRowModel>> getRatings() {
        return ratings;
    }

    public void loadData() {
        new DbCall() {
            // Filled on the background thread and handed over in onPostExecute, which runs after
            // doInBackground finishes.
            List<BaseRowModel> list = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... voids) {
                if (iplSpeakerItem == null)
                    return null;
                List<IplSettingsItem> settings = RoomDb.getAppDataBase().iplDao().getIplSpeakerSettings();
                List<ContentRatingModel> saved = RoomDb.getAppDataBase().iplDao().getRatingsBySpeakerId(iplSpeakerItem.getId(), iplSpeakerItem.getGroupId());
                List<ContentRatingModel> rows = new ArrayList<>();
                for (int i = 0; i < settings.size(); i++) {
                    ContentRatingModel row = null;
                    for (int j = 0; j < saved.size(); j++) {
                        // The loop has no break, so if two saved ratings share a parameter id, the
                        // later one wins.
                        if (settings.get(i).getId().equals(saved.get(j).getRating_param_id()))
                            row = saved.get(j);
                    }
                    // Example: with parameters A and B and only B saved, A gets a new unrated row
                    // and B reuses its saved row, with its title refreshed from the current
                    // parameter text.
                    if (row == null)
                        row = new ContentRatingModel(R.layout.row_rating, settings.get(i).getRatingParam(),
                                settings.get(i).getId(), iplSpeakerItem.getId(), iplSpeakerItem.getGroupId());
                    else
                        row.setTitle(settings.get(i).getRatingParam());
                    rows.add(row);
                }
                // With no parameters, no sub list is added and observers get an empty list.
                if (rows.size() > 0) {
                    SubListModel subListModel = new SubListModel(rows, R.layout.row_rating,
                            new CustomLinearLayoutManager(BaseAppClass.getInstance()));
                    // Expanded so the rows show without a tap.
                    subListModel.setExpanded(true);
                    list.add(subListModel);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                ratings.setValue(list);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Saves the rows as not yet sent; the group's submit uploads them.
     */
    public void insertRatingsToDb(final List<ContentRatingModel> list) {
        new DbCall() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Each row is flagged unsynced before the insert, whereas GroupRatingFragment's
                // success path stores the server's copies with synced set to true.
                for (int i = 0; i < list.size(); i++)
                    list.get(i).setSynced(false);
                RoomDb.getAppDataBase().iplDao().insertRatings(list);
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
