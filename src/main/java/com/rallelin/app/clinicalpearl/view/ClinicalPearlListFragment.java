/*
 * Shows a list of clinical pearl rows read from the local database and refreshes them through a
 * sync call made with id 18. onCreateView copies the "data", "module_id" and "tag_ids" arguments
 * into the view model, may start a sync, asks the view model to build its query and then wires the
 * recycler. The list reaches the adapter through an observer registered with observeForever, which
 * onDestroyView removes again. A swipe re-runs the sync without the progress dialog, and a row
 * click opens ClinicalPearlDetailActivity with that row as an extra.
 */
package com.rallelin.app.clinicalpearl.view;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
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
import com.rallelin.app.basecomponents.archcomponent.BaseListAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseListFragment;
import com.rallelin.app.callbacks.ListRetrofitCallback;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.clinicalpearl.api.ClinicalPearlResp;
import com.rallelin.app.clinicalpearl.viewmodel.ClinicalPearlListViewModel;
import com.rallelin.app.databinding.FragmentAnnouncementListBinding;
import com.rallelin.app.util.AlertDialogAndIntents;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ClinicalPearlListFragment extends BaseListFragment implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * Created in onCreateView; every later method reaches the recycler layout through it.
     */
    private FragmentAnnouncementListBinding binding;
    private CustomProgressDialog progressDialog;
    private RecyclerView mRecyclerView;
    private ClinicalPearlListViewModel viewModel;
    /**
     * Kept so onDestroyView can detach exactly the observer that setUpRecyclerView attached.
     */
    private Observer<List<ClinicalPearlResp.ListItem>> dataObserver;

    @Override
    public void onResume() {
        super.onResume();
        setTitle(tag);
    }

    @Override
    public void onDestroyView() {
        // Both checks guard the case where the view was torn down before setUpRecyclerView ran;
        // clearing the field stops a second removal.
        if (viewModel != null && dataObserver != null) {
            viewModel.getDataList().removeObserver(dataObserver);
            dataObserver = null;
        }
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        progressDialog = new CustomProgressDialog(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_announcement_list, container, false);
        // Scoped to this fragment, so the same view model, with its search text and database
        // source, survives view re-creation.
        viewModel = ViewModelProviders.of(this).get(ClinicalPearlListViewModel.class);
        if (getArguments() != null) {
            viewModel.setTag(getArguments().getString("data"));
            viewModel.getModel().setModuleId(getArguments().getString("module_id"));
            viewModel.getModel().setTags(getArguments().getStringArrayList("tag_ids"));
            // A sync starts here only when the fragment is not hosted in tabs, and only when
            // arguments were given.
            if (!isFromTabs())
                callApi(false);
        }
        // Runs even without arguments, so the list still shows stored rows filtered by the
        // fallback tag rule of the view model.
        viewModel.loadData();
        setUpRecyclerView();
        return binding.getRoot();
    }


    /**
     * isSwipe decides three things: whether the progress dialog appears, whether success always
     * refreshes, and whether a failure clears the search.
     */
    private void callApi(boolean isSwipe) {
        if(!isSwipe)
            progressDialog.show();
        this.callSyncApi(18, new ListRetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response, boolean refreshTabs) {
                // A swipe always refreshes after success; otherwise the refresh happens only when
                // the callback reports refreshTabs as true.
                if (isSwipe ? true : refreshTabs) {
                    if (!isFromTabs())
                        updateTabs();
                    else {
                        viewModel.loadData();
                        setTabDataReload();
                    }

                }
                binding.recyclerLayout.setApiRunning(false);
                hideProgress();
            }

            @Override
            public void onErrorResponse(String errorCode, String errorMessage) {
                if (isSwipe) {
                    // setSearchItem already triggers a reload, so after a failed swipe the list
                    // returns to the unfiltered rows.
                    viewModel.setSearchItem(null);
                    viewModel.loadData();
                }

                binding.recyclerLayout.setApiRunning(false);
                hideProgress();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (isSwipe) {
                    viewModel.setSearchItem(null);
                    viewModel.loadData();
                }
                binding.recyclerLayout.setApiRunning(false);
                hideProgress();
            }
        });
    }

    private void hideProgress() {
        // Skipped once the fragment is detached, so no binding or dialog is touched after the view
        // is gone.
        if(!isDetached()) {
            // Shows the "no data" message for the title argument, or for null when there are no
            // arguments.
            setRecyclerNoDataMsg(binding.recyclerLayout, getArguments() != null ? getArguments().getString("title") : null);
            binding.recyclerLayout.setApiRunning(false);
            progressDialog.hide();
        }
    }

    @Override
    public void setToolbar() {
        if (fragmentAction != null) {
            // Passes the title argument and the current search text, so an active search survives
            // toolbar rebuilds; the 18 is the same id used in callApi.
            fragmentAction.setTitleAndToolbar(getArguments() != null ? getArguments().getString("title") : null, true, false, true, viewModel != null ? viewModel.getSearchItem() : null, false, false, false, false, false, false, false, false, false, false, null, false, false, null, null, 18, false);
        }
    }

    @Override
    public void search(String query) {
        if (viewModel != null) {
            // Setting the search text rebuilds the SQL with a LIKE clause, and the observer then
            // receives the filtered list.
            viewModel.setSearchItem(query);
        }
    }

    @Override
    public void cancelCalls() {
        if (syncCall != null) {
            syncCall.cancel();
        }
    }

    @Override
    public void setUpRecyclerView() {

        // The DiffUtil callback treats rows with equal ids as the same item and compares their
        // contents with equals, so an edited row is redrawn in place instead of being inserted
        // again.
        final BaseListAdapter adapter = new BaseListAdapter<ClinicalPearlResp.ListItem>(getContext(), R.layout.row_clinical_pearl, new DiffUtil.ItemCallback<ClinicalPearlResp.ListItem>() {
            @Override
            public boolean areItemsTheSame(ClinicalPearlResp.ListItem announcementModel, ClinicalPearlResp.ListItem t1) {
                return announcementModel.getId().equals(t1.getId());
            }

            @Override
            public boolean areContentsTheSame(ClinicalPearlResp.ListItem announcementModel, ClinicalPearlResp.ListItem t1) {
                return announcementModel.equals(t1);
            }
        }, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int subPosition, int layoutId, int actionId) {
                // Only the position is used; the sub-position, layout and action ids are ignored.
                performClick(position);
            }
        });
        mRecyclerView = binding.recyclerLayout.recyclerView;
        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        binding.recyclerLayout.setSwipeRefreshEnable(true);
        binding.recyclerLayout.setSwipeRefreshCallback(this);
        // The placeholder reads as loading for the title; hideProgress later swaps it for the
        // no-data message.
        binding.recyclerLayout.setNoDataMsg(getString(R.string.loading_any, getArguments() != null ? getArguments().getString("title") : null));
        // Any insert, remove or full change in the adapter also dismisses the progress dialog,
        // including changes that do not come from the observer below.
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
        // observeForever is not tied to the fragment lifecycle, so the observer is removed in
        // onDestroyView.
        dataObserver = new Observer<List<ClinicalPearlResp.ListItem>>() {
            @Override
            public void onChanged(@Nullable List<ClinicalPearlResp.ListItem> models) {
                // submitList diffs the new list against the current one on the adapter's side; a
                // null list empties the recycler.
                adapter.submitList(models);
                hideProgress();
            }
        };
        viewModel.getDataList().observeForever(dataObserver);
    }


    private void performClick(int position) {
        // The clicked row is taken from the view model's current list and sent under
        // "announcement_details", so the position must still match that list.
        AlertDialogAndIntents.startActivityWithTransition(getActivity(), new Intent(getContext(), ClinicalPearlDetailActivity.class).putExtra("announcement_details", (Parcelable) viewModel.getDataList().getValue().get(position)));
    }

    @Override
    public void onRefresh() {
        // A swipe runs the sync without the blocking dialog.
        callApi(true);
    }

    @Override
    protected void permissionsResult(int requestCode) {

    }

    @Override
    public void paginated(int page) {

    }
}
