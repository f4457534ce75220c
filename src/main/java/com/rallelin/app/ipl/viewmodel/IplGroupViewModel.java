/*
 * Backs a screen that lists IPL groups and the speakers of the selected group, and moves speaker
 * ratings between the local Room database and the server. loadData wires a Room LiveData of groups
 * into groups, and each emission selects the first group and calls setSpeakers, which queries that
 * group's speakers in the background and publishes them. Database work runs on AsyncTask's thread
 * pool, and LiveData values are set in onPostExecute on the main thread.
 */
package com.rallelin.app.ipl.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.os.AsyncTask;

import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.apis.CoruscateService;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.callbacks.RetrofitCallback;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.ipl.apimodels.IplGroupsItem;
import com.rallelin.app.ipl.apimodels.IplSpeakerItem;
import com.rallelin.app.ipl.apimodels.req.IplSpeakerRatingReq;
import com.rallelin.app.ipl.model.ContentRatingModel;
import com.rallelin.app.ipl.model.IplGroupModel;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;

import java.util.ArrayList;
import java.util.List;

public class IplGroupViewModel extends ViewModel {

    private MediatorLiveData<List<IplGroupsItem>> groups = new MediatorLiveData<>();

    private MutableLiveData<List<IplSpeakerItem>> speakers;

    /**
     * Holds the selected group id that setSpeakers reads, and after setModel swaps it, the next
     * setSpeakers call uses the new one.
     */
    private IplGroupModel iplGroupModel;

    public IplGroupViewModel() {
        groups.setValue(new ArrayList<>());
        speakers = new MutableLiveData<>();
        speakers.setValue(new ArrayList<>());
        iplGroupModel = new IplGroupModel();
    }

    public MediatorLiveData<List<IplGroupsItem>> getGroups() {
        return groups;
    }

    public void loadData() {
        new DbCall() {
            @Override
            protected void onPostExecute(Void aVoid) {
                // addSource is called on the main thread here. Calling loadData again adds the
                // same LiveData source a second time, which MediatorLiveData refuses with an
                // exception.
                groups.addSource(RoomDb.getAppDataBase().iplDao().getAllGroups(), iplGroupItems -> {
                    groups.setValue(iplGroupItems);
                    // Select the first group and load its speakers
                    if (groups.getValue().size() > 0) {
                        // This runs on every emission, so any change to the groups table resets
                        // the selection to the first group.
                        iplGroupModel.setGroupId(groups.getValue().get(0).getId());
                        setSpeakers();
                    }
                });
                super.onPostExecute(aVoid);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void setSpeakers() {
        new DbCall() {
            List<IplSpeakerItem> speakerListItems;

            @Override
            protected Void doInBackground(Void... voids) {
                // The group id is read when the background task runs, not when setSpeakers was
                // called.
                speakerListItems = RoomDb.getAppDataBase().iplDao().getAllSpeakersByGroupId(iplGroupModel.getGroupId());
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // When calls overlap, the list comes from the last task to finish, which is not
                // necessarily the last one started.
                speakers.setValue(speakerListItems);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public IplGroupModel getModel() {
        return iplGroupModel;
    }

    public void setModel(IplGroupModel iplGroupModel) {
        this.iplGroupModel = iplGroupModel;
    }

    public LiveData<List<IplSpeakerItem>> getSpeakers() {
        return speakers;
    }

    /**
     * Collects pending ratings in the background, then on the main thread builds one request
     * tagged with the stored user id and the current conference id.
     */
    public void upsertRatings(BaseApiCall baseApiCall, CoruscateService apiService, RetrofitCallback callback) {
        new DbCall() {
            List<ContentRatingModel> list;

            @Override
            protected Void doInBackground(Void... voids) {
                list = new ArrayList<>();
                list.addAll(RoomDb.getAppDataBase().iplDao().getUnSyncedSpeakerRatings());
                return super.doInBackground(voids);
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // When nothing is pending, no request is sent and the callback gets
                // onErrorResponse with two null arguments, so a null error here means there was
                // nothing to send.
                if (list.size() > 0) {
                    IplSpeakerRatingReq req = new IplSpeakerRatingReq();
                    req.setRatting(list);
                    req.setUser(BaseAppClass.getPreferences().getUserId());
                    req.setConferenceId(AppConfigWrapper.getConference().getId());
                    baseApiCall.callApi(apiService.speakerRating(req), true, 1, callback);
                } else
                    callback.onErrorResponse(null, null);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Fills each rating's title from its rating parameter id, marks it synced, then inserts the
     * whole list in one DAO call. The caller's objects are changed on a background thread, and an
     * empty list skips the loop and still reaches the insert.
     */
    public void insertRatings(List<ContentRatingModel> data) {
        new DbCall() {
            @Override
            protected Void doInBackground(Void... voids) {
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setTitle(RoomDb.getAppDataBase().iplDao().getRatingParamFromId(data.get(i).getRating_param_id()));
                    data.get(i).setSynced(true);
                }
                RoomDb.getAppDataBase().iplDao().insertRatings(data);
                return super.doInBackground(voids);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
