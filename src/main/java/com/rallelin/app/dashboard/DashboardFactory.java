/*
 * Maps a dashboard type string to the matching BaseDashboardFragment subclass and attaches the
 * given arguments, which setDashboardModel later reads in onCreate.
 */
package com.rallelin.app.dashboard;

import android.os.Bundle;

import com.rallelin.app.dashboard.types.CircularDashboard;
import com.rallelin.app.dashboard.types.DashboardPagerFragment;
import com.rallelin.app.dashboard.types.DrawerFragment;
import com.rallelin.app.dashboard.types.GridCardDashboard;
import com.rallelin.app.dashboard.types.GridDashboard;
import com.rallelin.app.dashboard.types.HoneyCombDashboard;
import com.rallelin.app.dashboard.types.SkeletonDashboard;
import com.rallelin.app.dashboard.types.SliderBottombarDashboard;

public class DashboardFactory {

    /**
     * GridDashboard is the default, so an unknown type string yields a grid. GRID and
     * GRID_WITH_ONLY_IMAGES both map to GridDashboard, and GROUPS gives the pager fragment. type
     * must be non-null because equals is called on it.
     */
    public static BaseDashboardFragment getDashboard(String type, Bundle arguments) {
        BaseDashboardFragment fragmentInfo = new GridDashboard();
        if (type.equals(DashboardType.CIRCLE))
            fragmentInfo = new CircularDashboard();
        else if (type.equals(DashboardType.GRID))
            fragmentInfo = new GridDashboard();
        else if (type.equals(DashboardType.GRID_CARD))
            fragmentInfo = new GridCardDashboard();
        else if (type.equals(DashboardType.GRID_WITH_ONLY_IMAGES))
            fragmentInfo = new GridDashboard();
        else if (type.equals(DashboardType.NAVIGATION_DRAWER))
            fragmentInfo = new DrawerFragment();
        else if (type.equals(DashboardType.HONEYCOMB_VIEW))
            fragmentInfo = new HoneyCombDashboard();
        else if(type.equals(DashboardType.SKELETON_VIEW))
            fragmentInfo = new SkeletonDashboard();
        else if (type.equals(DashboardType.GROUPS))
            fragmentInfo = new DashboardPagerFragment();
        else if (type.equals(DashboardType.SLIDER_BOTTOMBAR))
            fragmentInfo = new SliderBottombarDashboard();
        // Arguments are attached before the fragment is added, so the reads of EXTRA_TYPE and
        // EXTRA_IS_GROUP in onCreate find them.
        fragmentInfo.setArguments(arguments);
        return fragmentInfo;
    }
}
