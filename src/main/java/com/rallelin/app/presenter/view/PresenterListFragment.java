/*
 * Shows presenters from the local database, grouped into PresenterTableModel tables. The presenter
 * type comes from the module_type_code argument. setData always loads the stored rows, and outside
 * tabs it also starts sync 36. After a successful sync, loadData runs again if the user swiped or
 * the data changed. loadData builds the tables on a background thread and swaps them into the
 * shared items list on the main thread. The adapter holds that same list, so it is changed in
 * place and the adapter is notified.
 */
package com.rallelin.app.presenter.view;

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
import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.archcomponent.BaseListFragment;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.callbacks.ListRetrofitCallback;
import com.rallelin.app.databinding.FragmentPresenterListBinding;
import com.rallelin.app.presenter.apimodel.PresenterListItem;
import com.rallelin.app.presenter.model.PresenterTableModel;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.util.Constants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Presenters of accepted cases (code ACCEPTED_CASES, and module 36) or accepted abstracts (code
 * ABSTRACT_ACCEPTED), in tables under their parent's title. The sync with type 36 refreshes them.
 */
public class PresenterListFragment extends BaseListFragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentPresenterListBinding binding;
    /**
     * The adapter's backing list. It is only cleared and refilled, in onPostExecute, and never
     * replaced.
     */
    private List<BaseRowModel> items = new ArrayList<>();
    private int presenterType;

    @Override
    public void onResume() {
        super.onResume();
        setTitle(tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        progressDialog = new CustomProgressDialog(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_presenter_list, container, false);
        // Any code other than "ABSTRACT_ACCEPTED", including no arguments at all, selects
        // CASE_ACCEPTED.
        presenterType = getArguments() != null && "ABSTRACT_ACCEPTED".equals(getArguments().getString("module_type_code"))
                ? Constants.PresenterTypes.ABSTRACT_ACCEPTED : Constants.PresenterTypes.CASE_ACCEPTED;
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
        if (!isFromTabs())
            callApi(false);
        // Runs even when a sync starts, so the stored rows show right away instead of waiting for
        // the network.
        loadData();
    }

    private void callApi(final boolean isSwipe) {
        initApiCall(isSwipe, BaseAppClass.getSyncPreference().getPresenterSync(), binding.recyclerLayout);
        callSyncApi(36, new ListRetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response, boolean isDataChanged) {
                // A swipe reloads even when nothing changed, so the user always sees the database
                // state again.
                if (isSwipe || isDataChanged)
                    loadData();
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
        binding.recyclerLayout.recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        // No click listener, so table rows are not tappable through the adapter.
        binding.recyclerLayout.recyclerView.setAdapter(new BaseAdapter<>(getContext(), items, R.layout.row_presenter_table, null));
        binding.recyclerLayout.setSwipeRefreshEnable(true);
        binding.recyclerLayout.setSwipeRefreshCallback(this);
        setRecyclerLoadingMsg(binding.recyclerLayout, getArguments() != null ? getArguments().getString("title") : null);
    }

    /**
     * Presenters without a parent and without children make the first table (no title); every
     * presenter with children makes a table of its children under its title.
     */
    private void loadData() {
        // Cancels an earlier load still running. A cancelled AsyncTask skips onPostExecute, so an
        // older result cannot overwrite a newer one.
        if (dbCall != null)
            dbCall.cancel(true);
        dbCall = new DbCall() {
            // Filled only in the background. It is handed to items on the main thread, so the
            // adapter never sees a half-built list.
            final List<BaseRowModel> list = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... voids) {
                List<PresenterListItem> presenters = RoomDb.getAppDataBase().presenterDao().getPresenters(BaseAppClass.getPreferences().getConferenceId(), presenterType);
                List<PresenterListItem> single = new ArrayList<>();
                // For each top-level presenter, collect the rows whose parentId equals its id.
                // Example: A and B have no parent, while C and D have parent B. Then single=[A],
                // and list gets a table B with [C, D]. A row whose parent id matches no loaded
                // top-level presenter ends up in no table.
                for (int i = 0; i < presenters.size(); i++) {
                    PresenterListItem parent = presenters.get(i);
                    if (parent.getParentId() != null)
                        continue;
                    List<PresenterListItem> children = new ArrayList<>();
                    for (int j = 0; j < presenters.size(); j++) {
                        // A parent with a null id collects no children and so goes into the
                        // untitled table.
                        if (parent.getId() != null && parent.getId().equals(presenters.get(j).getParentId()))
                            children.add(presenters.get(j));
                    }
                    if (children.isEmpty())
                        single.add(parent);
                    else
                        list.add(new PresenterTableModel(parent, children));
                }
                // Inserted at index 0, so the untitled table comes before all titled ones, which
                // keep the DAO's sequence order.
                if (!single.isEmpty())
                    list.add(0, new PresenterTableModel(null, single));
                return super.doInBackground(voids);
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Runs on the main thread, so the clear, the refill and the notify happen
                // together.
                items.clear();
                items.addAll(list);
                binding.recyclerLayout.recyclerView.getAdapter().notifyDataSetChanged();
                hideProgress(binding.recyclerLayout, items);
            }
        };
        // Uses the thread-pool executor, so this load does not wait behind other AsyncTasks on the
        // default serial executor.
        dbCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void setToolbar() {
        // 36 matches the sync module that callApi uses.
        if (fragmentAction != null)
            fragmentAction.setTitleAndToolbar(getArguments() != null ? getArguments().getString("title") : null, true, false, false, null, false, false, false, false, false,
                    false, false, false, false, false, null, false, false, null, null, 36, false);
    }

    @Override
    public void search(String search) {
    }

    @Override
    public void onRefresh() {
        callApi(true);
    }

    @Override
    public void cancelCalls() {
        // Only the network sync is cancelled here; a database load still in progress is not.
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
