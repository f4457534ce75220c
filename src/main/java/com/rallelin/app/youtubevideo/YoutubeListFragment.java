/*
 * Lists cached YouTube items for the current conference from Room and starts the sync API with
 * type 3 to refresh that cache. The list itself only changes through loadData's LiveData observer,
 * which re-runs its query whenever the table changes and feeds each result to the items field, the
 * adapter and the progress state; the sync callbacks only end the loading states. The query joins
 * the conference id with optional tag, search and order clauses, and a new search rebuilds it.
 * Taps open the tapped item's URL, and subclasses change only the row layout.
 */
package com.rallelin.app.youtubevideo;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.persistence.db.SimpleSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteQuery;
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
import com.rallelin.app.databinding.FragmentYoutubeBinding;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.youtubevideo.apimodel.YoutubeListItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * YouTube videos of the conference (code YOUTUBE); a tap plays the video in the YouTube app or the
 * browser. The sync with type 3 refreshes the table.
 */
public class YoutubeListFragment extends BaseListFragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentYoutubeBinding binding;
    private BaseListAdapter adapter;
    /**
     * The LiveData currently observed, kept so a new query can detach the old observer first.
     */
    private LiveData<List<YoutubeListItem>> source;
    /**
     * Latest list from the observer, read by the click handler and the sync callbacks; null until
     * the first emission.
     */
    private List<YoutubeListItem> items;
    /**
     * Current search text; null or empty means no search filter.
     */
    private String searchItem;

    /**
     * The row layout of the list; the live streaming list shows the same videos as streams.
     */
    protected int getRowLayout() {
        return R.layout.row_youtube;
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog has to exist before any sync callback runs, since each of them hides it.
        progressDialog = new CustomProgressDialog(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_youtube, container, false);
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
        // Inside tabs the fragment does not start the sync itself and only reads the table.
        if (!isFromTabs())
            callApi(false);
        loadData();
    }

    private void callApi(final boolean isSwipe) {
        initApiCall(isSwipe, BaseAppClass.getSyncPreference().getYoutubeSync(), binding.recyclerLayout);
        // The same type 3 is passed to the like and order helpers in createQuery and to the
        // toolbar.
        callSyncApi(3, new ListRetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response, boolean isDataChanged) {
                // Within tabs, a manual refresh or a reported data change triggers a tab data
                // reload.
                if ((isSwipe || isDataChanged) && isFromTabs())
                    setTabDataReload();
                // Each of the three outcomes clears the running flag, which re-enables search, and
                // ends the progress views.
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
        adapter = new BaseListAdapter<>(getContext(), getRowLayout(), new DiffUtil.ItemCallback<YoutubeListItem>() {
            @Override
            public boolean areItemsTheSame(YoutubeListItem oldItem, YoutubeListItem newItem) {
                // Rows are matched by server id, so every cached row needs a non-null id or this
                // comparison throws.
                return oldItem.getId().equals(newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(YoutubeListItem oldItem, YoutubeListItem newItem) {
                // Content equality uses equals, which decides whether an already shown row is
                // redrawn.
                return oldItem.equals(newItem);
            }
        }, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int subPosition, int layoutId, int actionId) {
                // items holds the list last given to the adapter, so the position maps to the
                // tapped row; videos and streams both open their url this way.
                AlertDialogAndIntents.openBrowser(getContext(), items.get(position).getUrl());
            }
        });
        binding.recyclerLayout.recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        binding.recyclerLayout.recyclerView.setAdapter(adapter);
        binding.recyclerLayout.setSwipeRefreshEnable(true);
        binding.recyclerLayout.setSwipeRefreshCallback(this);
        // The loading message uses the "title" argument, which may be null.
        setRecyclerLoadingMsg(binding.recyclerLayout, getArguments() != null ? getArguments().getString("title") : null);
    }

    /**
     * Observes the query for the tab's tag and the search text; a new search replaces the
     * observed query.
     */
    private void loadData() {
        // Without removing the old observer, the previous query would keep pushing its rows into
        // the adapter alongside the new one.
        if (source != null)
            source.removeObservers(this);
        source = RoomDb.getAppDataBase().youtubeDao().getAll(createQuery());
        // With this fragment as lifecycle owner, updates stop once the fragment is destroyed.
        source.observe(this, new Observer<List<YoutubeListItem>>() {
            @Override
            public void onChanged(@Nullable List<YoutubeListItem> list) {
                items = list;
                adapter.submitList(list);
                // Progress ends on every emission, including an empty list.
                hideProgress(binding.recyclerLayout, list);
            }
        });
    }

    private SupportSQLiteQuery createQuery() {
        // Only the conference id is a bound parameter; the other clauses are SQL text from
        // AppConstant appended in order: tags, search, then ordering, e.g. with a tag and a search
        // the text becomes the base query, AND the tag clause, AND the like clause, then the order
        // text.
        String sql = "select * from tbl_youtube where conference_id=?";
        String tagId = getArguments() != null ? getArguments().getString("data") : null;
        if (tagId != null)
            sql += " AND " + AppConstant.getTagsSql(tagId);
        if (searchItem != null && searchItem.length() > 0) {
            // The helper can return null, in which case no search filter is added.
            String like = AppConstant.getLikeQuery(3, searchItem);
            if (like != null)
                sql += " AND " + like;
        }
        String order = AppConstant.getOrderSql(3, null, getArguments() != null ? getArguments().getString("module_id") : null);
        // The order text is appended without a separator, so it has to carry its own leading
        // space.
        if (order != null)
            sql += order;
        return new SimpleSQLiteQuery(sql, new String[]{BaseAppClass.getPreferences().getConferenceId()});
    }

    @Override
    public void setToolbar() {
        // The current searchItem and the type 3 are handed to the toolbar along with the title.
        if (fragmentAction != null)
            fragmentAction.setTitleAndToolbar(getArguments() != null ? getArguments().getString("title") : null, true, false, true, searchItem, false, false, false, false, false,
                    false, false, false, false, false, null, false, false, null, null, 3, false);
    }

    @Override
    public void search(String search) {
        // Searches typed while a sync runs are ignored, and the old query stays.
        if (binding.recyclerLayout.isApiRunning())
            return;
        searchItem = search;
        loadData();
    }

    @Override
    public void onRefresh() {
        // A swipe runs the sync with isSwipe true, which inside tabs triggers a reload even when
        // no data changed.
        callApi(true);
    }

    @Override
    public void cancelCalls() {
        // Cancels the pending sync request, if one was made.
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
