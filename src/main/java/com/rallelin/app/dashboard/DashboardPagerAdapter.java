/*
 * Turns a list of dashboard groups into pager pages, one fragment per position, each titled with
 * its group's name. getItem packs the group as JSON into the fragment arguments together with its
 * layout type and the page code. DashboardFactory then picks the fragment class for that layout
 * type.
 */
package com.rallelin.app.dashboard;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.rallelin.app.dashboard.models.DashboardItemModel;
import com.rallelin.app.dashboard.types.DashboardPagerFragment;

import java.util.List;

/**
 * One page per dashboard group. Each page is the dashboard of the group's layout type, showing
 * the items of the group's page.
 */
public class DashboardPagerAdapter extends FragmentStatePagerAdapter {

    private String pageCode;
    private List<DashboardItemModel> groups;

    public DashboardPagerAdapter(FragmentManager fm, String pageCode, List<DashboardItemModel> groups) {
        super(fm);
        this.pageCode = pageCode;
        this.groups = groups;
    }

    @Override
    public Fragment getItem(int position) {
        DashboardItemModel group = groups.get(position);
        Bundle bundle = new Bundle();
        bundle.putBoolean(BaseDashboardFragment.EXTRA_IS_GROUP, true);
        // The group travels as a JSON string so the fragment can rebuild it from its arguments
        // after being recreated.
        bundle.putString(BaseDashboardFragment.EXTRA_GROUP_DETAILS, new Gson().toJson(group));
        bundle.putString(BaseDashboardFragment.EXTRA_TYPE, group.getDashboardLayoutType());
        bundle.putString(DashboardPagerFragment.EXTRA_DASHBOARD_PAGE_CODE, pageCode);
        return DashboardFactory.getDashboard(group.getDashboardLayoutType(), bundle);
    }

    @Override
    public int getCount() {
        // A null group list yields zero pages, so the pager never asks getItem or getPageTitle for
        // a position.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return groups.get(position).getName();
    }
}
