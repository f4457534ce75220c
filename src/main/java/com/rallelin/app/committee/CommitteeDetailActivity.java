/*
 * Shows the detail screen for one committee member, passed as the "data" extra, as rows built by
 * CommiteeDetailViewModel. The toolbar handler made in setUp and the view model made in
 * setupModelAndBinding must both exist before setupToolBar and setUpViews use them. Row clicks are
 * routed by layout and action id to chat, notes, social links or contact actions. Notes are
 * fetched from the database in the background before AddNoteActivity opens.
 */
package com.rallelin.app.committee;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.user.customwidgets.CustomProgressDialog;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseActivity;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.committee.viewmodel.CommiteeDetailViewModel;
import com.rallelin.app.databinding.ActivitySpeakerDetailsBinding;
import com.rallelin.app.event.model.KeyValueModel;
import com.rallelin.app.event.model.NotesModel;
import com.rallelin.app.notes.AddNoteActivity;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.speaker.model.LinkImageModel;
import com.rallelin.app.speaker.model.SubListModel;
import com.rallelin.app.toolbar.ToolbarHandler;
import com.rallelin.app.toolbar.callbacks.ToolBarClick;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.DownloadAttachmentTask;
import com.rallelin.app.util.GetResources;
import com.rallelin.app.util.Validation;
import com.rallelin.chatlibrary.view.RoomChatActivity;

import java.util.List;

import javax.inject.Inject;

public class CommitteeDetailActivity extends BaseActivity implements View.OnClickListener {


    @Inject
    AlertDialogAndIntents alertDialogAndIntents;
    @Inject
    Validation validation;

    private ActivitySpeakerDetailsBinding binding;
    private CommiteeDetailViewModel viewModel;
    private CustomProgressDialog progressDialog;
    private ToolbarHandler toolbarLayout;
    private DownloadAttachmentTask downloadAttachmentTask;

    @Override
    protected void setUp() {
        // Both the toolbar callback and onClick send the back icon to closeActivity, so either
        // route closes the screen the same way.
        this.toolbarLayout = new ToolbarHandler.ToolbarBuilder().setNavigation(GetResources.getDrawable(this, R.drawable.ag_back_icon)).setShowBack(true).setToolBarClick(new ToolBarClick() {
            @Override
            public void onClick(int id) {
                if (id == com.rallelin.app.R.id.imgBack)
                    closeActivity();
            }

            @Override
            public void search(String query, boolean submitted) {

            }
        }).build();
    }


    @Override
    protected void setupModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_speaker_details);
        viewModel = ViewModelProviders.of(this).get(CommiteeDetailViewModel.class);
        // The member must be non-null, because the title, chat, notes and social-link paths all
        // dereference it.
        viewModel.setCommiteeMember(getIntent().getParcelableExtra("data"));
        viewModel.setModuleId(getIntent().getStringExtra("module_id"));
        // Loading starts before the lifecycle owner is set; the LiveData observed later still
        // delivers the latest value on subscription.
        viewModel.loadData();
        // Lets LiveData-bound expressions in the layout update with this activity's lifecycle.
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void setupToolBar() {
        binding.toolbar.setToolbarModel(toolbarLayout.getModel());
        binding.toolbar.imgBack.setOnClickListener(this);
    }

    @Override
    protected void setUpViews() {
        progressDialog = new CustomProgressDialog(this);
        setUpRecyclerView();
        // The title comes from the member's display name, so it is set only after the view model
        // holds the member.
        toolbarLayout.getModel().setTitle(viewModel.getCommiteeMember().displayName());
    }

    private void setUpRecyclerView() {
        // The adapter gets the view model's list object itself, and the observer below only calls
        // notifyDataSetChanged. Updates therefore show up only when they land in that same list.
        binding.detail.setAdapter(new BaseAdapter<>(this, viewModel.getItems(), R.layout.row_detail_text, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int subPosition, int layoutId, int actionId) {
                switch (layoutId) {
                    case R.layout.row_image:
                        // 5 opens the chat, 20 opens the notes, anything else is a social link
                        if (actionId == 5)
                            AlertDialogAndIntents.startActivityWithTransition(CommitteeDetailActivity.this, RoomChatActivity.getIntent(CommitteeDetailActivity.this, null, viewModel.getCommiteeMember().getId(), viewModel.getCommiteeMember().displayName(), null, 2, 11, 1));
                        else if (actionId == 20)
                            openNotes();
                        else {
                            // In the social-link case the row at this position is assumed to be a
                            // SubListModel; subPosition selects which link inside that row was
                            // tapped.
                            List<LinkImageModel> list = ((SubListModel) viewModel.getItems().get(position)).getList();
                            alertDialogAndIntents.openSocialProfiles(CommitteeDetailActivity.this, list.get(subPosition).getUrl(), list.get(subPosition).getClickIdentifier());
                        }


                        break;
                    case R.layout.row_key_value:
                        // Passes the row's value, together with the injected Validation, to
                        // startContactInfo.
                        alertDialogAndIntents.startContactInfo(CommitteeDetailActivity.this, ((KeyValueModel) viewModel.getItems().get(position)).getValue(), validation);
                        break;

                }
            }
        }));

        viewModel.getItemsLiveData().observe(this, new Observer<List<BaseRowModel>>() {
            @Override
            public void onChanged(@Nullable List<BaseRowModel> array) {
                // The emitted list is ignored; the redraw reads the list handed to the adapter in
                // setUpRecyclerView.
                binding.detail.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void setUpImageSliders() {

    }


    @Override
    protected void closeActivity() {
        if (downloadAttachmentTask != null)
            downloadAttachmentTask.cancel(true);

        AlertDialogAndIntents.closeActivityWithTransition(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgBack) {
            closeActivity();
        }
    }

    @Override
    public void cancelCalls() {

    }

    @Override
    protected void permissionsResult(int requestCode) {

    }

    private void openNotes() {
        new DbCall() {
            NotesModel notesModel;

            // The lookup uses the member id, module 11 and the logged-in user id, and runs off the
            // main thread.
            protected Void doInBackground(Void... avoid) {
                notesModel = RoomDb.getAppDataBase().notesDao().getNote(viewModel.getCommiteeMember().getId(), 11, BaseAppClass.getPreferences().getUserId());

                return super.doInBackground(avoid);
            }

            // Runs on the main thread after the lookup and passes whatever note was found, along
            // with the member id and module 11, so AddNoteActivity can edit or create it.
            protected void onPostExecute(Void result) {
                AlertDialogAndIntents.startActivityWithTransition(CommitteeDetailActivity.this, new Intent(CommitteeDetailActivity.this, AddNoteActivity.class).putExtra("data", notesModel).putExtra("parent_id", viewModel.getCommiteeMember().getId()).putExtra("module_id", 11));
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
