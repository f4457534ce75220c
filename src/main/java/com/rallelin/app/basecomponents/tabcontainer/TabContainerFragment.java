/*
 * Puts a tab strip over a ViewPager whose pages come from FragmentFactory, one page per tag, with
 * the tags read from Room on a background task. onCreateView wires the adapter, then starts the
 * tag load and the module sync. A sync that reports new data loads the tags again. That ends in
 * notifyDataSetChanged, and because getItemPosition returns POSITION_NONE, every page is
 * recreated. The adapter tracks its live pages in a SparseArray so the container can pass search,
 * toolbar setup and activity results to the page on screen, and cancelCalls stops both the tag
 * query and the sync call.
 */
package com.rallelin.app.basecomponents.tabcontainer;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.archcomponent.BaseFragment;
import com.rallelin.app.basecomponents.archcomponent.BaseListFragment;
import com.rallelin.app.callbacks.ListRetrofitCallback;
import com.rallelin.app.factory.FragmentFactory;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.sync.SyncManager;
import com.rallelin.app.sync.apimodels.TagsWithColorItem;
import com.rallelin.app.util.Constants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A module shown as tabs, one per tag: the special tags of the menu item ("tag_ids") or else the
 * module's tags. Each tab is the module's list fragment filtered by its tag ("data"). The
 * container runs the module sync; its tabs only sync on pull to refresh.
 */
public class TabContainerFragment extends BaseFragment {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TabsAdapter adapter;
    /**
     * Changed only on the main thread in onPostExecute. The adapter's count and titles read it, so
     * every change must be followed by notifyDataSetChanged.
     */
    private List<TagsWithColorItem> tags = new ArrayList<>();
    /**
     * The tag query in flight, kept so that a new load or cancelCalls can cancel it.
     */
    private DbCall dbCall;
    private Call syncCall;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_container, container, false);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        // The child fragment manager makes the pages belong to this fragment, so they are removed
        // along with it.
        adapter = new TabsAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Tags already in the database show at once; the sync may later load them again when it
        // stores new data.
        loadTabs();
        callSync();
        return view;
    }

    private int getModuleType() {
        // Missing arguments or a missing key both give module type 0.
        return getArguments() != null ? getArguments().getInt("module_type") : 0;
    }

    private void loadTabs() {
        // Cancelling stops an older query's onPostExecute from running, so its result cannot
        // overwrite a newer load.
        if (dbCall != null) dbCall.cancel(true);
        dbCall = new DbCall() {
            private List<TagsWithColorItem> list;

            @Override
            protected Void doInBackground(Void... voids) {
                // Runs on a pool thread and only reads arguments and the database; views are
                // touched only in onPostExecute.
                List<String> tagIds = getArguments() != null ? getArguments().getStringArrayList("tag_ids") : null;
                // A missing or empty tag_ids list falls back to every tag of the module type in
                // the current conference.
                if (tagIds != null && tagIds.size() > 0) {
                    list = RoomDb.getAppDataBase().tagsDao().getTagsByIDs(tagIds);
                } else {
                    list = RoomDb.getAppDataBase().tagsDao().getAllTagsList(getModuleType(), BaseAppClass.getPreferences().getConferenceId());
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                tags.clear();
                if (list != null) tags.addAll(list);
                // without tags the module is shown as a single tab
                tabLayout.setVisibility(tags.size() > 1 ? View.VISIBLE : View.GONE);
                // With exactly one tag the strip is hidden too, but that single page still gets
                // the tag's id as "data". Notifying the adapter recreates every page.
                adapter.notifyDataSetChanged();
            }
        };
        // The thread pool executor lets this query run alongside other AsyncTasks instead of
        // queueing behind them on the serial executor.
        dbCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void callSync() {
        // The returned call is kept so cancelCalls can stop it.
        syncCall = SyncManager.getInstance().callModuleSync(getModuleType(), new BaseApiCall(getActivity()), new ListRetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response, boolean isData) {
                // The answer can arrive after the fragment is detached; isAdded keeps loadTabs
                // from touching views that are gone. Errors and failures are ignored, so the tags
                // from the database stay as they are.
                if (isData && isAdded()) {
                    updateTabs();
                }
            }

            @Override
            public void onErrorResponse(String errorCode, String message) {
            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }
        });
    }

    /**
     * Reads the tags again and rebuilds the tabs, which load their lists again.
     */
    public void updateTabs() {
        loadTabs();
    }

    /**
     * Rebuilds the tab fragments so they load their lists again.
     */
    public void reloadTabs() {
        // Does not read the tags again; it relies on POSITION_NONE to recreate the pages with the
        // current tags.
        adapter.notifyDataSetChanged();
    }

    /**
     * A screen the shown tab started through the activity (the event filter) answers to that tab.
     * Screens a fragment started itself carry its index in the high bits of the request code; the
     * activity hands those to that fragment already.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        BaseListFragment fragment = getCurrentFragment();
        // Example: request code 5 passes the mask and reaches the page on screen, while 0x00010005
        // has high bits set and is not passed on.
        if (fragment != null && (requestCode & 0xffff0000) == 0)
            fragment.onActivityResult(requestCode, resultCode, data);
    }

    public BaseListFragment getCurrentFragment() {
        // Null before the page at the current index is instantiated, after it is destroyed, or
        // when the page is not a BaseListFragment.
        Fragment fragment = adapter.getFragment(viewPager.getCurrentItem());
        return fragment instanceof BaseListFragment ? (BaseListFragment) fragment : null;
    }

    @Override
    public void search(String searchText) {
        BaseListFragment fragment = getCurrentFragment();
        // Only the page on screen is searched; the other tabs keep their earlier state.
        if (fragment != null) fragment.search(searchText);
    }

    @Override
    public void cancelCalls() {
        if (dbCall != null) dbCall.cancel(true);
        if (syncCall != null) syncCall.cancel();
    }

    @Override
    public void setToolbar() {
        // Once the page exists it sets the toolbar itself. Until then the container shows a back
        // icon with its own tag as the heading and passes its module type.
        BaseListFragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.setToolbar();
        } else if (fragmentAction != null) {
            fragmentAction.setTitleAndToolbar(tag, true, false, false, null, false, false, false,
                    false, false, false, false, false, false, false, null, false, false, null, null, getModuleType(), false);
        }
    }

    @Override
    protected void permissionsResult(int requestCode) {

    }

    private class TabsAdapter extends FragmentStatePagerAdapter {

        /**
         * Only the pages the adapter currently holds, keyed by position; kept in step by
         * instantiateItem and destroyItem.
         */
        private SparseArray<Fragment> fragments = new SparseArray<>();

        TabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A copy of the container's arguments, so each page gets module_type and the rest
            // without changing the container's own Bundle.
            Bundle bundle = getArguments() != null ? new Bundle(getArguments()) : new Bundle();
            bundle.putBoolean(Constants.EXTRA_FROM_TABS, true);
            // With no tags the single page gets no "data" key.
            if (tags.size() > 0) {
                bundle.putString("data", tags.get(position).getId());
            }
            String code = getArguments() != null ? getArguments().getString("module_type_code") : null;
            return FragmentFactory.getFragment(getModuleType(), bundle, code);
        }

        @Override
        public int getCount() {
            // Always at least one page, so the module shows even with no tags: 0 tags give 1 page
            // and 3 tags give 3.
            return Math.max(tags.size(), 1);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // With no tags the single tab uses the container's own tag as its title.
            return tags.size() > 0 ? tags.get(position).getTag() : tag;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every notifyDataSetChanged destroys and recreates all pages, which is how a reload
            // refreshes their lists.
            return PagerAdapter.POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Records the page, whether newly created or restored, so getFragment can reach it.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removed before the superclass destroys it, so getFragment never hands out a page
            // that is being torn down.
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }

        Fragment getFragment(int position) {
            return fragments.get(position);
        }
    }
}
