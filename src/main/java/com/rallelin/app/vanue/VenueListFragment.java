/*
 * Shows the venue list in a RecyclerView fed by the LiveData list held in VenueListViewModel.
 * Loading is started by loadData, which runs viewModel.loadData on a background task;
 * onCreateView, search and swipe-to-refresh all go through it, and a newer call cancels the
 * running one. Each list the LiveData emits is submitted to a diffing adapter, and the progress
 * indicator is hidden after adapter changes and after a short delay. Row clicks arrive with a view
 * id, and performClick turns them into call, map, email, link or image-slider actions through the
 * injected intent helper.
 */
package com.rallelin.app.vanue;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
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
import com.google.gson.Gson;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseListAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseListFragment;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.databinding.FragmentVenueListBinding;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.sync.apimodels.LayoutDetailsItem;
import com.rallelin.app.sync.apimodels.LocationsItem;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.vanue.viewmodel.VenueListViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VenueListFragment extends BaseListFragment {

    private FragmentVenueListBinding binding;
    private RecyclerView mRecyclerView;

    @Inject
    AppConstant mAppConstant;

    @Inject
    AlertDialogAndIntents mAlertDialogAndIntents;

    private VenueListViewModel viewModel;

    public VenueListFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        progressDialog = new CustomProgressDialog(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_venue_list, container, false);
        // The view model is scoped to this fragment, so it survives configuration changes and
        // keeps its list; it must exist before loadData and setUpRecyclerView, which both use it.
        viewModel = ViewModelProviders.of(this).get(VenueListViewModel.class);
        if (getArguments() != null) {
            // The tag from the data argument is set before loadData below starts the first
            // background load.
            viewModel.setTag(getArguments().getString("data"));
        }
        loadData();
        setUpRecyclerView();
        return binding.getRoot();
    }

    @Override
    protected void permissionsResult(int requestCode) {

    }

    private void hideProgress() {
        // Hands the base method the list the LiveData currently holds, together with the recycler
        // layout.
        hideProgress(binding.recyclerLayout, viewModel.getDataList().getValue());
    }

    @Override
    public void setToolbar() {
        // viewModel is assigned only in onCreateView, so before that the search text is passed as
        // null.
        if (fragmentAction != null) {
            fragmentAction.setTitleAndToolbar(
                    getArguments() != null ? getArguments().getString("title") : null,
                    true,
                    false,
                    true,
                    viewModel != null ? viewModel.getSearchItem() : null,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false, null,
                    false,
                    false, null, null, 101, false
            );
        }
    }

    @Override
    public void paginated(int page_number) {
    }

    @Override
    public void search(String query) {
        // The query is stored before loadData so the reload it starts can use it; a search
        // arriving while a load runs cancels that load.
        viewModel.setSearchItem(query);
        loadData();
    }

    @Override
    public void cancelCalls() {
    }

    @Override
    public void setUpRecyclerView() {
        // Rows are matched by id and redrawn only when equals reports a change, so
        // LocationsItem.equals decides which rows rebind.
        BaseListAdapter adapter = new BaseListAdapter<>(getContext(), R.layout.row_venue, new DiffUtil.ItemCallback<LocationsItem>() {
            @Override
            public boolean areItemsTheSame(LocationsItem oldItem, LocationsItem newItem) {
                return oldItem.getId().equals(newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(LocationsItem oldItem, LocationsItem newItem) {
                return oldItem.equals(newItem);
            }
        }, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int extra1, int extra2, int id) {
                // The extra arguments are ignored; only the position and the clicked view id are
                // used.
                performClick(position, id);
            }
        });

        mRecyclerView = binding.recyclerLayout.recyclerView;
        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        binding.recyclerLayout.removeItemDecorator();
        binding.recyclerLayout.setSwipeRefreshEnable(true);
        setRecyclerLoadingMsg(binding.recyclerLayout, getArguments() != null ? getArguments().getString("title") : null);
        // Progress is hidden on any insert, removal or full refresh; moves and item-change events
        // do not hide it.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                hideProgress();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                hideProgress();
            }

            @Override
            public void onChanged() {
                super.onChanged();
                hideProgress();
            }
        });
        binding.recyclerLayout.setSwipeRefreshCallback(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh re-runs the same background load, cancelling one still in
                // progress.
                loadData();
            }
        });
        // Observers from an earlier view are removed first so they don't stack when the view is
        // recreated while the fragment lives.
        viewModel.getDataList().removeObservers(this);
        // Observing with the fragment as lifecycle owner delivers lists only while it is started
        // and drops the observer when it is destroyed.
        viewModel.getDataList().observe(this, new Observer<List<LocationsItem>>() {
            @Override
            public void onChanged(@Nullable List<LocationsItem> locationsItems) {
                adapter.submitList(locationsItems);
                // The delayed call hides progress even when submitList causes no insert, remove or
                // change event, for instance when the new list holds the same items; the Handler
                // posts to the main thread, where this observer runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                    }
                }, 100);
            }
        });
    }

    // id is the clicked view in the row: 4 image, 6 location, 7 cell, 8 phone, 9 email, 10 url
    private void performClick(int position, int id) {
        // Ids not handled here do nothing; each case reads the row from the view model's current
        // list at the clicked position.
        switch (id) {
            case 7:
                mAlertDialogAndIntents.makeCall(getActivity(), viewModel.getDataList().getValue().get(position).getCell());
                break;
            case 4:
                openImageSlider(position);
                break;
            case 6:
                mAlertDialogAndIntents.openGoogleMapFromLatLong(getActivity(), viewModel.getDataList().getValue().get(position).getLat(), viewModel.getDataList().getValue().get(position).getLng());
                break;
            case 9:
                mAlertDialogAndIntents.sendEmail(getActivity(), viewModel.getDataList().getValue().get(position).getEmail());
                break;
            case 8:
                mAlertDialogAndIntents.makeCall(getActivity(), viewModel.getDataList().getValue().get(position).getPhone());
                break;
            case 10:
                mAlertDialogAndIntents.openUrl(getActivity(), viewModel.getDataList().getValue().get(position).getUrl());
                break;
        }
    }

    private void loadData() {
        if (dbCall != null) {
            // Asks the previous task to stop, interrupting its thread if it is running, before a
            // new one is created; the field always points to the latest task.
            dbCall.cancel(true);
        }
        dbCall = new DbCall() {
            @SuppressLint("WrongThread")
            @Override
            protected Void doInBackground(Void... params) {
                viewModel.loadData();
                return null;
            }
        };
        // THREAD_POOL_EXECUTOR lets this task start without waiting behind other AsyncTasks on the
        // default serial executor.
        dbCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void openImageSlider(int position) {
        ArrayList<String> listUrl = new ArrayList<>();
        List<LayoutDetailsItem> layoutDetailsItems = viewModel.getDataList().getValue().get(position).getLayoutDetails();
        // Slider images are the layout detail paths, passed as a JSON array starting at index 0;
        // if isListNotEmpty rejects the list, nothing opens.
        if (AppConstant.isListNotEmpty(layoutDetailsItems)) {
            for (int i = 0; i < layoutDetailsItems.size(); i++) {
                listUrl.add(layoutDetailsItems.get(i).getPath());
            }
            AlertDialogAndIntents.openImageSlider(getContext(), 0, new Gson().toJson(listUrl));
        }
    }
}
