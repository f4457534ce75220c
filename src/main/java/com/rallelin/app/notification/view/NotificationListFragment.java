/*
 * Fragment that lists notifications. When its view is created it shows the rows cached in Room,
 * then requests pages from the server through Retrofit. Page one replaces both the list and the
 * cache, and later pages are appended. Pull to refresh resets to page one, and scroll callbacks
 * load the next page. Tapping a row turns its stored JSON into an intent through
 * NotificationHandler. The view model's data list and page counter are the state shared by the
 * database task, the API callbacks and the adapter.
 */
package com.rallelin.app.notification.view;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.example.user.customwidgets.util.CustomRecyclerScrollCallback;
import com.google.gson.internal.LinkedTreeMap;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.apis.CoruscateService;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.archcomponent.BaseListFragment;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.callbacks.FragmentAction;
import com.rallelin.app.callbacks.OnListUpdatedCallback;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.callbacks.RetrofitCallback;
import com.rallelin.app.databinding.FragmentNotificationListBinding;
import com.rallelin.app.notification.NotificationHandler;
import com.rallelin.app.notification.apimodel.NotificationItem;
import com.rallelin.app.notification.apimodel.NotificationReq;
import com.rallelin.app.notification.apimodel.NotificationResponse;
import com.rallelin.app.notification.viewmodel.NotificationViewModel;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class NotificationListFragment extends BaseListFragment implements CustomRecyclerScrollCallback, SwipeRefreshLayout.OnRefreshListener {

    private CoruscateService service;
    /**
     * Holds the most recent notification list request. It is replaced on every callApi.
     */
    private Call notificationListCall;
    private NotificationViewModel viewModel;
    private FragmentNotificationListBinding binding;
    private RecyclerView mRecyclerView;
    private BaseAdapter<BaseRowModel> adapter;
    private CustomProgressDialog progressDialog;
    private NotificationHandler notificationHandler;

    @Override
    public void onResume() {
        super.onResume();
        // The title is reapplied on every resume, so it is restored after returning from an opened
        // notification.
        setTitle(tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        progressDialog = new CustomProgressDialog(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_list, container, false);
        // The view model is scoped to this fragment, so its list and page counter belong to this
        // screen only.
        viewModel = ViewModelProviders.of(this).get(NotificationViewModel.class);
        notificationHandler = new NotificationHandler();
        notificationHandler.setContext(getContext());

        service = BaseAppClass.getComponent().getService();
        // The adapter and list observers are attached before loadData, so the rows it adds reach
        // the screen and end the loading state.
        setUpRecyclerView();

        loadData();
        // Opening the list marks all notifications as read by storing an unread count of 0.
        BaseAppClass.getPreferences().saveNotificationUnreadCount(0);

        return binding.getRoot();
    }

    private void loadData() {
        // Any earlier cache read still running is cancelled, so two reads cannot both fill the
        // list.
        if (dbCall != null)
            dbCall.cancel(true);

        dbCall = new DbCall() {
            private List<NotificationItem> list;

            @Override
            protected Void doInBackground(Void... voids) {
                // The Room query runs on a pool thread, and the rows are kept until onPostExecute
                // runs on the main thread.
                list = RoomDb.getAppDataBase().notificationDao().getAll();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                viewModel.getDataList().clear();
                viewModel.getDataList().addAll(list);
                // The server call starts only after the cached rows are in the list, so callApi
                // shows its dialog only when the cache was empty. For example, 0 cached rows shows
                // the dialog, while 12 cached rows stays silent until the page arrives.
                callApi(false);
            }
        };


        dbCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * hide progress dialog
     */
    private void hideProgress() {

        // Ends every loading path: it sets the empty-list message from the title, clears the
        // running flag so scroll callbacks resume, and hides the dialog.
        setRecyclerNoDataMsg(binding.recyclerLayout, getArguments()!=null?getArguments().getString("title"):getString(R.string.title_notifications));
        binding.recyclerLayout.setApiRunning(false);
        progressDialog.hide();
    }

    /**
     * set toolbar title
     */
    @Override
    public void setToolbar() {
        if (fragmentAction != null)
            fragmentAction.setTitleAndToolbar(getArguments() != null ? getArguments().getString("title") : null, true, false, false, viewModel != null ? viewModel.getSearchItem() : null
                    , false, false, false, false, false, false, false,
                    false, false, false, null, false, false, "NOTIFICATION",null,0,false);
    }

    @Override
    public void search(String search) {
        // The search text is only stored in the view model; no filtering happens here.
        viewModel.setSearchItem(search);
    }

    @Override
    public void cancelCalls() {

    }

    /**
     * Setup recyclerview and  its adapter
     */
    @Override
    public void setUpRecyclerView() {
        adapter = new BaseAdapter<>(getContext(), viewModel.getDataList(), R.layout.row_notification,
                new OnRecyclerClick() {
                    @Override
                    public void onClick(int i, int i1, int i2, int i3) {
                        // The clicked position indexes the view model list. The stored JSON is
                        // serialized back to a string for the handler, and when it returns no
                        // intent nothing opens.
                        Intent intent = notificationHandler.sendNotification(((NotificationItem) viewModel.getDataList().get(i)).getNotificationObject().toString(), false);
                        if (intent != null)
                            startActivity(intent);
                    }
                });


        mRecyclerView = binding.recyclerLayout.recyclerView;
        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        binding.recyclerLayout.setApiRunning(false);
        binding.recyclerLayout.setSwipeRefreshEnable(true);
        binding.recyclerLayout.setSwipeRefreshCallback(this);
        binding.recyclerLayout.setScrollCallback(this);
        // Until data arrives, the empty view reads as loading, formatted with the screen title.
        binding.recyclerLayout.setNoDataMsg(getString(R.string.loading_any, getArguments()!=null?getArguments().getString("title"):getString(R.string.title_notifications)));

        // Any insertion, removal or full change in the adapter also ends the loading state,
        // including rows restored from the cache.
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

        viewModel.getDataList().addOnListChangedCallback(new OnListUpdatedCallback(getActivity(), binding.recyclerLayout));

    }

    /**
     * Call api
     */
    private void callApi(boolean isSwipeRefreshLoading) {
        // A pull to refresh uses its own spinner, so the dialog is kept for first loads with an
        // empty list.
        if (!isSwipeRefreshLoading && viewModel.getDataList().size() == 0) {
            progressDialog.show();
        }

        NotificationReq req = new NotificationReq();
        req.setPage(viewModel.getPage());
        req.setLimit(viewModel.getLimit());

        // The list layout sends no scroll callback while a call runs; hideProgress ends it.
        binding.recyclerLayout.setApiRunning(true);
        notificationListCall = service.notificationList(req);
        baseApiCall.callApi(notificationListCall, true, 1,
                new RetrofitCallback() {
                    @Override
                    public void onSuccessResponse(Call call, Response response) {
                        NotificationResponse res = ((NotificationResponse) response.body());

                        // Page one replaces the list, and the server's total count is passed to
                        // the list layout. With the cache already shown, this swaps cached rows
                        // for fresh ones.
                        if (viewModel.getPage() == 1) {
                            viewModel.getDataList().clear();
                            if (res.getData() != null)
                                binding.recyclerLayout.setApiDataCount(res.getData().getCount());
                        }

                        if (res.getData() != null && res.getData().getList() != null) {
                            for (int i = 0; i < res.getData().getList().size(); i++) {
                                // Gson deserializes untyped list entries as LinkedTreeMap, so each
                                // entry is wrapped in a JSONObject to match what the row
                                // constructor and the cache expect.
                                LinkedTreeMap<String, Object> treeMap = ((LinkedTreeMap<String, Object>) res.getData().getList().get(i));
                                viewModel.getDataList().add(new NotificationItem(new JSONObject(treeMap)));
                            }
                        }

                        // Only page one is cached. The table is cleared and refilled on a pool
                        // thread, so the next launch starts from the newest first page.
                        if (viewModel.getPage() == 1) {
                            new DbCall(){
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    RoomDb.getAppDataBase().notificationDao().clear();
                                    RoomDb.getAppDataBase().notificationDao().insertAll(viewModel.getDataList());
                                    return super.doInBackground(voids);
                                }
                            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                        }
                        // The page advances only on success. After an error or failure it stays
                        // the same, so the next scroll asks for the same page again.
                        viewModel.setPage(viewModel.getPage() + 1);
                        hideProgress();

                    }

                    @Override
                    public void onErrorResponse(String errorMsg, String errorCode) {
                        Log.d("NotificationListFragmen","error");
                        // Errors only end the loading state. Rows already shown, cached or
                        // fetched, stay in place.
                        hideProgress();
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Log.d("NotificationListFragmen","onFailure");
                        hideProgress();
                    }
                });
    }

    @Override
    public void onScrollToTop(int x, int y) {

    }

    @Override
    public void onScrolled(int i, int i1) {
        // Each scroll callback asks for the next page; none comes while a page request is running.
        callApi(false);
    }

    @Override
    public void paginated(int i) {

    }

    @Override
    public void onRefresh() {
        // Refresh restarts from page one and passes true, so no dialog covers the swipe spinner.
        viewModel.setPage(1);
        callApi(true);
    }

    @Override
    public void onStateChange(int x) {

    }

    @Override
    protected void permissionsResult(int requestCode) {

    }

}
