/*
 * Shows announcements as a swipe-refreshable list whose rows come from the view model's LiveData
 * and are diffed by the adapter. onCreateView sets up the view model and adapter, copies the
 * "data", "module_id" and "tag_ids" arguments into the view model, starts a sync when the fragment
 * is not inside tabs, then loads local data. A swipe, a sync that found changes, or a search ends
 * in loadData, which runs a DbCall task and then asks the view model to reload on the main thread.
 * The observer hands each new list to the adapter. Tapping a row opens either a web page or a
 * detail screen.
 */
package com.rallelin.app.announcements;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.announcements.apimodel.AnnouncementsListItem;
import com.rallelin.app.announcements.viewmodel.AnnouncementListViewModel;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.archcomponent.BaseListAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseListFragment;
import com.rallelin.app.callbacks.ListRetrofitCallback;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.databinding.FragmentAnnouncementListBinding;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.GetResources;
import com.rallelin.app.webactivity.ActivityWebView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AnnouncementListFragment extends BaseListFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Kept so the sync callbacks and search can reach recyclerLayout and its api-running flag.
     */
    private FragmentAnnouncementListBinding binding;
    private RecyclerView mRecyclerView;
    /**
     * Held as a field because search and setToolbar can run before onCreateView, so they check it
     * for null first.
     */
    private AnnouncementListViewModel viewModel;


    @Override
    public void onResume() {
        super.onResume();
        setTitle(tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new dialog is made on each view creation, and every sync outcome hides it.
        progressDialog = new CustomProgressDialog(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_announcement_list, container, false);
        viewModel = ViewModelProviders.of(this).get(AnnouncementListViewModel.class);
        setUpRecyclerView();
        // Without arguments the view model gets no tag, module or tags and no sync starts, but the
        // local load below still runs.
        if (getArguments() != null) {
            viewModel.setTag(getArguments().getString("data"));
            viewModel.getModel().setModuleId(getArguments().getString("module_id"));
            viewModel.getModel().setTags(getArguments().getStringArrayList("tag_ids"));
            // Inside tabs no sync is started here; only the local load runs.
            if (!isFromTabs())
                callApi(false);
        }
        loadData();
        return binding.getRoot();
    }

    private void callApi(final boolean swipe) {
        initApiCall(swipe, BaseAppClass.getSyncPreference().getAnnouncementSync(), binding.recyclerLayout);
        // The three callbacks share the same closing steps, so each outcome clears the running
        // flag and hides both progress views.
        callSyncApi(17, new ListRetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response, boolean syncFound) {
                // The cached list is left as it is unless the user swiped or the sync reported new
                // data; standalone it updates the tabs, and inside tabs it reloads locally and
                // flags a tab data reload.
                if (swipe || syncFound) {
                    if (!isFromTabs())
                        updateTabs();
                    else {
                        loadData();
                        setTabDataReload();
                    }
                }
                // The flag must be cleared here, because search ignores all input while it is set.
                binding.recyclerLayout.setApiRunning(false);
                hideProgress(binding.recyclerLayout, viewModel.getDataList().getValue());
                progressDialog.hide();
            }

            @Override
            public void onErrorResponse(String failureType, String message) {
                // A failed swipe drops the search filter and reloads, so the list falls back to
                // every cached row.
                if (swipe) {
                    viewModel.setSearchItem(null);
                    loadData();
                }
                binding.recyclerLayout.setApiRunning(false);
                hideProgress(binding.recyclerLayout, viewModel.getDataList().getValue());
                progressDialog.hide();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Network failures get the same handling as error responses.
                if (swipe) {
                    viewModel.setSearchItem(null);
                    loadData();
                }
                binding.recyclerLayout.setApiRunning(false);
                hideProgress(binding.recyclerLayout, viewModel.getDataList().getValue());
                progressDialog.hide();
            }
        });
    }

    @Override
    public void setToolbar() {
        // Passes the current search text so the toolbar can show the query again; viewModel is
        // null if this runs before onCreateView.
        if (fragmentAction != null)
            fragmentAction.setTitleAndToolbar(getArguments() != null ? getArguments().getString("title") : null, true, false,
                    true, viewModel != null ? viewModel.getSearchItem() : null, false,
                    false, false, false, false, false, false, false, false, false,
                    null, false, false, null, null, 17, false);
    }

    @Override
    public void search(String searchItem) {
        // Queries typed during a sync are dropped and not kept for later.
        if (binding.recyclerLayout.isApiRunning())
            return;
        if (viewModel != null) {
            viewModel.setSearchItem(searchItem);
            loadData();
        }
    }

    @Override
    public void paginated(int listSize) {
    }

    @Override
    public void setUpRecyclerView() {
        final BaseListAdapter mainListAdapter = new BaseListAdapter<>(getContext(), R.layout.row_announcements, new DiffUtil.ItemCallback<AnnouncementsListItem>() {
            @Override
            public boolean areItemsTheSame(AnnouncementsListItem oldItem, AnnouncementsListItem newItem) {
                // Rows are matched by id, so an edited announcement shows as a change instead of a
                // removal plus an insertion.
                return oldItem.getId().equals(newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(AnnouncementsListItem oldItem, AnnouncementsListItem newItem) {
                // Relies on AnnouncementsListItem.equals; with plain reference equality every
                // reloaded row would count as changed.
                return oldItem.equals(newItem);
            }
        }, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int type, int imageVisibility, int click) {
                // Only the position is used; the type and click codes are ignored.
                performClick(position);
            }
        });
        mRecyclerView = binding.recyclerLayout.recyclerView;
        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mainListAdapter);
        binding.recyclerLayout.setSwipeRefreshEnable(true);
        binding.recyclerLayout.setSwipeRefreshCallback(this);
        // The empty-state text is built from the "title" argument.
        binding.recyclerLayout.setNoDataMsg(getString(R.string.loading_any, getArguments() != null ? getArguments().getString("title") : null));
        // The empty or progress state is checked again after every change the adapter applies, not
        // only when a list is submitted.
        mainListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                hideProgress(binding.recyclerLayout, viewModel.getDataList().getValue());
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                hideProgress(binding.recyclerLayout, viewModel.getDataList().getValue());
            }

            @Override
            public void onChanged() {
                super.onChanged();
                hideProgress(binding.recyclerLayout, viewModel.getDataList().getValue());
            }
        });
        viewModel.getDataList().observe(this, new Observer<List<AnnouncementsListItem>>() {
            @Override
            public void onChanged(@Nullable List<AnnouncementsListItem> announcementsListItems) {
                // A null list clears the rows shown.
                mainListAdapter.submitList(announcementsListItems);
                hideProgress(binding.recyclerLayout, viewModel.getDataList().getValue());
            }
        });
    }

    private void performClick(int position) {
        // A non-null web URL opens the web view with the url and the item's name. Otherwise the
        // item itself is sent to the detail screen, and the Parcelable cast throws if the item
        // type does not implement it.
        String webPageUrl = viewModel.getDataList().getValue().get(position).getWebPageUrl();
        if (webPageUrl != null) {
            Intent intent = new Intent(getContext(), ActivityWebView.class);
            intent.putExtra("url", webPageUrl);
            intent.putExtra(GetResources.getString(R.string.name), viewModel.getDataList().getValue().get(position).getName());
            AlertDialogAndIntents.startActivityWithTransition(getActivity(), intent);
        } else {
            Intent intent = new Intent(getContext(), AnnouncementDetailActivity.class);
            intent.putExtra("announcement_details", (Parcelable) viewModel.getDataList().getValue().get(position));
            AlertDialogAndIntents.startActivityWithTransition(getActivity(), intent);
        }
    }

    @Override
    protected void permissionsResult(int requestCode) {
    }

    @Override
    public void cancelCalls() {

    }

    @Override
    public void onRefresh() {
        // A swipe passes true, so the list reloads even when the sync finds nothing new.
        callApi(true);
    }

    private void loadData() {
        // Cancelling the earlier task stops its onPostExecute from running, so only the newest
        // request triggers viewModel.loadData.
        if (dbCall != null)
            dbCall.cancel(true);
        dbCall = new DbCall() {
            @Override
            protected void onPostExecute(Void aVoid) {
                // The view model swaps its LiveData source, which LiveData allows only on the
                // main thread.
                viewModel.loadData();
            }
        };
        // Uses the thread pool instead of the default serial executor, so this task does not wait
        // behind other AsyncTasks.
        dbCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[]{});
    }

}
