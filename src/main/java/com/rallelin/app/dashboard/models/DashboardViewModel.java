/*
 * Holds the dashboard's menu items and slider events for its fragments. Menu items come from the
 * Room database and are published through a LiveData that starts out holding an empty list. When
 * group mode is set with a group item, only that group's page is loaded; otherwise every item is
 * loaded. getMenuListFromDb does this load on a background thread. loadSliderEvents reads
 * synchronously, labels each event with its conference day and speaker names, and appends it to
 * the events list. The remaining fields hold screen state such as the selected position and the
 * signed-in user.
 */
package com.rallelin.app.dashboard.models;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.rallelin.app.R;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.event.apimodels.resp.EventListItem;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.signin.apimodels.UserDetail;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.DateUtils;
import com.rallelin.app.util.Validation;

import java.util.ArrayList;
import java.util.List;

public class DashboardViewModel extends ViewModel {

    //List of data uses by fragments
    private List<EventListItem> events;
    private List<DashboardItemModel> dashboardItemList;
    private MutableLiveData<List<DashboardItemModel>> dashboardItemModels;
    //variable to show selected item from RecyclerView
    private int selectedPos;
    private int tmpPosition;
    private UserDetail userDetail;
    private String dashboardType;
    //to check whether it is group or not
    private boolean isGroup;
    //is for store parent item in child screen
    private DashboardItemModel groupItem;


    public DashboardViewModel() {
        events = new ArrayList<>();
        dashboardItemList = new ArrayList<>();
        dashboardItemModels = new MutableLiveData<>();
        setDashboardItemModels();

    }

    /**
     * Getters and setters
     */
    public List<DashboardItemModel> getDashboardItemModels() {
        // Returns the LiveData's current value. After a background load this can lag behind
        // dashboardItemList until the posted value is delivered on the main thread.
        return dashboardItemModels.getValue();
    }

    private void setDashboardItemModels() {
        // setValue must be called on the main thread, so the constructor and the list setter both
        // depend on being called from it.
        dashboardItemModels.setValue(dashboardItemList);
    }


    public MutableLiveData<List<DashboardItemModel>> getDashboardItemLiveData() {
        return dashboardItemModels;
    }

    public List<DashboardItemModel> getDashboardItemList() {
        return dashboardItemList;
    }

    public void setDashboardItemList() {
        // Both the group flag and a non-null group item are needed; if either is missing, the full
        // list is loaded.
        if(isGroup && groupItem != null) {
            dashboardItemList = RoomDb.getAppDataBase().dashboardItemDao().getDashboardItemByPageNo(groupItem.getPage());
            Log.e("page No", groupItem.getPage()+"");
        }else {
            this.dashboardItemList = RoomDb.getAppDataBase().dashboardItemDao().getDashboardItemList();
        }
        // postValue is used because this method runs from getMenuListFromDb's background task.
        dashboardItemModels.postValue(dashboardItemList);
    }

    /**
     * Replaces the list and publishes it at once through setValue, so callers must be on the main
     * thread.
     */
    public void setDashboardItemList(List<DashboardItemModel> dashboardItemList) {
        this.dashboardItemList = dashboardItemList;
        setDashboardItemModels();
    }

    public UserDetail getUserDetail() {
        return userDetail;
    }

    public void setUserDetail(UserDetail userDetail) {
        this.userDetail = userDetail;
    }

    /**
     * Loads on the thread pool; the loaded list is posted to the LiveData.
     */
    public void getMenuListFromDb() {
        DbCall fetch = new DbCall() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Loads and posts the list before the parent task's own background step runs.
                setDashboardItemList();
                return super.doInBackground(voids);
            }
        };
        fetch.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void loadSliderEvents() {
        // The id of the KEY_SESSIONS tag selects which events appear in the slider; if it is
        // empty, no events are added.
        String keySessionId = RoomDb.getAppDataBase().tagsDao().getTagIdByCode("KEY_SESSIONS");

        if (!Validation.isStringEmpty(keySessionId)) {
            // The id is wrapped in % wildcards so it is matched as a pattern rather than as an
            // exact value.
            List<EventListItem> eventListItems = RoomDb.getAppDataBase().eventDao().getSliderEvents("%" + keySessionId + "%");
            String speakerId = RoomDb.getAppDataBase().masterDao().getMasterItemIdByCode("SPEAKER");
            int noOfDays;
            for (int i = 0; i < eventListItems.size(); i++) {
                // Day labels count from one, so if the difference comes back as 2 the label reads
                // "Day 3".
                noOfDays = DateUtils.getDayDiffrence((eventListItems.get(i).getDate() - AppConfigWrapper.getConference().getStart_date()));
                eventListItems.get(i).setDays("Day " + (noOfDays + 1));
                if (AppConstant.isListNotEmpty(eventListItems.get(i).getKeyPeoples())) {
                    for (int k = 0; k < eventListItems.get(i).getKeyPeoples().size(); k++) {
                        // Only the key-people entry whose label matches the SPEAKER master id
                        // supplies names, joined with " , ". If several entries match, the last
                        // one with people overwrites the earlier ones.
                        if (eventListItems.get(i).getKeyPeoples().get(k).getLabelId().equals(speakerId)) {
                            if (AppConstant.isListNotEmpty(eventListItems.get(i).getKeyPeoples().get(k).getPeoples()))
                                eventListItems.get(i).setCommaSaparetedSpeakerName(TextUtils.join(" , ", eventListItems.get(i).getKeyPeoples().get(k).getPeoples()));
                        }
                    }
                }
                // The colour depends on the list position, so the same index always gets the same
                // colour.
                eventListItems.get(i).setRandomColor(AppConstant.getRandomColorByPos(i));
                eventListItems.get(i).setLayoutId(R.layout.row_dashboard_slider_card);
            }
            // Events are appended rather than replaced, so a second call adds every event again.
            events.addAll(eventListItems);
        }
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    public int getTmpPosition() {
        return tmpPosition;
    }

    public void setTmpPosition(int tmpPosition) {
        this.tmpPosition = tmpPosition;
    }

    public String getDashboardType() {
        return dashboardType;
    }

    public void setDashboardType(String dashboardType) {
        this.dashboardType = dashboardType;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public DashboardItemModel getGroupItem() {
        return groupItem;
    }

    public void setGroupItem(DashboardItemModel groupItem) {
        this.groupItem = groupItem;
    }

    public List<EventListItem> getEvents() {
        return events;
    }
}
