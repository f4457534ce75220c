/*
 * Shows a swipe-to-refresh list of events that is always read from the local Room database and can
 * be refreshed by a sync request. onCreateView reads the module id and tag ids from the arguments
 * and builds the recycler view. setData may start the sync, then loads rows with loadData.
 * loadData runs one DbCall task at a time, fills a private list off the main thread through
 * addRows, then swaps it into the items list the adapter shares. A subclass can override addRows
 * to build other rows. Search, swipe and a result from the detail screen all end in loadData.
 */
package com.rallelin.app.event.view;

import android.app.Activity;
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
import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.archcomponent.BaseListFragment;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.callbacks.ListRetrofitCallback;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.databinding.FragmentAnnouncementListBinding;
import com.rallelin.app.event.EventHelper;
import com.rallelin.app.event.apimodels.resp.EventListItem;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.util.AlertDialogAndIntents;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Live cases (code LIVE_CASE): the active events of the conference, of the given tags, by start
 * time. A push marks events active or inactive; the event sync refreshes them.
 */
public class LiveCaseEventListFragment extends BaseListFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Request code for the detail screen; onActivityResult reloads the list only when this code
     * comes back with RESULT_OK.
     */
    private static final int RC_DETAIL = 48;

    private FragmentAnnouncementListBinding binding;
    /**
     * The adapter holds this same list instance, so loadData changes it in place with clear and
     * addAll; assigning a new list would leave the adapter showing stale rows.
     */
    private List<BaseRowModel> items = new ArrayList<>();
    /**
     * Stays null when there are no arguments or neither key is set; it is passed unchanged to the
     * live case query.
     */
    private List<String> tagIds;
    /**
     * moduleId goes to the detail intent; searchItem stays null until search runs and is read by
     * addRows and setToolbar.
     */
    private String moduleId, searchItem;

    @Override
    public void onResume() {
        super.onResume();
        setTitle(tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        progressDialog = new CustomProgressDialog(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_announcement_list, container, false);
        // A single "data" string stands in for a missing "tag_ids" list, e.g. data "t1" gives
        // tagIds ["t1"]; when "tag_ids" is present, "data" is ignored.
        if (getArguments() != null) {
            moduleId = getArguments().getString("module_id");
            tagIds = getArguments().getStringArrayList("tag_ids");
            if (tagIds == null && getArguments().getString("data") != null) {
                tagIds = new ArrayList<>();
                tagIds.add(getArguments().getString("data"));
            }
        }
        // Needs binding, so it must run after the inflate above.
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
        // Inside tabs no sync starts here. loadData runs in both cases, so cached rows show at
        // once while any sync is still running.
        if (!isFromTabs())
            callApi(false);
        loadData();
    }

    private void callApi(final boolean isSwipe) {
        initApiCall(isSwipe, BaseAppClass.getSyncPreference().getEventSync(), binding.recyclerLayout);
        // The same 7 is also passed to the toolbar in setToolbar.
        callSyncApi(7, new ListRetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response, boolean isDataChanged) {
                // A swipe always reloads. A sync from setData reloads only when the sync reports
                // changed data, because setData has already loaded the rows.
                if (isSwipe || isDataChanged)
                    loadData();
                // Each outcome clears the api-running flag; search returns early while it is set,
                // so leaving it set would block searching.
                binding.recyclerLayout.setApiRunning(false);
                hideProgress(binding.recyclerLayout, items);
                progressDialog.hide();
            }

            @Override
            public void onErrorResponse(String errorCode, String error) {
                // On error or failure the rows already shown are kept and only the loading state
                // is cleared.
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
        binding.recyclerLayout.recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        binding.recyclerLayout.recyclerView.setAdapter(new BaseAdapter<>(getContext(), items, R.layout.row_event_list, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int subPosition, int layoutId, int actionId) {
                // Rows that are not EventListItem, such as the location title rows
                // LiveStreamCenterFragment adds, ignore clicks. The event id and moduleId open the
                // detail, which returns through RC_DETAIL.
                if (items.get(position) instanceof EventListItem)
                    AlertDialogAndIntents.startActivityWithTransition(getActivity(),
                            EventDetailActivity.eventDetailIntent(getContext(), ((EventListItem) items.get(position)).getId(), moduleId), RC_DETAIL);
            }
        }));
        binding.recyclerLayout.setSwipeRefreshEnable(true);
        binding.recyclerLayout.setSwipeRefreshCallback(this);
        // Uses the "title" argument, or null when there are no arguments.
        setRecyclerLoadingMsg(binding.recyclerLayout, getArguments() != null ? getArguments().getString("title") : null);
    }

    private void loadData() {
        // cancel stops a pending AsyncTask from reaching onPostExecute, so an older read (for
        // example one with an earlier search term) cannot overwrite newer results.
        if (dbCall != null)
            dbCall.cancel(true);
        dbCall = new DbCall() {
            // Filled only on the background thread; items is touched only in onPostExecute on the
            // main thread.
            final List<BaseRowModel> list = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... voids) {
                addRows(list, searchItem);
                return super.doInBackground(voids);
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Swaps the contents only when the task completes, so the adapter never sees a
                // half-filled list.
                items.clear();
                items.addAll(list);
                binding.recyclerLayout.recyclerView.getAdapter().notifyDataSetChanged();
                hideProgress(binding.recyclerLayout, items);
            }
        };
        // The thread pool lets this read run without waiting behind other tasks on AsyncTask's
        // serial executor.
        dbCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Reads the rows of the list (off the main thread): the active events of the tags.
     */
    protected void addRows(List<BaseRowModel> list, String searchItem) {
        // Rows are limited to the current conference, the tag ids and the search term; the
        // conversions below keep the query's order.
        List<EventListItem> events = RoomDb.getAppDataBase().eventDao().getAllEvents(new SimpleSQLiteQuery(
                EventHelper.getLiveCaseQuery(BaseAppClass.getPreferences().getConferenceId(), tagIds, searchItem)));
        for (int i = 0; i < events.size(); i++)
            list.add(EventHelper.addEventtoList(events.get(i), EventHelper.DateTypes.FULL_DATE, false));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and a cancelled detail screen, leave the list unchanged.
        if (requestCode == RC_DETAIL && resultCode == Activity.RESULT_OK)
            loadData();
    }

    @Override
    public void setToolbar() {
        // Does nothing when no fragmentAction is attached; the current searchItem is passed with
        // the title.
        if (fragmentAction != null)
            fragmentAction.setTitleAndToolbar(getArguments() != null ? getArguments().getString("title") : null, true, false, true, searchItem, false, false, false, false, false,
                    false, false, false, false, false, null, false, false, null, null, 7, false);
    }

    @Override
    public void search(String search) {
        // A search typed while a sync is running is dropped, not queued; searchItem keeps its old
        // value.
        if (binding.recyclerLayout.isApiRunning())
            return;
        searchItem = search;
        loadData();
    }

    @Override
    public void onRefresh() {
        // isSwipe true makes onSuccessResponse reload even if the sync reports no change.
        callApi(true);
    }

    @Override
    public void cancelCalls() {
        // Only the sync request is cancelled; a running DbCall still finishes.
        if (syncCall != null)
            syncCall.cancel();
    }

    @Override
    protected void permissionsResult(int requestCode) {
    }

    @Override
    public void paginated(int page) {
    }
}
