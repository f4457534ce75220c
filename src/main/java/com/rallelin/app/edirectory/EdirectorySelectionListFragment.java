/*
 * Shows a list of directory members the user can tick, then returns the ticked ones to the calling
 * activity as a JSON array string. When the view is created, it builds the API helpers and the
 * view model, and sets up the RecyclerView that follows the view model's data list. It may start a
 * sync call, then loads the list through a background DbCall whose completion calls
 * viewModel.loadData. The search view filters the data list in place against the unfiltered main
 * list by display name. The Done button returns every selected main-list item with RESULT_OK and
 * finishes the activity.
 */
package com.rallelin.app.edirectory;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.apis.CoruscateService;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.archcomponent.BaseListAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseListFragment;
import com.rallelin.app.basecomponents.dicomponent.DaggerBaseApiComponent;
import com.rallelin.app.basecomponents.dimodules.ActivityContextModule;
import com.rallelin.app.callbacks.ListRetrofitCallback;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.databinding.FragmentEdirectoryListSelectionBinding;
import com.rallelin.app.edirectory.apimodel.EdirectoryItem;
import com.rallelin.app.edirectory.viewmodel.EdirectoryListViewModel;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class EdirectorySelectionListFragment extends BaseListFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds two lists: the unfiltered main list, and the LiveData data list whose value is what
     * the adapter shows.
     */
    private EdirectoryListViewModel viewModel;
    private FragmentEdirectoryListSelectionBinding binding;
    private RecyclerView mRecyclerView;

    @Inject
    AlertDialogAndIntents mAlertDialogAndIntents;
    @Inject
    AppConstant mAppConstant;

    CoruscateService service;

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the title on every resume, using the tag field from the base fragment.
        setTitle(tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        service = BaseAppClass.getComponent().getService();
        // Built again on each view creation and bound to the activity hosting the fragment at that
        // moment.
        baseApiCall = DaggerBaseApiComponent.builder()
                .activityContextModule(new ActivityContextModule(getActivity()))
                .build()
                .getBaseApi();
        progressDialog=new CustomProgressDialog(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edirectory_list_selection, container, false);
        // Scoped to this fragment, so a retained instance comes back after a configuration change;
        // the next line still resets its main list to empty.
        viewModel = ViewModelProviders.of(this).get(EdirectoryListViewModel.class);
        viewModel.setMainList(new ArrayList<>());
        // Must run before loadData and callApi, because it creates the adapter and the observer
        // that move data-list changes into it.
        setUpRecyclerView();
        if (getArguments() != null) {
            viewModel.setTag(getArguments().getString("data"));
            // A missing "tabs" key reads as false, so the sync runs unless tabs is set to true;
            // without any arguments, there is no sync and no tag.
            if(!getArguments().getBoolean("tabs"))
            callApi(false);
        }
        loadData();
        binding.btnDone.setOnClickListener(v -> {
            AppConstant.hideKeyboard(getActivity(),binding.btnDone);
            Intent intent = new Intent();
            try {
                // If building the JSON fails, the stack trace is printed and the activity still
                // finishes with RESULT_OK, but without the extra.
                intent.putExtra("resultData",getSelectedMembers());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
        setSearch();
        return binding.getRoot();
    }

    /**
     * Reads the main list, not the filtered data list, so an item ticked and then hidden by a
     * search is still returned. Two ticked items give [{"userId":…,"userName":…},{…}], and none
     * gives "[]".
     */
    private String getSelectedMembers() throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (EdirectoryItem item : viewModel.getMainList()) {
            if (item.isSelected()) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("userId",item.getId());
                jsonObject.put("userName",item.displayName());
                jsonArray.put(jsonObject);
            }
        }
        return jsonArray.toString();
    }

    private void callApi(boolean isSwipe) {
        initApiCall(isSwipe, BaseAppClass.getSyncPreference().getEdirectorySync(), binding.recyclerLayout);
        callSyncApi(5, new ListRetrofitCallback() {
            @Override
            public void onSuccessResponse(retrofit2.Call call, Response response, boolean isAdded) {
                // Same as isSwipe || isAdded: a swipe refresh always reloads, while other calls
                // reload only when the response reported added data.
                if (isSwipe ? true : isAdded) {
                    // Outside tabs, the tabs are updated; inside tabs, the local list and the tab
                    // data are reloaded.
                    if (!isFromTabs()) {
                        updateTabs();
                    } else {
                        loadData();
                        setTabDataReload();
                    }
                }
                // Runs on every success, whether or not a reload happened, so that search() is
                // accepted again.
                binding.recyclerLayout.setApiRunning(false);
                hideProgress();
                progressDialog.hide();
            }

            @Override
            public void onErrorResponse(String errorcode, String message) {
                // Only hides progress; the list layout's api-running flag is left unchanged on
                // this path and on failure.
                hideProgress();
                progressDialog.hide();
            }

            @Override
            public void onFailure(retrofit2.Call call, Throwable t) {
                hideProgress();
                progressDialog.hide();
            }
        });
    }

    private void hideProgress() {
        hideProgress(binding.recyclerLayout, viewModel.getDataList().getValue());
    }

    @Override
    protected void permissionsResult(int requestCode) {
        // Request code 21 toggles the row whose position the view model stored as addContactPos.
        if (requestCode == 21) {
            updateMemberSelection(viewModel.getAddContactPos());
        }
    }

    @Override
    public void setToolbar() {
        if (fragmentAction != null) {
            String title = getArguments() != null ? getArguments().getString("title") : null;
            // The search text is passed only once the view model exists, since setToolbar checks
            // for null before onCreateView has set it.
            fragmentAction.setTitleAndToolbar(title, true, false, true, viewModel != null ? viewModel.getSearchItem() : null, false, false, false,false,false,false,false,false,false,true,null,false,false,null,null,5,false);
        }
    }

    @Override
    public void cancelCalls() {

    }

    @Override
    public void paginated(int page) {

    }

    @Override
    public void search(String query) {
        // Searches are ignored while the list layout marks an API call as running.
        if (binding.recyclerLayout.isApiRunning())
            return;
        viewModel.setSearchItem(query);
        loadData();
    }

    @Override
    public void setUpRecyclerView() {
        // Rows are the same item when their ids are equal, which needs a non-null getId on the old
        // item, and have the same content when equals holds.
        BaseListAdapter mAdapter = new BaseListAdapter<EdirectoryItem>(getContext(), R.layout.row_edirectory_selection, new DiffUtil.ItemCallback<EdirectoryItem>() {
            @Override
            public boolean areItemsTheSame(EdirectoryItem oldItem, EdirectoryItem newItem) {
                return oldItem.getId().equals(newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(EdirectoryItem oldItem, EdirectoryItem newItem) {
                return oldItem.equals(newItem);
            }
        }, new OnRecyclerClick() {
            @Override
            public void onClick(int view, int position, int showOrHide, int type) {
                // The callback's first argument is passed on as the position.
                performClick(view, type);
            }
        });
        mRecyclerView = binding.recyclerLayout.recyclerView;
        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh is off here, although this fragment is still registered as its callback.
        binding.recyclerLayout.setSwipeRefreshEnable(false);
        binding.recyclerLayout.setSwipeRefreshCallback(this);
        setRecyclerLoadingMsg(binding.recyclerLayout, getArguments() != null ? getArguments().getString("title") : null);
        // Refreshes the progress and empty state after every insert, removal or full change in the
        // adapter.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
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
        viewModel.getDataList().observe(this, new Observer<List<EdirectoryItem>>() {
            @Override
            public void onChanged(@Nullable List<EdirectoryItem> list) {
                // Each new data-list value is handed to the adapter, which diffs it using the
                // callback above.
                mAdapter.submitList(list);
                hideProgress();
            }
        });
    }

    private void updateMemberSelection(int position) {
        // Flips the flag on the data-list object at this position, which must be within that list.
        // Filtering fills the data list with main-list objects, so the change is seen by
        // getSelectedMembers.
        viewModel.getDataList().getValue().get(position).setSelected(!viewModel.getDataList().getValue().get(position).isSelected());
        mRecyclerView.getAdapter().notifyItemChanged(position);
    }

    private void performClick(int position, int type) {
        
    }

    @Override
    public void onRefresh() {
        // A swipe passes true, so the success path reloads even when no data was added.
        callApi(true);
    }

    private void setSearch() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Both submitting and each keystroke filter the list; returning false leaves the
                // SearchView's own handling in place.
                applyFilter(s);
                return false;
            }
            @Override
            public boolean onQueryTextChange(String s) {
                applyFilter(s);
                return false;
            }
        });
    }

    private void applyFilter(String query) {
        // Rebuilds the LiveData's current list in place, without setValue, so the adapter is
        // redrawn by notifyDataSetChanged at the end. The list value must already be non-null.
        viewModel.getDataList().getValue().clear();
        if (query == null || query.length() == 0) {
            viewModel.getDataList().getValue().addAll(viewModel.getMainList());
        } else {
            for (int i = 0; i < viewModel.getMainList().size(); i++) {
                String string=viewModel.getMainList().get(i).displayName();
                // Case-insensitive substring match: "an" keeps "Jane" and "ANDY", while items with
                // a null display name are always dropped. A null or empty query restores the whole
                // main list.
                if(string!=null && string.toLowerCase().contains(query.toLowerCase())){
                    viewModel.getDataList().getValue().add(viewModel.getMainList().get(i));
                }
            }
        }
        mRecyclerView.getAdapter().notifyDataSetChanged();
        // Clears the running flag so that search() is no longer blocked.
        binding.recyclerLayout.setApiRunning(false);
    }

    private void loadData() {
        // Cancelling with AsyncTask.cancel means the older task's onPostExecute is not called, so
        // only the latest load calls viewModel.loadData.
        if (dbCall != null)
            dbCall.cancel(true);
        dbCall = new DbCall() {
            @Override
            protected void onPostExecute(Void aVoid) {
                viewModel.loadData(false, null);
            }
        };
        // Runs on the shared thread pool instead of AsyncTask's default serial executor.
        dbCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
