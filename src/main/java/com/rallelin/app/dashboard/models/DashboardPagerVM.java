/*
 * Loads the dashboard groups from the Room database, resolves each group's layout type, and
 * exposes flags for a pager's next and previous arrows. setGroupList must run before getGroups or
 * updateIconVisibility, because the list stays null until then.
 */
package com.rallelin.app.dashboard.models;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableBoolean;

import com.rallelin.app.dashboard.DashboardType;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.sync.apimodels.MasterItem;

import java.util.ArrayList;
import java.util.List;

public class DashboardPagerVM extends ViewModel {
    public ObservableBoolean showNext = new ObservableBoolean();
    public ObservableBoolean showPrev = new ObservableBoolean();

    private List<DashboardItemModel> groups;

    public void setGroupList() {
        groups = new ArrayList<>();
        groups.addAll(RoomDb.getAppDataBase().dashboardItemDao().getDashboardGroups());

        for (int i =0; i<groups.size(); i++){
            // A stored layout type is treated as a master item id and replaced by that item's
            // code. If no master item matches, the id is left unchanged.
            if (groups.get(i).getDashboardLayoutType() != null){
                MasterItem controlMaster = RoomDb.getAppDataBase().masterDao().getMasterItemById(groups.get(i).getDashboardLayoutType());
                if (controlMaster != null) groups.get(i).setDashboardLayoutType(controlMaster.getCode());
            }else {
                // Groups with no layout type fall back to a grid layout.
                groups.get(i).setDashboardLayoutType(DashboardType.GRID);
            }
        }
    }

    public List<DashboardItemModel> getGroups() {
        return groups;
    }

    public void updateIconVisibility(final int pos){
        // With three groups, position 0 shows only next, 2 shows only previous and 1 shows both.
        // An empty list hides both arrows.
        showNext.set(getGroups().size() > 0 && pos<getGroups().size()-1);
        showPrev.set(getGroups().size() > 0 && pos>0);
    }
}
