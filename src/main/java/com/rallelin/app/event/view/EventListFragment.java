/*
 * Shows an event list read from the local database through the view model, and handles searching,
 * filtering, attending and moving to the detail, calendar and my-events screens. setData copies
 * the fragment arguments into the view model's model and then calls loadData. loadData queries on
 * a background DbCall, then on the main thread refills the list the adapter holds, starts an
 * attendance refresh and scrolls to the next upcoming row. Swipe refresh runs the sync API and
 * reloads on success. Results from the filter, detail and my-events screens come back through
 * onActivityResult, which reloads the list or updates the tabs.
 */
package com.rallelin.app.event.view;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.TimingLogger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.announcements.DetailRowModel;
import com.rallelin.app.basecomponents.apis.CoruscateService;
import com.rallelin.app.basecomponents.archcomponent.BaseActivity;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.archcomponent.BaseListFragment;
import com.rallelin.app.basecomponents.tabcontainer.TabContainerFragment;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.callbacks.ListRetrofitCallback;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.callbacks.VanueEventSuccess;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.databinding.FragmentEventlistBinding;
import com.rallelin.app.event.EventHelper;
import com.rallelin.app.event.apimodels.resp.EventListItem;
import com.rallelin.app.event.viewmodels.EventListViewModel;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.notification.view.FragmentContainerActivity;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.tag.FilterableTags;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.Validation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Response;

public class EventListFragment extends BaseListFragment implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, FilterableTags {
    /**
     * Argument key that puts the fragment in my-events mode, where an empty list closes the host
     * activity with RESULT_OK.
     */
    public static final String EXTRA_FROM_MY_EVENTS = "my_events";
    /**
     * Argument key set when the list is opened from the calendar; it hides the calendar button and
     * keeps "data" parsed as a date.
     */
    public static final String EXTRA_FROM_CALENDAR = "calendar";
    /**
     * Request codes checked in onActivityResult; RC_MY_EVENTS has no branch of its own, so an OK
     * result from it goes to the general reload step.
     */
    private static final int RC_FILTER_EVENTS = 16;
    private static final int RC_MY_EVENTS = 32;
    private static final int RC_ATTEND_DETAILS = 48;
    @Inject
    CoruscateService service;
    /**
     * Recomputed on every setToolbar call before it is passed as the filter flag.
     */
    boolean isFilter = true;
    /**
     * Splits are added in loadData and updateAttendedEvents and written out at the end of
     * updateAttendedEvents; TimingLogger only logs when its tag is loggable at VERBOSE.
     */
    TimingLogger timingLogger = new TimingLogger("eventLogger", "event load time");
    private FragmentEventlistBinding binding;
    private EventListViewModel viewModel;
    private RecyclerView mRecyclerView;
    /**
     * Cancelled before each new attend request and in cancelCalls.
     */
    private Call attendCall;
    /**
     * Holds the latest load task so a new loadData or cancelCalls can cancel it.
     */
    private DbCall dbCall;

    @Override
    public void onResume() {
        super.onResume();
        // Sets the title again each time the fragment comes back to the foreground.
        setTitle(tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Created for each new view; hideProgress hides it after every load and API result.
        progressDialog = new CustomProgressDialog(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_eventlist, container, false);
        // Scoped to this fragment, so the model and the data list survive configuration changes
        // and the adapter keeps pointing at the same list.
        viewModel = ViewModelProviders.of(this).get(EventListViewModel.class);
        binding.setEventListModel(viewModel.getModel());
        binding.myEvents.setOnClickListener(this);
        binding.floatingCalBtn.setOnClickListener(this);
        // Must run after viewModel is assigned, because the adapter is built on
        // viewModel.getDataList().
        setUpRecyclerView();
        viewModel.getModel().setConferenceId(BaseAppClass.getPreferences().getConferenceId());
        // Uses the same three-part condition as setData's tag mode; it reads the arguments without
        // a null check, so the fragment is expected to be created with arguments.
        viewModel.getModel().setShowCalendar(EventHelper.getAppType() == 2 &&
                AppConfigWrapper.getInstance().isShowEventWithTagInAssociation() && !getArguments().getBoolean(EXTRA_FROM_CALENDAR));
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        checkAndInitData();
    }

    @Override
    public void setData() {
        if (getArguments() != null) {
            try {
                // Event ids arrive as a JSON array string; malformed JSON is only logged, and
                // eventIds stays unset.
                if (getArguments().containsKey("eventIds") &&
                        !Validation.isStringEmpty(getArguments().getString("eventIds"))) {
                    viewModel.getModel().setEventIds(new JSONArray(getArguments().getString("eventIds")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            viewModel.getModel().setTagIds(getArguments().getStringArrayList("tag_ids"));
            // "data" carries either a tag id or a time in milliseconds, depending on the mode.
            if (!Validation.isStringEmpty(getArguments().getString("data"))) {
                if (EventHelper.getAppType() == 2 &&
                        AppConfigWrapper.getInstance().isShowEventWithTagInAssociation() && !getArguments().getBoolean(EXTRA_FROM_CALENDAR)) {
                    // In tag mode "data" becomes the only tag, and only when no tag_ids came in;
                    // for example tag_ids null and data "12" gives tagIds ["12"].
                    if (viewModel.getModel().getTagIds() == null || viewModel.getModel().getTagIds().size() == 0) {
                        viewModel.getModel().setTagIds(new ArrayList<>());
                        viewModel.getModel().getTagIds().add(getArguments().getString("data"));
                    }
                } else {
                    // A non-numeric "data" string throws NumberFormatException here.
                    viewModel.getModel().setDate(Long.parseLong(getArguments().getString("data")));
                }
            }
            viewModel.getModel().setFromMyEvents(getArguments().getBoolean(EXTRA_FROM_MY_EVENTS));
            viewModel.getModel().setFromCalendar(getArguments().getBoolean(EXTRA_FROM_CALENDAR));
        }
        // Runs even when there are no arguments, so the list still loads with default model
        // values.
        loadData(false);
    }

    public void loadData(final boolean reset) {
        // Cancelling the pending load keeps an older query from refilling the list after a newer
        // one.
        if (dbCall != null) {
            dbCall.cancel(true);
        }
        dbCall = new DbCall() {
            private List<BaseRowModel> list;

            @Override
            protected Void doInBackground(Void... voids) {
                timingLogger.addSplit("Query");
                // Runs the view model's query on the worker thread; the result is kept in the task
                // and applied to the shared list only in onPostExecute.
                list = viewModel.loadData();
                timingLogger.addSplit("Data set");
                setDataset(true);
                return null;
            }

            @Override
            protected void onPreExecute() {

            }

            @Override
            protected void onPostExecute(Void avoid) {
                // The shared data list is cleared and refilled here on the main thread, and the
                // adapter is told about the change below.
                viewModel.getDataList().clear();
                // A null or empty result leaves the list empty.
                if (AppConstant.isListNotEmpty(list)) {
                    viewModel.getDataList().addAll(list);
                }
                timingLogger.addSplit("update attend");
                // Starts a separate background pass over the rows just added; it finishes after
                // the notify below has already run.
                updateAttendedEvents();
                timingLogger.addSplit("notify");
                mRecyclerView.getAdapter().notifyDataSetChanged();
                hideProgress();
                // In my-events mode, an empty result means there is nothing left to show, so the
                // host activity returns RESULT_OK and closes.
                if (!AppConstant.isListNotEmpty(list) && viewModel.getModel().isFromMyEvents()) {
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                    return;
                }
                if (AppConstant.isListNotEmpty(list)) {
                    // Scroll to the first entry that has not started yet
                    for (int i = 0; i < viewModel.getDataList().size(); i++) {
                        // Only DetailRowModel rows count. With rows at 9:00, 11:00 and 14:00 and
                        // the time now 10:30, it scrolls to index 1; when every row is in the past
                        // it does not scroll.
                        if (viewModel.getDataList().get(i) instanceof DetailRowModel &&
                                ((DetailRowModel) viewModel.getDataList().get(i)).getTime() >= System.currentTimeMillis()) {
                            mRecyclerView.scrollToPosition(i);
                            break;
                        }
                    }
                }
            }
        };
        dbCall.execute();
    }

    @Override
    public void onDetach() {
        // Clears the overlap state on MainActivity so the button layout does not stay adjusted
        // after the fragment leaves.
        super.onDetach();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).manageOverLap(false);
        }
    }

    /**
     * Syncs events from the server with the event sync preference and the module number 7 used
     * throughout this file, then decides from the outcome whether to reload from the database.
     */
    private void callApi(final boolean isSwipe) {
        initApiCall(isSwipe, BaseAppClass.getSyncPreference().getEventSync(), binding.recyclerLayout);
        callSyncApi(7, new ListRetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response, boolean showData) {
                // A background sync with nothing new to show skips the reload; a swipe always
                // reloads, either by updating the tabs or, inside tabs, by reloading here and
                // marking the other tabs for reload.
                if (isSwipe || showData) {
                    if (!isFromTabs()) {
                        updateTabs();
                    } else {
                        loadData(true);
                        setTabDataReload();
                    }
                }
                // Must be cleared on every path, because search() ignores queries while this flag
                // is set.
                binding.recyclerLayout.setApiRunning(false);
                hideProgress();
            }

            @Override
            public void onErrorResponse(String message, String showMessage) {
                if (isSwipe) {
                    // A failed swipe drops the current search, so the reload shows the full local
                    // list.
                    viewModel.getModel().setSearch(null);
                    loadData(true);
                }
                binding.recyclerLayout.setApiRunning(false);
                hideProgress();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (isSwipe) {
                    viewModel.getModel().setSearch(null);
                    loadData(true);
                }
                binding.recyclerLayout.setApiRunning(false);
                hideProgress();
            }
        });
    }

    private void scrollToCurrent() {
        if (BaseAppClass.getPreferences().getConference().getType() == 2) {
            for (int i = 0; i < viewModel.getDataList().size(); i++) {
                if (System.currentTimeMillis() >= ((EventListItem) viewModel.getDataList().get(i)).getStart_time()) {
                    mRecyclerView.scrollToPosition(i);
                    break;
                }
            }

        }
    }

    private void hideProgress() {
        // Hands the list to the base helper together with the layout, then hides the dialog.
        hideProgress(binding.recyclerLayout, viewModel.getDataList());
        progressDialog.hide();
    }


    @Override
    public void setToolbar() {
        // The filter icon is hidden in tag-association mode and in my-events mode; the title comes
        // from the "title" argument or falls back to the agenda string.
        if (fragmentAction != null) {
            isFilter = true;
            if (EventHelper.getAppType() == 2 &&
                    AppConfigWrapper.getInstance().isShowEventWithTagInAssociation()) {
                isFilter = false;
            }
            if (viewModel.getModel().isFromMyEvents()) {
                isFilter = false;
            }
            fragmentAction.setTitleAndToolbar(getArguments() != null ? getArguments().getString("title") :
                            getString(R.string.agenda),
                    true, false, true, null, false, isFilter, false,
                    false, false, false, false, false,
                    false, false, null, false, false, null, null, 7, false);
        }
    }

    @Override
    public void search(String query) {
        // Queries typed while a sync is running are dropped rather than queued.
        if (binding.recyclerLayout.isApiRunning()) {
            return;
        }
        // Search only re-queries the local database; it makes no API call.
        viewModel.getModel().setSearch(query);
        loadData(false);
    }

    @Override
    public void cancelCalls() {
        if (syncCall != null) syncCall.cancel();
        // Stops the sync, attend and database work so none of it updates views after the fragment
        // goes away.
        if (attendCall != null) attendCall.cancel();
        if (dbCall != null) dbCall.cancel(true);
    }

    @Override
    public void paginated(int page) {
    }

    @Override
    public void setUpRecyclerView() {
        // The adapter is bound to the view model's list object itself, so loadData changes what is
        // shown by clearing and refilling that same list and then notifying.
        BaseAdapter adapter = new BaseAdapter(getContext(), viewModel.getDataList(),
                R.layout.row_event_list, (position, extra1, extra2, action) -> performClick(position, extra1, extra2, action));
        mRecyclerView = binding.recyclerLayout.recyclerView;

        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        binding.recyclerLayout.setSwipeRefreshEnable(true);
        // Swipe gestures reach onRefresh, which starts a swipe sync.
        binding.recyclerLayout.setSwipeRefreshCallback(this);
    }

    private void performClick(int position, int extra1, int extra2, int action) {
        // Only EventListItem rows react; action 23 handles venue attendance, action 1 toggles
        // attendance, and any other action opens the detail screen.
        if (viewModel.getDataList().get(position) instanceof EventListItem) {
            EventListItem event = (EventListItem) viewModel.getDataList().get(position);
            if (action == 23) {
                if (event.isVanueAttendence()) {
                    ((BaseActivity) getActivity()).setEventListItem(event, new VanueEventSuccess() {
                        @Override
                        public void onSuccess() {
                            // After success the row shows venue attendance as added and no longer
                            // offers it.
                            event.setVanueAttendenceAdded(true);
                            event.setVanueAttendence(false);
                        }
                    });
                }

            } else if (action == 1) {
                if (event != null) {
                    // In my-events mode, a row that is currently attending is removed at once,
                    // before the background request runs.
                    if (viewModel.getModel().isFromMyEvents() && event.isAttending()) {
                        viewModel.getDataList().remove(position);
                        mRecyclerView.getAdapter().notifyItemRemoved(position);
                    }
                    if (attendCall != null) {
                        attendCall.cancel();
                    }
                    new DbCall() {

                        @Override
                        protected Void doInBackground(Void... voids) {
                            // The attend request is started from the worker thread;
                            // updateAttendedEvents then refreshes the attend flags on all rows.
                            EventHelper.attendEvent(attendCall, baseApiCall, event, null);
                            return super.doInBackground(voids);
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            updateAttendedEvents();
                        }
                    }.execute();
                }
            } else {
                // Opened for result so that, in my-events mode, coming back reloads the list and
                // passes RESULT_OK on to the caller.
                startActivityForResult(EventDetailActivity.eventDetailIntent(getActivity(), event.getId(), getArguments().getString("module_id")), RC_ATTEND_DETAILS);
            }
        }
    }

    @Override
    protected void permissionsResult(int requestCode) {

    }

    /*
    Update attend status
     */

    public void updateAttendedEvents() {
        // Refreshes the attend state of the rows on a worker thread, then on the main thread
        // reports the result to the host activity and adjusts the button overlap.
        new DbCall() {

            @Override
            protected Void doInBackground(Void... voids) {
                timingLogger.addSplit("update start");
                viewModel.updateAttendState();
                // In my-events mode this turns the attend option back on for every event that is
                // not "Completed".
                showAttendInAllEvents();
                timingLogger.addSplit("update end");
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                timingLogger.addSplit("update post");
                // In my-events mode the host always gets RESULT_OK so its caller reloads; an
                // emptied list closes the screen.
                if (viewModel.getModel().isFromMyEvents() && getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK);
                    if (viewModel.getDataList().size() == 0) {
                        getActivity().finish();
                    } else if (mRecyclerView.isLayoutFrozen()) {
                        mRecyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
                timingLogger.addSplit("update post end");
                timingLogger.dumpToLog();
                handleButtonOverlap();
            }
        }.execute();
    }

    @Override
    public void openFilter() {
        // Gathers the tag ids to offer: the tag ids passed in, or else every tag id in Room for
        // module 7 and the current conference, queried on the thread pool.
        new DbCall() {
            List<String> tags;

            @Override
            protected Void doInBackground(Void... voids) {
                tags = new ArrayList<>();
                if (AppConstant.isListNotEmpty(viewModel.getModel().getTagIds())) {
                    tags.addAll(viewModel.getModel().getTagIds());
                } else {
                    tags.addAll(RoomDb.getAppDataBase().tagsDao().getAllTagIds(7, AppConfigWrapper.getConference().getId()));
                }
                return super.doInBackground(voids);
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Filter choices are stored to the database only outside my-events mode; the
                // current date is passed as "data".
                Intent intent = new Intent(getContext(), FilterActivity.class)
                        .putStringArrayListExtra("tag_ids", new ArrayList<>(tags))
                        .putExtra(FilterActivity.EXTRA_STORE_TO_DB, !viewModel.getModel().isFromMyEvents())
                        .putExtra("data", viewModel.getModel().getDate());
                if (AppConstant.isListNotEmpty(viewModel.getModel().getFilterIds())) {
                    // The current filter ids go as EXTRA_FILTERS, which FilterActivity hands to
                    // its model as the filtered tags.
                    intent.putStringArrayListExtra(FilterActivity.EXTRA_FILTERS, new ArrayList<>(viewModel.getModel().getFilterIds()));
                }
                AlertDialogAndIntents.startActivityWithTransition(getActivity(), intent, RC_FILTER_EVENTS);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results change nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RC_FILTER_EVENTS) {
                // FilterActivity sends its result intent with "tag_ids" on every OK result, so
                // data is set here; an empty list means no tag is selected.
                viewModel.getModel().setFilterIds(data.getStringArrayListExtra("tag_ids"));
            } else if (requestCode == RC_ATTEND_DETAILS) {
                // A detail result reloads only in my-events mode, and returns early so it never
                // updates the tabs.
                if (viewModel.getModel().isFromMyEvents()) {
                    loadData(false);
                    getActivity().setResult(Activity.RESULT_OK);
                }
                return;
            }
            // Inside a tab container the tabs are updated so sibling tabs also reflect the change;
            // on its own the fragment reloads only itself.
            if (getParentFragment() instanceof TabContainerFragment) {
                updateTabs();
            } else {
                loadData(false);
            }
        }
    }

    @Override
    public void onRefresh() {
        callApi(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.myEvents:
                showMyEvents();
                break;
            case R.id.floatingCalBtn:
                Intent intent = new Intent(getActivity(), CalendarActivity.class);
                ArrayList<String> intenttagIds = getArguments().getStringArrayList("tag_ids");
                // The tag_ids argument takes priority; without it, a copy of the current filter
                // ids is sent to the calendar.
                intent.putExtra("tag_ids", intenttagIds == null ? new ArrayList<>(viewModel.getModel().getFilterIds()) : intenttagIds);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
                break;
        }
    }

    private void showMyEvents() {
        // Starts the container activity with module type 7 and the my-events flag that setData
        // reads, using RC_MY_EVENTS.
        Intent intent = new Intent(getContext(), FragmentContainerActivity.class);
        intent.putExtra("module_type", 7);
        intent.putExtra(EventListFragment.EXTRA_FROM_MY_EVENTS, true);
        intent.putExtra("title", getString(R.string.myEvents));
        AlertDialogAndIntents.startActivityWithTransition(getActivity(), intent, RC_MY_EVENTS);
    }


    private void showAttendInAllEvents() {
        if (viewModel.getModel().isFromMyEvents()) {
            for (int i = 0; i < viewModel.getDataList().size(); i++) {
                // Compares the status with the literal "Completed", so completed events keep their
                // attend option hidden.
                if (viewModel.getDataList().get(i) instanceof EventListItem &&
                        !"Completed".equals(((EventListItem) viewModel.getDataList().get(i)).getEvent_status())) {
                    ((EventListItem) viewModel.getDataList().get(i)).setHideAttendOption(false);
                }
            }
        }
    }

    public void handleButtonOverlap() {
        // Tells MainActivity whether the my-events button is shown so it can adjust the overlap;
        // it is skipped in my-events mode.
        if (!viewModel.getModel().isFromMyEvents() && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).manageOverLap(viewModel.getModel().isShowMyEvents());
        }
    }
}
