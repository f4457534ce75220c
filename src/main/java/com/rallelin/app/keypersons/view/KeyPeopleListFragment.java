/*
 * Shows the key people of one tag, read from the local Room database with an SQL query built at
 * run time, and refreshes them through a sync call. setUpRecyclerView must run after the arguments
 * are read, because the module settings chosen by moduleId decide isGrid, and isGrid fixes both
 * the row layout and the layout manager. loadData fills a private list on a background thread and
 * copies it into items, the list the adapter holds, on the UI thread. callApi reloads the list or
 * rebuilds the tabs only when a swipe asked for it or the sync reports changed data, and the
 * search text feeds the query's LIKE filter.
 */
package com.rallelin.app.keypersons.view;

import android.arch.persistence.db.SimpleSQLiteQuery;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.util.CustomGridLayoutManager;
import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.archcomponent.BaseListFragment;
import com.rallelin.app.callbacks.ListRetrofitCallback;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.databinding.FragmentKeyPeopleListBinding;
import com.rallelin.app.event.EventHelper;
import com.rallelin.app.event.apimodels.resp.EventListItem;
import com.rallelin.app.event.view.EventDetailActivity;
import com.rallelin.app.keypersons.model.PersonMapModel;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.sync.apimodels.Settings;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.Constants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Key people (module 38) with their designation for the tab's tag, as a grid or as a list with
 * each person's upcoming event, as the module settings say. The sync with type 38 refreshes them.
 */
public class KeyPeopleListFragment extends BaseListFragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentKeyPeopleListBinding binding;
    /**
     * This is the same list instance the adapter was given, so it is only ever cleared and
     * refilled in place, and each refill is followed by notifyDataSetChanged.
     */
    private List<PersonMapModel> items = new ArrayList<>();
    /**
     * tagId comes from the "data" argument; when it is null the query spans all tags and groups
     * rows by person. searchItem that is null or empty means no filter.
     */
    private String tagId, moduleId, searchItem;
    /**
     * Set once in setUpRecyclerView; loadData reads it to skip the per-person event lookup in grid
     * mode.
     */
    private boolean isGrid;

    @Override
    public void onResume() {
        super.onResume();
        setTitle(tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        progressDialog = new CustomProgressDialog(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_key_people_list, container, false);
        // Without arguments both values stay null, so loadData reads every tag.
        if (getArguments() != null) {
            tagId = getArguments().getString("data");
            moduleId = getArguments().getString("module_id");
        }
        setUpRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        checkAndInitData();
    }

    @Override
    public void setData() {
        // Outside tabs the fragment starts its own sync, but the local read still runs at once so
        // cached people show while the sync is in flight.
        if (!isFromTabs())
            callApi(false);
        loadData();
    }

    private void callApi(final boolean isSwipe) {
        initApiCall(isSwipe, BaseAppClass.getSyncPreference().getKeyPeopleSync(), binding.recyclerLayout);
        callSyncApi(38, new ListRetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response, boolean isDataChanged) {
                // A plain load with unchanged data does nothing more, while a swipe always
                // refreshes. Outside tabs the tabs are rebuilt instead of this list being
                // reloaded; inside tabs the list reloads and the tab is marked for reload.
                if (isSwipe || isDataChanged) {
                    if (!isFromTabs()) {
                        updateTabs();
                    } else {
                        loadData();
                        setTabDataReload();
                    }
                }
                // Success, error and failure all end by clearing the running flag and hiding both
                // progress views, which lets search() accept input again.
                binding.recyclerLayout.setApiRunning(false);
                hideProgress(binding.recyclerLayout, items);
                progressDialog.hide();
            }

            @Override
            public void onErrorResponse(String errorCode, String error) {
                // After a failed swipe the search filter is dropped and the list is reloaded from
                // the database, so the full cached list shows.
                if (isSwipe) {
                    searchItem = null;
                    loadData();
                }
                binding.recyclerLayout.setApiRunning(false);
                hideProgress(binding.recyclerLayout, items);
                progressDialog.hide();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                binding.recyclerLayout.setApiRunning(false);
                hideProgress(binding.recyclerLayout, items);
                progressDialog.hide();
            }
        });
    }

    @Override
    public void setUpRecyclerView() {
        // The grid is used only when settings exist and their list view type matches GRID
        // regardless of case; missing settings or any other type give the list with events.
        Settings settings = AppConfigWrapper.getInstance().getModuleSettings(38, null, moduleId);
        isGrid = settings != null && Constants.KeyPeopleViewType.GRID.equalsIgnoreCase(settings.getList_view_type());
        BaseAdapter adapter = new BaseAdapter<>(getContext(), items, isGrid ? R.layout.row_keypeople_grid : R.layout.row_key_people_with_event, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int subPosition, int layoutId, int actionId) {
                performClick(position, actionId);
            }
        });
        // Two columns in grid mode and one column otherwise; the row layout chosen above has to
        // agree with this choice.
        binding.recyclerLayout.recyclerView.setLayoutManager(isGrid ? new CustomGridLayoutManager(getContext(), 2) : new CustomLinearLayoutManager(getContext()));
        binding.recyclerLayout.recyclerView.setAdapter(adapter);
        binding.recyclerLayout.setSwipeRefreshEnable(true);
        binding.recyclerLayout.setSwipeRefreshCallback(this);
        setRecyclerLoadingMsg(binding.recyclerLayout, getArguments() != null ? getArguments().getString("title") : null);
    }

    /**
     * Action 1 is a click on the upcoming event; anything else opens the person.
     */
    private void performClick(int position, int actionId) {
        // position is the adapter position from the view holder, and items is the adapter's own
        // list, so the index lines up.
        PersonMapModel person = items.get(position);
        EventListItem event = person.getKeyPersonListItem().getUpcomingEvent();
        // A click on the event area when there is no upcoming event falls through to the person
        // screen.
        if (actionId == 1 && event != null) {
            AlertDialogAndIntents.startActivityWithTransition(getActivity(), EventDetailActivity.eventDetailIntent(getContext(), event.getId(), null));
        } else {
            // The detail screen receives the tag of the row that was tapped, along with the person
            // id and the module id.
            AlertDialogAndIntents.startActivityWithTransition(getActivity(), new Intent(getContext(), KeyPeopleDetailActivity.class)
                    .putExtra("id", person.getKeyPersonListItem().getId())
                    .putExtra("tag", person.getTagWiseDesignationsItem().getTag())
                    .putExtra("module_id", moduleId));
        }
    }

    /**
     * Reads the people of the tag (every tag once per person when there is none) and, for the
     * list, each one's next event.
     */
    private void loadData() {
        // A read that is still running is cancelled first, so an older, slower search cannot
        // overwrite the result of a newer one.
        if (dbCall != null)
            dbCall.cancel(true);
        dbCall = new DbCall() {
            // This list is filled on the worker thread and copied into items only in
            // onPostExecute, so the adapter's list never changes off the UI thread.
            final List<PersonMapModel> list = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... voids) {
                List<Object> args = new ArrayList<>();
                // The join gives one row per person per tag, limited to the current conference;
                // values are bound to the ? placeholders in the order they are added to args.
                String sql = "select * from tbl_key_persons,tbl_tagwise_designation where tbl_key_persons.id=tbl_tagwise_designation.personId and conference_id=?";
                args.add(BaseAppClass.getPreferences().getConferenceId());
                // For example, with tagId "t1" and no search, args is [conferenceId, "t1"] and the
                // query ends "and tag=? order by rank".
                if (tagId != null) {
                    sql += " and tag=?";
                    args.add(tagId);
                }
                // An empty search string counts as no search, so no LIKE clause is added.
                String like = searchItem != null && searchItem.length() > 0 ? AppConstant.getLikeQuery(38, searchItem) : null;
                if (like != null)
                    sql += " and " + like;
                // Without a tag filter a person would appear once per tag; grouping by person id
                // keeps a single row per person.
                if (tagId == null)
                    sql += " group by tbl_key_persons.id";
                sql += " order by rank";
                list.addAll(RoomDb.getAppDataBase().personDao().executeQuery(new SimpleSQLiteQuery(sql, args.toArray())));
                // Only the list layout shows events, so the grid skips one event query per person.
                if (!isGrid) {
                    long now = System.currentTimeMillis();
                    for (int i = 0; i < list.size(); i++) {
                        // The person id is wrapped in % wildcards for a LIKE match, and the
                        // current time in milliseconds is passed as the cutoff.
                        EventListItem event = RoomDb.getAppDataBase().eventDao().getUpcomingEventByKeyPeople("%" + list.get(i).getKeyPersonListItem().getId() + "%", now);
                        if (event != null)
                            EventHelper.addEventtoList(event, EventHelper.DateTypes.FULL_DATE, false);
                        list.get(i).getKeyPersonListItem().setUpcomingEvent(event);
                        list.get(i).getKeyPersonListItem().setEventEmpty(event == null);
                    }
                }
                return super.doInBackground(voids);
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                items.clear();
                items.addAll(list);
                // The adapter holds items itself, so a full notify is needed after the swap;
                // hideProgress receives the new items even when the query found none.
                binding.recyclerLayout.recyclerView.getAdapter().notifyDataSetChanged();
                hideProgress(binding.recyclerLayout, items);
            }
        };
        // Runs on the shared thread pool, so it can run alongside the sync call.
        dbCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void setToolbar() {
        // Skipped when no host action is attached; searchItem is passed so the toolbar keeps the
        // current search text, together with 38 for this module.
        if (fragmentAction != null)
            fragmentAction.setTitleAndToolbar(getArguments() != null ? getArguments().getString("title") : null, true, false, true, searchItem, false, false, false, false, false,
                    false, false, false, false, false, null, false, false, null, null, 38, false);
    }

    @Override
    public void search(String search) {
        // Searches are ignored while the sync runs, because its callbacks may reload the list or
        // reset the search.
        if (binding.recyclerLayout.isApiRunning())
            return;
        searchItem = search;
        loadData();
    }

    @Override
    public void onRefresh() {
        // A swipe sends callApi down its refresh paths whatever the sync reports.
        callApi(true);
    }

    @Override
    public void cancelCalls() {
        // Only the sync call is cancelled here.
        if (syncCall != null)
            syncCall.cancel();
    }

    @Override
    protected void permissionsResult(int requestCode) {
    }

    /**
     * There is no paging; every matching person comes from one query.
     */
    @Override
    public void paginated(int page) {
    }
}
