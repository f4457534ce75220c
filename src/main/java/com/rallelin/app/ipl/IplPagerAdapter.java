/*
 * Builds one rating page per speaker in a LiveData list, reading that list's current value for the
 * page count, the tab titles and each page's data, and records every page it creates under its
 * position.
 */
package com.rallelin.app.ipl;

import android.arch.lifecycle.LiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

import com.rallelin.app.factory.FragmentFactory;
import com.rallelin.app.ipl.apimodels.IplSpeakerItem;

import java.util.List;

public class IplPagerAdapter extends FragmentStatePagerAdapter {

    private SparseArray<SpeakerRatingListFragment> fragmentList;
    private LiveData<List<IplSpeakerItem>> tabModels;

    public IplPagerAdapter(FragmentManager fm, LiveData<List<IplSpeakerItem>> tabModels) {
        super(fm);
        this.tabModels = tabModels;
        fragmentList = new SparseArray<>();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // Passes the speaker at this position as the data parcelable to the fragment
        // FragmentFactory returns for key 15, then caches that fragment under its position.
        bundle.putParcelable("data", tabModels.getValue().get(position));
        SpeakerRatingListFragment fragment = (SpeakerRatingListFragment) FragmentFactory.getFragment(15, bundle, null);
        fragmentList.put(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return tabModels.getValue().size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabModels.getValue().get(position).getSpeaker();
    }

    public SparseArray<SpeakerRatingListFragment> getFragmentList() {
        return fragmentList;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes every page be recreated on notifyDataSetChanged, which a new speaker
        // list needs.
        return POSITION_NONE;
    }
}
