/*
 * Lists exhibitors by observing a Room query as LiveData, while a sync of type 16 refreshes the
 * table behind it. setData starts the sync unless the fragment sits inside tabs, and it always
 * starts observing; rows written by the sync reach the list through the observer, not through the
 * sync callbacks. items holds the latest list from the observer and serves both the row click and
 * hideProgress. searchItem feeds createQuery, and search rebuilds the observed query only while no
 * sync is running.
 */
package com.rallelin.app.exhibitor;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.persistence.db.SimpleSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.util.DiffUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.archcomponent.BaseListAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseListFragment;
import com.rallelin.app.callbacks.ListRetrofitCallback;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.databinding.FragmentExhibitorsBinding;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.exhibitor.apimodel.ExhibitorsItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Exhibitors (module 16); a tap opens the exhibitor's detail. The sync with type 16 refreshes the
 * table.
 */
public class ExhibitorListFragment extends BaseListFragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentExhibitorsBinding binding;
    /**
     * Diffs each submitted list against the previous one, so rows are updated in place instead of
     * redrawn.
     */
    private BaseListAdapter adapter;
    /**
     * The LiveData now observed; kept so its observer can be removed when a new query replaces it.
     */
    private LiveData<List<ExhibitorsItem>> source;
    /**
     * The list last delivered by the observer; a click position indexes into it, so it must be the
     * same list the adapter was given.
     */
    private List<ExhibitorsItem> items;
    /**
     * Null until the first search; an empty string adds no search condition.
     */
    private String searchItem;

    @Override
    public void onResume() {
        super.onResume();
        setTitle(tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Created before any sync can start so all three callbacks can hide it.
        progressDialog = new CustomProgressDialog(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitors, container, false);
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
        // Inside tabs no sync is started here and only the local table is observed.
        if (!isFromTabs())
            callApi(false);
        loadData();
    }

    private void callApi(final boolean isSwipe) {
        initApiCall(isSwipe, BaseAppClass.getSyncPreference().getExhibitorsSync(), binding.recyclerLayout);
        callSyncApi(16, new ListRetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response, boolean isDataChanged) {
                // Inside tabs, a swipe or changed data makes the tabs reload; outside tabs the
                // observed query already picks up the new rows.
                if ((isSwipe || isDataChanged) && isFromTabs())
                    setTabDataReload();
                // Success, error and failure all end the same way: the sync is marked finished,
                // which lets search run again, and the progress views are hidden against the
                // current items.
                binding.recyclerLayout.setApiRunning(false);
                hideProgress(binding.recyclerLayout, items);
                progressDialog.hide();
            }

            @Override
            public void onErrorResponse(String errorCode, String error) {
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
        adapter = new BaseListAdapter<>(getContext(), R.layout.row_exhibitors, new DiffUtil.ItemCallback<ExhibitorsItem>() {
            @Override
            public boolean areItemsTheSame(ExhibitorsItem oldItem, ExhibitorsItem newItem) {
                // Rows are matched by server id; an item with a null id would throw here.
                return oldItem.getId().equals(newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(ExhibitorsItem oldItem, ExhibitorsItem newItem) {
                // Contents are compared with ExhibitorsItem.equals to decide whether a matched row
                // must be rebound.
                return oldItem.equals(newItem);
            }
        }, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int subPosition, int layoutId, int actionId) {
                // The item is passed as the Parcelable extra "data", the key
                // ExhibitorDetailActivity reads; its tags list is not written to the parcel, so
                // the detail screen receives no tags.
                AlertDialogAndIntents.startActivityWithTransition(getActivity(), new Intent(getContext(), ExhibitorDetailActivity.class).putExtra("data", items.get(position)));
            }
        });
        binding.recyclerLayout.recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        binding.recyclerLayout.recyclerView.setAdapter(adapter);
        binding.recyclerLayout.setSwipeRefreshEnable(true);
        binding.recyclerLayout.setSwipeRefreshCallback(this);
        // The title argument, or null without arguments, is used as the loading message.
        setRecyclerLoadingMsg(binding.recyclerLayout, getArguments() != null ? getArguments().getString("title") : null);
    }

    /**
     * Observes the query for the tab's tag and the search text; a new search replaces the
     * observed query.
     */
    private void loadData() {
        // Detaching the previous query stops it from pushing results for an older search text over
        // the new ones.
        if (source != null)
            source.removeObservers(this);
        // Because getAll observes the exhibitor entity, this query re-runs whenever a sync writes
        // to the table.
        source = RoomDb.getAppDataBase().exhibitorDao().getAll(createQuery());
        source.observe(this, new Observer<List<ExhibitorsItem>>() {
            @Override
            public void onChanged(@Nullable List<ExhibitorsItem> list) {
                // Stored before submitting so a click after this change indexes the new list.
                items = list;
                adapter.submitList(list);
                hideProgress(binding.recyclerLayout, list);
            }
        });
    }

    private SupportSQLiteQuery createQuery() {
        String sql = "select * from tbl_exhibitors where conference_id=?";
        // The "data" argument, when given, is a tag id that narrows the list to one tab's
        // exhibitors.
        String tagId = getArguments() != null ? getArguments().getString("data") : null;
        if (tagId != null)
            sql += " AND " + AppConstant.getTagsSql(tagId);
        if (searchItem != null && searchItem.length() > 0) {
            // A null LIKE clause means the search text adds no condition.
            String like = AppConstant.getLikeQuery(16, searchItem);
            if (like != null)
                sql += " AND " + like;
        }
        // The ORDER fragment is appended as it is, without " AND ", so it must bring its own
        // leading space and keyword; when it is null the rows come in table order.
        String order = AppConstant.getOrderSql(16, null, getArguments() != null ? getArguments().getString("module_id") : null);
        if (order != null)
            sql += order;
        // Only the conference id is a bound parameter; the tag, search and order fragments are
        // part of the SQL text itself.
        return new SimpleSQLiteQuery(sql, new String[]{BaseAppClass.getPreferences().getConferenceId()});
    }

    @Override
    public void setToolbar() {
        // The current search text is passed so the toolbar can show it again, for instance after
        // returning to this screen.
        if (fragmentAction != null)
            fragmentAction.setTitleAndToolbar(getArguments() != null ? getArguments().getString("title") : null, true, false, true, searchItem, false, false, false, false, false,
                    false, false, false, false, false, null, false, false, null, null, 16, false);
    }

    @Override
    public void search(String search) {
        // A search made during a sync is dropped, not queued: its text is not stored and the old
        // query stays observed.
        if (binding.recyclerLayout.isApiRunning())
            return;
        searchItem = search;
        loadData();
    }

    @Override
    public void onRefresh() {
        // isSwipe is true here, so inside tabs the tabs reload even when the sync reports no
        // changed data.
        callApi(true);
    }

    @Override
    public void cancelCalls() {
        // syncCall is null until a sync has started.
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
