/*
 * Lists the current conference's speakers from the local tbl_speakers table, each paired with the
 * next upcoming event. A click opens either that event or the speaker's detail. setData starts a
 * type 6 sync unless the fragment sits in tabs, then loads from Room; a swipe refresh always
 * syncs. loadData runs the query on a worker thread and swaps the results into the items list the
 * adapter wraps. The search text is kept in searchItem and applied as a name filter. Searches are
 * dropped while a sync is running.
 */
package com.rallelin.app.speaker.view;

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
import com.rallelin.app.callbacks.ListRetrofitCallback;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.databinding.FragmentSpeakerListBinding;
import com.rallelin.app.event.EventHelper;
import com.rallelin.app.event.apimodels.resp.EventListItem;
import com.rallelin.app.event.view.EventDetailActivity;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.speaker.apimodel.SpeakerListItem;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Speakers (module 6) with each one's upcoming event; the sync with type 6 refreshes them.
 */
public class SpeakerListFragment extends BaseListFragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentSpeakerListBinding binding;
    private List<SpeakerListItem> items = new ArrayList<>();
    /**
     * moduleId comes from the arguments and selects the ordering and the detail screen's settings;
     * searchItem is the current name filter, null for none.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_speaker_list, container, false);
        // Without arguments moduleId stays null and is passed on as null.
        if (getArguments() != null)
            moduleId = getArguments().getString("module_id");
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
        // Inside tabs no sync starts here; only the local data loads.
        if (!isFromTabs())
            callApi(false);
        loadData();
    }

    private void callApi(final boolean isSwipe) {
        initApiCall(isSwipe, BaseAppClass.getSyncPreference().getSpeakerSync(), binding.recyclerLayout);
        callSyncApi(6, new ListRetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response, boolean isDataChanged) {
                // Data reloads only after a swipe or when the sync reports changes. Outside tabs
                // the tabs are updated; inside them this list reloads and marks the tab data for
                // reload.
                if (isSwipe || isDataChanged) {
                    if (!isFromTabs()) {
                        updateTabs();
                    } else {
                        loadData();
                        setTabDataReload();
                    }
                }
                // Every outcome clears the running flag, which lets search work again, and hides
                // the progress indicators.
                binding.recyclerLayout.setApiRunning(false);
                hideProgress(binding.recyclerLayout, items);
                progressDialog.hide();
            }

            @Override
            public void onErrorResponse(String errorCode, String error) {
                // A failed swipe refresh drops the search filter and reloads the full local list.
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
        // The adapter wraps items itself, so loadData only has to replace its contents and notify.
        BaseAdapter adapter = new BaseAdapter<>(getContext(), items, R.layout.row_speaker_with_event, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int subPosition, int layoutId, int actionId) {
                performClick(position, actionId);
            }
        });
        binding.recyclerLayout.recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        binding.recyclerLayout.recyclerView.setAdapter(adapter);
        binding.recyclerLayout.setSwipeRefreshEnable(true);
        binding.recyclerLayout.setSwipeRefreshCallback(this);
        setRecyclerLoadingMsg(binding.recyclerLayout, getArguments() != null ? getArguments().getString("title") : null);
    }

    /**
     * Action 1 is a click on the upcoming event; anything else opens the speaker.
     */
    private void performClick(int position, int actionId) {
        // position indexes items, the same list the adapter shows.
        SpeakerListItem speaker = items.get(position);
        // Action 1 on a speaker with no upcoming event falls through to the speaker detail.
        if (actionId == 1 && speaker.getUpcomingEvent() != null) {
            AlertDialogAndIntents.startActivityWithTransition(getActivity(), EventDetailActivity.eventDetailIntent(getContext(), speaker.getUpcomingEvent().getId(), null));
        } else {
            AlertDialogAndIntents.startActivityWithTransition(getActivity(), new Intent(getContext(), SpeakerDetailActivity.class)
                    .putExtra("id", speaker.getId()).putExtra("module_id", moduleId));
        }
    }

    private void loadData() {
        // Cancelling the previous query stops its onPostExecute from running, so an older search
        // cannot overwrite the results of a newer one.
        if (dbCall != null)
            dbCall.cancel(true);
        dbCall = new DbCall() {
            // Results gather in this task-owned list and reach items only on the main thread, so
            // the adapter never sees a half-filled list.
            final List<SpeakerListItem> list = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... voids) {
                List<Object> args = new ArrayList<>();
                // Values go in as bound arguments. A search for "ann" appends " and name like ?"
                // with "%ann%" as its argument; any % or _ the user types also acts as a wildcard.
                String sql = "select * from tbl_speakers where conference_id=?";
                args.add(BaseAppClass.getPreferences().getConferenceId());
                if (searchItem != null && searchItem.length() > 0) {
                    sql += " and name like ?";
                    args.add("%" + searchItem + "%");
                }
                // A configured order text is appended as it is; when none exists, the list sorts
                // by sequence, then by name.
                String order = AppConstant.getOrderSql(6, null, moduleId);
                sql += order != null ? order : " order by sequence, name";
                list.addAll(RoomDb.getAppDataBase().speakerDao().getAllSpeakers(new SimpleSQLiteQuery(sql, args.toArray())));
                // One timestamp serves the whole loop, so every speaker is compared with the same
                // instant.
                long now = System.currentTimeMillis();
                for (int i = 0; i < list.size(); i++) {
                    // One event query runs per speaker, with the speaker id wrapped in % signs.
                    EventListItem event = RoomDb.getAppDataBase().eventDao().getUpcomingEventBySpeaker("%" + list.get(i).getId() + "%", now);
                    if (event != null)
                        EventHelper.addEventtoList(event, EventHelper.DateTypes.FULL_DATE, false);
                    list.get(i).setUpcomingEvent(event);
                    list.get(i).setEventEmpty(event == null);
                }
                return super.doInBackground(voids);
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Runs on the main thread; cancelled tasks never reach it.
                items.clear();
                items.addAll(list);
                binding.recyclerLayout.recyclerView.getAdapter().notifyDataSetChanged();
                hideProgress(binding.recyclerLayout, items);
            }
        };
        dbCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void setToolbar() {
        if (fragmentAction != null)
            fragmentAction.setTitleAndToolbar(getArguments() != null ? getArguments().getString("title") : null, true, false, true, searchItem, false, false, false, false, false,
                    false, false, false, false, false, null, false, false, null, null, 6, false);
    }

    @Override
    public void search(String search) {
        // While a sync runs, the search text is discarded, not queued.
        if (binding.recyclerLayout.isApiRunning())
            return;
        searchItem = search;
        loadData();
    }

    @Override
    public void onRefresh() {
        callApi(true);
    }

    @Override
    public void cancelCalls() {
        // Cancels the sync request if one was started; the local query is left running.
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
