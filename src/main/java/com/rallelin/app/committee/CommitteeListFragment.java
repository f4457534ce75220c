/*
 * Shows committee members from Room, filtered by the fragment arguments and the search text, in a
 * list or grid chosen from the module settings. setData reads the table at once and, outside tabs,
 * also runs the committee sync. After a sync that changed data, or any swipe, the tabs are updated
 * outside tabs; inside tabs, the list reloads itself and flags tab data for reload. createQuery
 * builds the SQL, loadData runs it in the background, and search reloads with the new text unless
 * a sync is running.
 */
package com.rallelin.app.committee;

import android.arch.persistence.db.SimpleSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteQuery;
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
import com.rallelin.app.committee.apimodel.CommitteeListItem;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.databinding.FragmentCommitteeListBinding;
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
 * Committee members (module 11) as a list or a grid, as the module settings say. Rows come from
 * the committee table; the sync with type 11 refreshes it.
 */
public class CommitteeListFragment extends BaseListFragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentCommitteeListBinding binding;
    private List<CommitteeListItem> items = new ArrayList<>();
    /**
     * tagId comes from the data argument and counts only when tagIds is empty; a null or empty
     * searchItem means no search filter.
     */
    private String tagId, moduleId, searchItem;
    /**
     * When not empty, this takes precedence over tagId in createQuery.
     */
    private List<String> tagIds;

    @Override
    public void onResume() {
        super.onResume();
        setTitle(tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        progressDialog = new CustomProgressDialog(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_committee_list, container, false);
        // Read before setUpRecyclerView because the layout choice there depends on moduleId.
        if (getArguments() != null) {
            tagId = getArguments().getString("data");
            moduleId = getArguments().getString("module_id");
            tagIds = getArguments().getStringArrayList("tag_ids");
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
        // Inside tabs the tab host runs the sync.
        if (!isFromTabs())
            callApi(false);
        // The stored rows load in both cases, so the screen fills without waiting for the network.
        loadData();
    }

    private void callApi(final boolean isSwipe) {
        initApiCall(isSwipe, BaseAppClass.getSyncPreference().getCommiteeSync(), binding.recyclerLayout);
        callSyncApi(11, new ListRetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response, boolean isDataChanged) {
                // An automatic sync that brings no change reloads nothing.
                if (isSwipe || isDataChanged) {
                    if (!isFromTabs()) {
                        // Outside tabs, updateTabs is called instead of a local reload.
                        updateTabs();
                    } else {
                        loadData();
                        setTabDataReload();
                    }
                }
                binding.recyclerLayout.setApiRunning(false);
                hideProgress(binding.recyclerLayout, items);
                progressDialog.hide();
            }

            @Override
            public void onErrorResponse(String errorCode, String error) {
                // A failed swipe clears the search text and shows the stored rows unfiltered; a
                // failed automatic call changes nothing.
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
        // Settings for module 11 and this moduleId; null settings fall back to the list layout.
        Settings settings = AppConfigWrapper.getInstance().getModuleSettings(11, null, moduleId);
        // For example, a list_view_type of GRID in any letter case picks the grid row with two
        // columns; any other value, or no settings, gives the linear list.
        boolean isGrid = settings != null && Constants.KeyPeopleViewType.GRID.equalsIgnoreCase(settings.getList_view_type());
        BaseAdapter adapter = new BaseAdapter<>(getContext(), items, isGrid ? R.layout.row_committee_grid : R.layout.row_committee_list, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int subPosition, int layoutId, int actionId) {
                performClick(position);
            }
        });
        // The layout manager must match the row layout chosen above.
        binding.recyclerLayout.recyclerView.setLayoutManager(isGrid ? new CustomGridLayoutManager(getContext(), 2) : new CustomLinearLayoutManager(getContext()));
        binding.recyclerLayout.recyclerView.setAdapter(adapter);
        binding.recyclerLayout.setSwipeRefreshEnable(true);
        binding.recyclerLayout.setSwipeRefreshCallback(this);
        setRecyclerLoadingMsg(binding.recyclerLayout, getArguments() != null ? getArguments().getString("title") : null);
    }

    private void performClick(int position) {
        // The tapped item itself is passed as the extra, so putExtra needs it to be Parcelable or
        // Serializable.
        AlertDialogAndIntents.startActivityWithTransition(getActivity(), new Intent(getContext(), CommitteeDetailActivity.class)
                .putExtra("data", items.get(position)).putExtra("module_id", moduleId));
    }

    /**
     * Reads the rows in the background (the DAO returns a plain list) and swaps them in on the
     * main thread; a pending read is cancelled first.
     */
    private void loadData() {
        if (dbCall != null)
            dbCall.cancel(true);
        dbCall = new DbCall() {
            final List<CommitteeListItem> list = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... voids) {
                // createQuery runs on the background thread, so it reads searchItem, tagIds and
                // tagId as they are when the task executes.
                list.addAll(RoomDb.getAppDataBase().committeeDao().getAll(createQuery()));
                return super.doInBackground(voids);
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                items.clear();
                items.addAll(list);
                binding.recyclerLayout.recyclerView.getAdapter().notifyDataSetChanged();
                hideProgress(binding.recyclerLayout, items);
            }
        };
        dbCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private SupportSQLiteQuery createQuery() {
        // The conference id is the only bound argument; the tag, search and order fragments are
        // appended as SQL text.
        String sql = "select * from committee where conference_id=?";
        // For example, a non-empty tag_ids adds the condition getTagString builds over
        // tags_with_color, and tagId is then ignored.
        if (AppConstant.isListNotEmpty(tagIds))
            sql += " AND " + AppConstant.getTagString(tagIds, "tags_with_color");
        else if (tagId != null)
            sql += " AND " + AppConstant.getTagsSql(tagId);
        // An empty search string counts as no search, and a null LIKE fragment adds no filter.
        if (searchItem != null && searchItem.length() > 0) {
            String like = AppConstant.getLikeQuery(11, searchItem);
            if (like != null)
                sql += " AND " + like;
        }
        // Appended last so the ordering follows every WHERE condition; a null order adds no
        // sorting.
        String order = AppConstant.getOrderSql(11, null, moduleId);
        if (order != null)
            sql += order;
        return new SimpleSQLiteQuery(sql, new String[]{BaseAppClass.getPreferences().getConferenceId()});
    }

    @Override
    public void setToolbar() {
        if (fragmentAction != null)
            fragmentAction.setTitleAndToolbar(getArguments() != null ? getArguments().getString("title") : null, true, false, true, searchItem, false, false, false, false, false,
                    false, false, false, false, false, null, false, false, null, null, 11, false);
    }

    @Override
    public void search(String search) {
        // Ignored while a sync runs, so the query cannot change under a refresh.
        if (binding.recyclerLayout.isApiRunning())
            return;
        // Stored before loading so createQuery picks it up; setToolbar also passes searchItem to
        // the toolbar.
        searchItem = search;
        loadData();
    }

    @Override
    public void onRefresh() {
        callApi(true);
    }

    @Override
    public void cancelCalls() {
        // Only the base class cancellation runs; this class adds nothing of its own.
        super.cancelCalls();
    }

    @Override
    protected void permissionsResult(int requestCode) {
    }

    @Override
    public void paginated(int page) {
    }
}
