/*
 * Shows one speaker's detail screen, passing the speaker id and module id from the intent to
 * SpeakerDetailViewModel. setUpViews attaches a BaseAdapter over the view model's own row list. It
 * then observes the view model's LiveData, which refreshes the adapter and sets the toolbar title,
 * and starts the load. Each row click arrives with the row position, an index inside a nested
 * list, the row's layout id and an action id. performClick uses the layout id to decide what to
 * open. Notes are looked up in Room on a worker thread before AddNoteActivity opens.
 */
package com.rallelin.app.speaker.view;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.announcements.DetailRowReadMoreModel;
import com.rallelin.app.basecomponents.archcomponent.BaseActivity;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.databinding.ActivitySpeakerDetailsBinding;
import com.rallelin.app.event.apimodels.resp.EventListItem;
import com.rallelin.app.event.model.KeyValueModel;
import com.rallelin.app.event.model.NotesModel;
import com.rallelin.app.event.view.EventDetailActivity;
import com.rallelin.app.speaker.viewmodel.SpeakerDetailViewModel;
import com.rallelin.app.notes.AddNoteActivity;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.speaker.model.LinkImageModel;
import com.rallelin.app.speaker.model.SubListModel;
import com.rallelin.app.toolbar.ToolbarHandler;
import com.rallelin.app.toolbar.callbacks.ToolBarClick;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.GetResources;
import com.rallelin.app.util.Validation;
import com.rallelin.chatlibrary.view.RoomChatActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * Detail of a speaker: extras "id" (speaker) and "module_id".
 */
public class SpeakerDetailActivity extends BaseActivity implements View.OnClickListener {

    @Inject
    AlertDialogAndIntents alertDialogAndIntents;
    @Inject
    Validation validation;

    private ActivitySpeakerDetailsBinding binding;
    private SpeakerDetailViewModel viewModel;
    private ToolbarHandler toolbarLayout;

    @Override
    protected void setUp() {
        // The back icon reaches closeActivity through this callback and also through the direct
        // listener set in setupToolBar.
        this.toolbarLayout = new ToolbarHandler.ToolbarBuilder().setNavigation(GetResources.getDrawable(this, R.drawable.ag_back_icon)).setShowBack(true).setToolBarClick(new ToolBarClick() {
            @Override
            public void onClick(int id) {
                if (id == R.id.imgBack)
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
        // Returns the instance scoped to this activity, which outlives configuration changes; the
        // two ids are assigned again on every creation.
        viewModel = ViewModelProviders.of(this).get(SpeakerDetailViewModel.class);
        viewModel.setSpeakerId(getIntent().getStringExtra("id"));
        viewModel.setModuleId(getIntent().getStringExtra("module_id"));
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void setupToolBar() {
        binding.toolbar.setToolbarModel(toolbarLayout.getModel());
        binding.toolbar.imgBack.setOnClickListener(this);
    }

    @Override
    protected void setUpViews() {
        binding.detail.setLayoutManager(new CustomLinearLayoutManager(this));
        // The adapter wraps the very list the view model clears and refills, so
        // notifyDataSetChanged is enough to show new rows.
        binding.detail.setAdapter(new BaseAdapter<>(this, viewModel.getItems(), R.layout.row_detail_text, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int subPosition, int layoutId, int actionId) {
                performClick(position, subPosition, layoutId, actionId);
            }
        }));
        viewModel.getItemsLiveData().observe(this, new Observer<List<BaseRowModel>>() {
            @Override
            public void onChanged(@Nullable List<BaseRowModel> list) {
                binding.detail.getAdapter().notifyDataSetChanged();
                // The speaker stays null when its id is not in the table, and then the title is
                // left unchanged.
                if (viewModel.getSpeaker() != null)
                    toolbarLayout.getModel().setTitle(viewModel.getSpeaker().displayName());
            }
        });
        // Each call rebuilds every row from the database on a worker thread.
        viewModel.loadData();
    }

    private void performClick(int position, int subPosition, int layoutId, int actionId) {
        // Clicks are ignored until a speaker has loaded, because every branch below depends on it.
        if (viewModel.getSpeaker() == null)
            return;
        switch (layoutId) {
            case R.layout.row_image:
                // Actions 5 and 20 are the chat and note icons added by the view model; any other
                // action on this grid comes from a social profile icon.
                if (actionId == 5)
                    AlertDialogAndIntents.startActivityWithTransition(this, RoomChatActivity.getIntent(this, null, viewModel.getSpeaker().getId(), viewModel.getSpeaker().displayName(), null, 2, 6, 1));
                else if (actionId == 20)
                    openNotes();
                else {
                    // The clicked row is the icon SubListModel, and subPosition indexes its icons;
                    // the icon's url and click identifier choose the profile to open.
                    List<LinkImageModel> list = ((SubListModel) viewModel.getItems().get(position)).getList();
                    alertDialogAndIntents.openSocialProfiles(this, list.get(subPosition).getUrl(), list.get(subPosition).getClickIdentifier());
                }
                break;
            case R.layout.row_key_value:
                KeyValueModel keyValueModel = (KeyValueModel) viewModel.getItems().get(position);
                // Rows flagged with an arrow open their value as a URL; the others go to
                // startContactInfo with the injected Validation.
                if (keyValueModel.isShowArrow())
                    alertDialogAndIntents.openUrl(this, keyValueModel.getValue());
                else
                    alertDialogAndIntents.startContactInfo(this, keyValueModel.getValue(), validation);
                break;
            case R.layout.row_detail_text_read_more:
                DetailRowReadMoreModel readMoreModel = (DetailRowReadMoreModel) viewModel.getItems().get(position);
                // Toggles the description between its collapsed and expanded text.
                readMoreModel.getExpandableTextModel().setExpanded(!readMoreModel.getExpandableTextModel().isExpanded());
                break;
            case R.layout.row_event_list:
                // Event rows are the EventListItem objects returned by EventHelper.addEventtoList
                // in the view model; the event detail opens by event id.
                EventListItem event = (EventListItem) viewModel.getItems().get(position);
                AlertDialogAndIntents.startActivityWithTransition(this, EventDetailActivity.eventDetailIntent(this, event.getId(), null));
                break;
        }
    }

    private void openNotes() {
        // Read once, so the background lookup and the intent use the same id.
        final String personId = viewModel.getSpeaker().getId();
        new DbCall() {
            NotesModel notesModel;

            @Override
            protected Void doInBackground(Void... voids) {
                // Looks the note up by speaker id, module 6 and the signed-in user id, off the
                // main thread; whatever getNote returns, null included, goes into the data extra.
                notesModel = RoomDb.getAppDataBase().notesDao().getNote(personId, 6, BaseAppClass.getPreferences().getUserId());
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Runs on the main thread after the lookup, so the note screen opens only once the
                // query has finished.
                AlertDialogAndIntents.startActivityWithTransition(SpeakerDetailActivity.this, new Intent(SpeakerDetailActivity.this, AddNoteActivity.class)
                        .putExtra("data", notesModel).putExtra("parent_id", personId).putExtra("module_id", 6));
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void setUpImageSliders() {
    }

    @Override
    protected void permissionsResult(int requestCode) {
    }

    @Override
    protected void closeActivity() {
        AlertDialogAndIntents.closeActivityWithTransition(this);
    }

    @Override
    protected void cancelCalls() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgBack)
            closeActivity();
    }
}
