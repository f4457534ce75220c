/*
 * Lists committee tags as expandable rows and refreshes them from the committee sync. setData
 * starts the sync and reads the tags from Room at once, so stored rows show while the network call
 * runs. A successful sync reloads only when the data changed or the user swiped. Each reload
 * cancels the previous DbCall and swaps its result into items, the list the adapter reads, on the
 * main thread.
 */
package com.rallelin.app.committee;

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
import com.rallelin.app.callbacks.ListRetrofitCallback;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.databinding.FragmentCommitteeListBinding;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.sync.apimodels.TagsWithColorItem;
import com.rallelin.app.util.AppConstant;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Committees as expandable tables (code COMMITTEE_WITH_EXPANDVIEW): one row per committee tag,
 * each opening to the table of its members.
 */
public class CommitteeExpandListFragment extends BaseListFragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentCommitteeListBinding binding;
    /**
     * Shared with the adapter, and only replaced in onPostExecute on the main thread.
     */
    private List<TagsWithColorItem> items = new ArrayList<>();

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
        setUpRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so binding and the adapter exist before any data step starts.
        checkAndInitData();
    }

    @Override
    public void setData() {
        callApi(false);
        // Reads right away instead of waiting for the sync, so stored committees appear even when
        // the call fails.
        loadData();
    }

    private void callApi(final boolean isSwipe) {
        initApiCall(isSwipe, BaseAppClass.getSyncPreference().getCommiteeSync(), binding.recyclerLayout);
        // 11 is the committee module number, the same value the tag query in loadData uses.
        callSyncApi(11, new ListRetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response, boolean isDataChanged) {
                // For example, an automatic call that returns unchanged data skips the reload,
                // while a swipe reloads even when nothing changed.
                if (isSwipe || isDataChanged)
                    loadData();
                // Every callback clears the running flag and hides both progress indicators, so no
                // outcome leaves a spinner showing.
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
        // The committee rows open and load their tables themselves.
        BaseAdapter adapter = new BaseAdapter<>(getContext(), items, R.layout.row_committee_expandview, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int subPosition, int layoutId, int actionId) {
            }
        });
        binding.recyclerLayout.recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        binding.recyclerLayout.recyclerView.setAdapter(adapter);
        binding.recyclerLayout.setSwipeRefreshEnable(true);
        binding.recyclerLayout.setSwipeRefreshCallback(this);
        setRecyclerLoadingMsg(binding.recyclerLayout, getArguments() != null ? getArguments().getString("title") : null);
    }

    /**
     * The committees are the given tags, or all committee (module 11) tags of the conference.
     */
    private void loadData() {
        // Cancelling the pending task stops its onPostExecute from running, so a slower earlier
        // read cannot overwrite newer results.
        if (dbCall != null)
            dbCall.cancel(true);
        dbCall = new DbCall() {
            // Filled on the background thread and copied into items only in onPostExecute, so the
            // adapter's list is changed on the main thread alone.
            final List<TagsWithColorItem> list = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... voids) {
                // When tag_ids is given, it limits the rows to those tags.
                List<String> tagIds = getArguments() != null ? getArguments().getStringArrayList("tag_ids") : null;
                // A null or empty tag_ids falls back to all module 11 tags of the current
                // conference.
                if (AppConstant.isListNotEmpty(tagIds))
                    list.addAll(RoomDb.getAppDataBase().tagsDao().getTagsByIDs(tagIds));
                else
                    list.addAll(RoomDb.getAppDataBase().tagsDao().getAllTagsList(11, BaseAppClass.getPreferences().getConferenceId()));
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

    @Override
    public void setToolbar() {
        // Does nothing when no host action is attached; the title comes from the title argument
        // and may be null.
        if (fragmentAction != null)
            fragmentAction.setTitleAndToolbar(getArguments() != null ? getArguments().getString("title") : null, true, false, false, null, false, false, false, false, false,
                    false, false, false, false, false, null, false, false, null, null, 11, false);
    }

    @Override
    public void search(String search) {
    }

    @Override
    public void onRefresh() {
        // A swipe forces a reload after success, whether or not the data changed.
        callApi(true);
    }

    @Override
    public void cancelCalls() {
        // Only the sync call is cancelled here; a pending dbCall runs to its end.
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
