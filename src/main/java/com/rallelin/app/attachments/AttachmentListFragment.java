/*
 * Shows the attachment list in a RecyclerView, fills it from the local database through
 * AttachmentListViewModel, and refreshes it from the server with callSyncApi(4). onCreateView sets
 * up the view model and adapter; onActivityCreated calls checkAndInitData, which leads to setData,
 * which reads the arguments, may start the sync, and loads cached rows. Swipe refresh calls the
 * API again, search reloads with a filter, and tapping a row starts a download, which is retried
 * for the same row once storage permission is answered with request code 6.
 */
package com.rallelin.app.attachments;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.attachments.viewmodel.AttachmentListViewModel;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.archcomponent.BaseListFragment;
import com.rallelin.app.callbacks.ListRetrofitCallback;
import com.rallelin.app.callbacks.OnListUpdatedCallback;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.databinding.FragmentAttachmentListBinding;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.util.DownloadAttachmentTask;

import retrofit2.Call;
import retrofit2.Response;

public class AttachmentListFragment extends BaseListFragment implements SwipeRefreshLayout.OnRefreshListener{
    private RecyclerView mRecyclerView;
    private FragmentAttachmentListBinding binding;
    private AttachmentListViewModel viewModel;
    /**
     * Most recent download task; each row tap or permission result replaces it.
     */
    private DownloadAttachmentTask downloadAttachmentTask;

    @Override
    public void onResume() {
        super.onResume();
        // tag is inherited from BaseListFragment; the title is reset on each resume.
        setTitle(tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        progressDialog = new CustomProgressDialog(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attachment_list, container, false);
        // Scoped to this fragment, so the view model outlives configuration changes; it must exist
        // before setUpRecyclerView, which binds the adapter to its list.
        viewModel = ViewModelProviders.of(this).get(AttachmentListViewModel.class);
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
        // With arguments, the tag comes from "data" and the module id from "module_id", and the
        // API is called here only outside tabs; without arguments a sync runs with a null
        // callback, so nothing reacts to its result.
        if(getArguments()!=null) {
            viewModel.setTag(getArguments().getString("data"));
            viewModel.setModuleId(getArguments().getString("module_id"));
            if (!isFromTabs())
                callApi(false);
        }else{
            callSyncApi(4,null);
        }
        // Runs whether or not a sync was started, so cached rows show before any server reply.
        loadData();
    }

    private void callApi(final boolean isSwipe){
        initApiCall(isSwipe, BaseAppClass.getSyncPreference().getAttachmentSync(), binding.recyclerLayout);
        callSyncApi(4, new ListRetrofitCallback(){
            @Override
            public void onSuccessResponse(Call call, Response response, boolean isDataChanged) {
                // The list is reloaded only after a swipe or when the sync reports changed data;
                // outside tabs updateTabs is called, inside tabs the list reloads and the tabs are
                // flagged for reload.
                if(isSwipe || isDataChanged){
                    if(!isFromTabs()){
                        updateTabs();
                    }else {
                        loadData();
                        setTabDataReload();
                    }
                }
                // Clearing apiRunning matters because search() returns early while it is set;
                // success, error and failure all clear it.
                binding.recyclerLayout.setApiRunning(false);
                hideProgress();
                progressDialog.hide();
            }

            @Override
            public void onErrorResponse(String errrocode, String error) {
                // After a failed swipe refresh the search text is dropped and the full cached list
                // is reloaded.
                if(isSwipe){
                    viewModel.setSearchItem(null);
                    loadData();
                }
                binding.recyclerLayout.setApiRunning(false);
                hideProgress(binding.recyclerLayout,viewModel.getDataList());
                progressDialog.hide();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                binding.recyclerLayout.setApiRunning(false);
                hideProgress(binding.recyclerLayout,viewModel.getDataList());
                progressDialog.hide();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 6 retries the download for the position performClick stored with
        // setLastDownloaded.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // request code used when asking storage permission to download an attachment
        if(requestCode == 6)
            downloadAttachmentTask = AttachmentHelper.downloadDoc(getContext(), viewModel.getDataList().get(viewModel.getLastDownloaded()));
    }

    @Override
    protected void permissionsResult(int requestCode) {
        // not required
    }

    @Override
    public void paginated(int page) {
        // not required
    }

    @Override
    public void setToolbar() {
        // The title comes from the "title" argument and the search box is refilled from the view
        // model; 4 is the same code passed to callSyncApi.
        if(fragmentAction!=null)
            fragmentAction.setTitleAndToolbar((getArguments()!=null?getArguments().getString("title"):null),true,false,true,viewModel!=null?viewModel.getSearchItem():null,false,false,false,false,false
                    ,false,false,false,false,false,null,false,false,null,null,4,false);
    }

    @Override
    public void search(String search) {
        // Searches typed while a sync is running are ignored, not queued.
        if(binding.recyclerLayout.isApiRunning())
            return;
        viewModel.setSearchItem(search);
        loadData();
    }

    @Override
    public void setUpRecyclerView() {
        // The adapter is bound to the view model's list, so list changes reach the rows; every
        // click goes to performClick.
        BaseAdapter adapter = new BaseAdapter<>(getContext(), viewModel.getDataList(), R.layout.row_attachment, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int viewId, int moduleId, int tabId) {
                performClick(position);
            }
        });

        mRecyclerView = binding.recyclerLayout.recyclerView;
        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        binding.recyclerLayout.setSwipeRefreshEnable(true);
        binding.recyclerLayout.setSwipeRefreshCallback(this);
        setRecyclerLoadingMsg(binding.recyclerLayout,getArguments()!=null?getArguments().getString("title"):null);
        // The list-change callback updates the recycler layout whenever the view model's list
        // changes.
        viewModel.getDataList().addOnListChangedCallback(new OnListUpdatedCallback<>(getActivity(),binding.recyclerLayout));
    }

    private void performClick(int pos){
        // The position is saved after the download starts so that, if permission is needed,
        // onRequestPermissionsResult can download the same item.
        downloadAttachmentTask = AttachmentHelper.checkAndDownloadFile(getActivity(), viewModel.getDataList().get(pos));
        viewModel.setLastDownloaded(pos);
    }

    @Override
    public void cancelCalls() {
    }

    @Override
    public void onRefresh() {
        callApi(true);
    }

    private void loadData(){
        // Cancels any earlier load so only the newest DbCall reaches onPostExecute; a cancelled
        // AsyncTask runs onCancelled instead.
        if(dbCall!=null){
            dbCall.cancel(true);
        }
        dbCall = new DbCall(){
            @Override
            protected void onPostExecute(Void aVoid) {
                // The view model fills the list the adapter observes, so it runs on the main
                // thread; then the loading indicator stops.
                viewModel.loadData();
                hideProgress();
            }
        };
        // The thread-pool executor lets this load run alongside other tasks instead of waiting in
        // AsyncTask's default serial queue.
        dbCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void hideProgress() {
        hideProgress(binding.recyclerLayout,viewModel.getDataList());
    }
}
