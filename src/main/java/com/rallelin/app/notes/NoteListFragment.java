/*
 * Lists the user's notes, syncs them with the server, and opens AddNoteActivity to edit a tapped
 * note. A NoteListViewModel owns the data. Its LiveData feeds a BaseListAdapter through DiffUtil,
 * and every emission refreshes the progress state and toolbar. callApi reads deleted and unsynced
 * notes on a worker thread, sends them through SyncManager, and clears the running flag on every
 * outcome. Swipe-to-refresh calls callApi(true), and search is ignored while that call is running.
 */
package com.rallelin.app.notes;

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

import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.archcomponent.BaseListAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseListFragment;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.callbacks.RetrofitCallback;
import com.rallelin.app.databinding.FragmentNotesListBinding;
import com.rallelin.app.event.model.NotesModel;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.sync.SyncManager;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class NoteListFragment extends BaseListFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private RecyclerView mRecyclerView;
    private NoteListViewModel viewModel;
    private FragmentNotesListBinding binding;

    @Inject
    AlertDialogAndIntents alertDialogAndIntents;


    @Override
    public void onResume() {
        super.onResume();
        setTitle(tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        progressDialog = new CustomProgressDialog(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notes_list, container, false);
        // ViewModelProviders.of(this) ties the view model to this fragment, so it survives
        // configuration changes but is not shared with the activity.
        viewModel = ViewModelProviders.of(this).get(NoteListViewModel.class);
        setUpRecyclerView();

        // When arguments are present, the "data" string becomes the view model's tag filter. When
        // there are no arguments, the inherited callSyncApi runs with module 35, the same number
        // passed in setToolbar.
        if (getArguments() != null) {
            viewModel.getModel().setTag(getArguments().getString("data"));
            // When the fragment is shown from tabs, no sync is started here.
            if (!isFromTabs()) {
                callApi(false);
            }
        } else {
            callSyncApi(35, null);
        }

        return binding.getRoot();
    }

    private void callApi(final boolean isSwipe) {
        // This marks the list layout as busy, using the notes sync preference. The flag is cleared
        // again in each callback branch below.
        initApiCall(isSwipe, BaseAppClass.getSyncPreference().getNotesSync(), binding.recyclerLayout);
        new DbCall() {

            NoteSyncReq req;

            @Override
            protected Void doInBackground(Void... voids) {
                req = new NoteSyncReq();
                // Deleted and unsynced notes are both read for the current conference on the
                // worker thread. The req field carries them to onPostExecute.
                req.setDeleted(RoomDb.getAppDataBase().notesDao().getDeletedNotes(BaseAppClass.getPreferences().getConferenceId()));
                req.setList(RoomDb.getAppDataBase().notesDao().getUnSyncNotes(BaseAppClass.getPreferences().getConferenceId()));
                return super.doInBackground(voids);
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // The request is stored in the inherited syncCall field.
                syncCall = SyncManager.getInstance().callNoteSync(req, baseApiCall, new RetrofitCallback() {
                    @Override
                    public void onSuccessResponse(Call call, Response response) {
                        hideProgress();
                        // Only a pull-to-refresh updates the tabs after a successful sync.
                        if (isSwipe)
                            updateTabs();
                        binding.recyclerLayout.setApiRunning(false);
                        progressDialog.hide();
                    }

                    @Override
                    public void onErrorResponse(String tag, String errorMsg) {
                        // If a swipe refresh fails, the search filter is cleared and the list is
                        // reloaded from the local database, so the user still sees stored notes.
                        if (isSwipe) {
                            viewModel.setSearchItem(null);
                            viewModel.loadData();
                        }
                        binding.recyclerLayout.setApiRunning(false);
                        hideProgress();
                        progressDialog.hide();
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        if (isSwipe) {
                            viewModel.setSearchItem(null);
                            viewModel.loadData();
                        }
                        binding.recyclerLayout.setApiRunning(false);
                        hideProgress();
                        progressDialog.hide();
                    }
                });
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void hideProgress() {
        // The current list value is passed to the base hideProgress, and the toolbar's hasData
        // flag is set from whether that list is non-empty.
        hideProgress(binding.recyclerLayout, (List) viewModel.getDataList().getValue());
        setToolbar(AppConstant.isListNotEmpty((List) viewModel.getDataList().getValue()));
    }

    /**
     * The title comes from the "title" argument, or falls back to the note string. The search
     * field is seeded from the view model's current search item.
     */
    private void setToolbar(boolean hasData) {
        fragmentAction.setTitleAndToolbar(getArguments() != null ? getArguments().getString("title") : getString(R.string.note), true, false, false, viewModel != null ? viewModel.getSearchItem() : null, false, false, false, false, false, false, hasData, false,false, false,null , false, false, null, null,35,false);
    }

    @Override
    public void setToolbar() {
        // This public overload always reports that data exists, whatever the list holds.
        // hideProgress passes the real state.
        if (fragmentAction != null)
            setToolbar(true);
    }

    @Override
    public void cancelCalls() {

    }

    @Override
    protected void permissionsResult(int requestCode) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void paginated(int page) {

    }

    @Override
    public void search(String key) {
        // Search input is dropped while a sync is running, so a filter change does not compete
        // with the refresh.
        if (binding.recyclerLayout.isApiRunning())
            return;
        viewModel.setSearchItem(key);
    }


    @Override
    public void setUpRecyclerView() {

        final BaseListAdapter adapter = new BaseListAdapter<>(getContext(), R.layout.row_notes, new DiffUtil.ItemCallback<NotesModel>() {
            @Override
            public boolean areItemsTheSame(NotesModel oldItem, NotesModel newItem) {
                // The local key, since a note written on the device has no server id until synced.
                return oldItem.getKey() == newItem.getKey();
            }

            @Override
            public boolean areContentsTheSame(NotesModel oldItem, NotesModel newItem) {
                // Content changes are detected with NotesModel.equals, so the row only rebinds
                // when equals reports a difference.
                return oldItem.equals(newItem);
            }
        }, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int module, int itemId, int viewId) {
                performClick(position, module, itemId, viewId);
            }
        });

        //setting recyclerview layout manager and add item click  listeners
        mRecyclerView = binding.recyclerLayout.recyclerView;
        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);

        binding.recyclerLayout.setSwipeRefreshEnable(true);
        binding.recyclerLayout.setSwipeRefreshCallback(this);

        // The observer is bound to this fragment's lifecycle. Each new list is diffed into the
        // adapter, and then the empty state and toolbar are refreshed.
        viewModel.getDataList().observe(this, new Observer<List<NotesModel>>() {
            @Override
            public void onChanged(@Nullable List<NotesModel> notesModels) {
                adapter.submitList(notesModels);
                hideProgress();
            }
        });


    }

    private void performClick(int position, int module, final int itemId, int viewId) {
        // The tapped note is sent as the "data" extra, so AddNoteActivity opens it for editing
        // instead of creating a new note. The position indexes the list value current at the time
        // of the click.
        AlertDialogAndIntents.startActivityWithTransition(getActivity(), new Intent(getActivity(), AddNoteActivity.class).putExtra("data", (NotesModel) ((List) viewModel.getDataList().getValue()).get(position)));
    }

    @Override
    public void onRefresh() {
        // A swipe passes true, which enables the tab update on success and the local reload on
        // failure.
        callApi(true);
    }

    public void shareNotes() {
        // Sharing is offered only when the list has at least one note. The text comes from the
        // view model's prepareNotesString.
        if (AppConstant.isListNotEmpty((List) viewModel.getDataList().getValue()))
            alertDialogAndIntents.shareText(getContext(), viewModel.prepareNotesString(), getString(R.string.share));
    }
}
