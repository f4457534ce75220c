package com.rallelin.app.toolbar.model;

import android.arch.persistence.room.Ignore;

import com.rallelin.app.dashboard.models.DashboardItemModel;

/**
 * A navbar menu item in the toolbar (tbl_dashboard rows of menu position 1), with its unread
 * count and whether it shows for the current screen.
 */
public class ToolbarItemModel extends DashboardItemModel {

    @Ignore
    private int counts;

    // the item opens the screen that is showing
    @Ignore
    private boolean hidden;

    // the dashboard is showing
    @Ignore
    private boolean dashboard;

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
        // notifyChange also refreshes the derived showNotificationCount badge. The hidden and
        // dashboard setters send no notification, so set them before the row is bound.
        notifyChange();
    }

    public boolean showNotificationCount() {
        return counts > 0;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isDashboard() {
        return dashboard;
    }

    public void setDashboard(boolean dashboard) {
        this.dashboard = dashboard;
    }

    /**
     * Items show on the dashboard, and on other screens when they are for all modules, unless
     * they open the screen that is showing.
     */
    public boolean isVisible() {
        // On another screen, an item for all modules shows while not hidden. hidden=true hides it
        // on every screen, the dashboard included.
        return (dashboard || isVisibleForAllModule()) && !hidden;
    }
}
