/*
 * Shows one event's rows, which EventDetailViewModel builds into getItems() and announces through
 * getItemsLiveData(). Row clicks are routed by layout id and then by action id to attending, quiz,
 * note, floor plan, chat, venue map, rating, attachment, link, QR scan and venue actions. Ratings
 * and comments both go through upsert(), which calls the upsertComment API. On success it stores
 * the rating locally, stores a returned comment in Room and publishes the rows again. Results from
 * the quiz, note and scan screens rebuild the rows through reload().
 */
package com.rallelin.app.event.view;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.google.gson.Gson;
import com.rallelin.app.R;
import com.rallelin.app.announcements.apimodel.Attachment;
import com.rallelin.app.attachments.AttachmentHelper;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.apis.CoruscateService;
import com.rallelin.app.basecomponents.archcomponent.BaseActivity;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.dicomponent.DaggerBaseApiComponent;
import com.rallelin.app.basecomponents.dimodules.ActivityContextModule;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.callbacks.RetrofitCallback;
import com.rallelin.app.callbacks.VanueEventSuccess;
import com.rallelin.app.databinding.ActivityEventDetailsBinding;
import com.rallelin.app.event.EventHelper;
import com.rallelin.app.event.apimodels.req.UpsertCommentReq;
import com.rallelin.app.event.apimodels.resp.EventListItem;
import com.rallelin.app.event.apimodels.resp.Ratting;
import com.rallelin.app.event.apimodels.resp.UpsertCommentResp;
import com.rallelin.app.event.model.KeyValueModel;
import com.rallelin.app.event.model.NotesModel;
import com.rallelin.app.event.model.RatingModel;
import com.rallelin.app.event.viewmodels.EventDetailViewModel;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.notes.AddNoteActivity;
import com.rallelin.app.notification.view.FragmentContainerActivity;
import com.rallelin.app.quizandpols.view.QuestionAnswerActivity;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.speaker.model.LinkImageModel;
import com.rallelin.app.speaker.model.SubListModel;
import com.rallelin.app.sync.apimodels.LocationsItem;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.Constants;
import com.rallelin.app.util.DownloadAttachmentTask;
import com.rallelin.app.util.GetResources;
import com.rallelin.app.util.Validation;
import com.rallelin.chatlibrary.view.RoomChatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Detail of one event: its rows come from EventDetailViewModel. Attending, scanning the QR code or
 * the venue attendance set RESULT_OK, so the event list reloads.
 */
public class EventDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes used to tell the returning screen apart in onActivityResult.
     */
    private static final int RC_QUIZ = 100;
    private static final int RC_SCAN = 101;
    private static final int RC_NOTE = 102;

    @Inject
    AlertDialogAndIntents alertDialogAndIntents;
    @Inject
    CoruscateService service;

    private ActivityEventDetailsBinding binding;
    private EventDetailViewModel viewModel;
    private BaseApiCall baseApiCall;
    private CustomProgressDialog progressDialog;
    private DownloadAttachmentTask downloadAttachmentTask;
    // the document asked for while the storage permission was requested
    private Attachment lastDownloaded;
    /**
     * Holds the last API call so cancelCalls can cancel it. Each upsert replaces it.
     */
    private Call call;
    /**
     * When true, leaving the screen starts MainActivity instead of just finishing.
     */
    private boolean isFromNotification;

    /**
     * Builds the intent with the two extras that setupModelAndBinding reads back.
     */
    public static Intent eventDetailIntent(Context context, String eventId, String moduleId) {
        return new Intent(context, EventDetailActivity.class).putExtra("id", eventId).putExtra("module_id", moduleId);
    }

    @Override
    protected void setUp() {
        // Builds the API helper with this activity as its context module.
        baseApiCall = DaggerBaseApiComponent.builder().activityContextModule(new ActivityContextModule(this)).build().getBaseApi();
    }

    @Override
    protected void setupModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_details);
        // The view model comes from ViewModelProviders for this activity, and its model is filled
        // from the intent extras here.
        viewModel = ViewModelProviders.of(this).get(EventDetailViewModel.class);
        viewModel.getModel().setId(getIntent().getStringExtra("id"));
        viewModel.getModel().setModuleId(getIntent().getStringExtra("module_id"));
        // Attendees are matched against the phone's contacts only when that is already allowed.
        viewModel.getModel().setContactPermissionGranted(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED);
        // Read here, before the screen can be closed, because closeActivity depends on it.
        isFromNotification = getIntent().getBooleanExtra(Constants.EXTRA_IS_NOTIFICATION, false);
        binding.setEventDetailViewModel(viewModel);
        // Lets LiveData-backed bindings in the layout update with this activity's lifecycle.
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void setupToolBar() {
        binding.toolbar.txtTitle.setText(getString(R.string.agenda));
        binding.toolbar.imgBack.setOnClickListener(this);
    }

    @Override
    protected void setUpViews() {
        progressDialog = new CustomProgressDialog(this);
        binding.sendCommentBtn.setOnClickListener(this);
        binding.detail.setLayoutManager(new CustomLinearLayoutManager(this));
        // The adapter reads viewModel.getItems() directly, so every change to that list must be
        // followed by a notify call.
        binding.detail.setAdapter(new BaseAdapter<>(this, viewModel.getItems(), R.layout.row_detail_text, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int subPosition, int layoutId, int actionId) {
                performClick(position, subPosition, layoutId, actionId);
            }
        }));
        // Each publish of the items refreshes the list, the toolbar title and the visibility of
        // the three comment widgets together.
        viewModel.getItemsLiveData().observe(this, new Observer<List<BaseRowModel>>() {
            @Override
            public void onChanged(@Nullable List<BaseRowModel> list) {
                binding.detail.getAdapter().notifyDataSetChanged();
                if (viewModel.getModel().getEventListItem() != null)
                    binding.toolbar.txtTitle.setText(viewModel.getModel().getEventListItem().getTitle());
                // the comment box is for users who may comment on this event
                int commentVisibility = viewModel.getModel().isShowComment() ? View.VISIBLE : View.GONE;
                binding.addComment.setVisibility(commentVisibility);
                binding.sendCommentBtn.setVisibility(commentVisibility);
                binding.line.setVisibility(commentVisibility);
            }
        });
        // Starts the first load only after the observer is attached, so the first publish is not
        // missed.
        viewModel.loadData();
    }

    /**
     * Clears the rows and builds them again, after attending, a scan or a new comment.
     */
    private void reload() {
        // Clears the rows and notifies the adapter before loading, so the adapter never holds
        // positions of rows that are gone.
        viewModel.getItems().clear();
        binding.detail.getAdapter().notifyDataSetChanged();
        viewModel.loadData();
    }

    private void performClick(int position, int subPosition, int layoutId, int actionId) {
        final EventListItem event = viewModel.getModel().getEventListItem();
        // Clicks that arrive before the event has loaded are ignored.
        if (event == null)
            return;
        switch (layoutId) {
            case R.layout.row_image:
                // An icon row is a SubListModel; subPosition picks the tapped icon inside it.
                List<LinkImageModel> icons = ((SubListModel) viewModel.getItems().get(position)).getList();
                onIconClick(icons.get(subPosition), actionId, event);
                break;
            case R.layout.row_rating:
                List<RatingModel> ratings = ((SubListModel) viewModel.getItems().get(position)).getList();
                sendRating(ratings.get(subPosition), event);
                break;
            case R.layout.row_attachment:
                // Kept so permissionsResult can start the download again once the storage
                // permission is granted.
                lastDownloaded = (Attachment) viewModel.getItems().get(position);
                downloadAttachmentTask = AttachmentHelper.checkAndDownloadFile(this, lastDownloaded);
                break;
            case R.layout.row_key_value:
                KeyValueModel keyValueModel = (KeyValueModel) viewModel.getItems().get(position);
                // Only link rows open their value as a URL. Plain rows ignore the click.
                if (keyValueModel.isShowArrow())
                    alertDialogAndIntents.openUrl(this, keyValueModel.getValue());
                break;
            case R.layout.row_event_qr_code:
                // The scanner sends the scanned code with this event's id.
                AlertDialogAndIntents.startActivityWithTransition(this, new Intent(this, FragmentContainerActivity.class)
                        .putExtra("module_type", 5000).putExtra("eventIds", event.getId()), RC_SCAN);
                break;
            case R.layout.row_event_venue_attendance:
                // The venue attendance callback marks this screen's result as OK and rebuilds the
                // rows on success.
                setEventListItem(event, new VanueEventSuccess() {
                    @Override
                    public void onSuccess() {
                        setResult(Activity.RESULT_OK);
                        reload();
                    }
                });
                break;
        }
    }

    /**
     * Action ids of the icon row: 3 attend, 1 quiz, 20 note, 4 floor plan, 5 chat, 6 guide me.
     */
    private void onIconClick(final LinkImageModel icon, int actionId, final EventListItem event) {
        switch (actionId) {
            case 3:
                // Attending runs on a background thread, and the icon is updated on the main
                // thread afterwards.
                new DbCall() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        EventHelper.attendEvent(call, baseApiCall, event, null);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        // The icon follows event.isAttending() as it stands after attendEvent has
                        // run.
                        icon.setImage(event.isAttending() ? R.drawable.ag_event_attend : R.drawable.ag_event_not_attend);
                        // Marked OK whether the event was attended or left, so the caller reloads
                        // either way.
                        setResult(Activity.RESULT_OK);
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case 1:
                // The icon id is passed as the quiz category, and the result comes back under
                // RC_QUIZ.
                AlertDialogAndIntents.startActivityWithTransition(this, new Intent(this, QuestionAnswerActivity.class)
                        .putExtra("quiz_category", icon.getId()).putExtra("from_attempted", false), RC_QUIZ);
                break;
            case 20:
                openNote(event);
                break;
            case 4:
                new DbCall() {
                    List<String> layouts;

                    @Override
                    protected Void doInBackground(Void... voids) {
                        // The floor plan layouts are read off the main thread.
                        layouts = viewModel.getLayouts();
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        // When layouts is null nothing opens. Otherwise the slider gets them as
                        // JSON and starts at image 0.
                        if (layouts != null)
                            AlertDialogAndIntents.openImageSlider(EventDetailActivity.this, 0, new Gson().toJson(layouts));
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case 5:
                AlertDialogAndIntents.startActivityWithTransition(this, RoomChatActivity.getIntent(this, null, event.getId(), event.getTitle(), null, 2, 7, 1));
                break;
            case 6:
                new DbCall() {
                    LocationsItem venue;

                    @Override
                    protected Void doInBackground(Void... voids) {
                        // Looks up the venue by the event's address id. If no venue is found,
                        // nothing opens.
                        venue = RoomDb.getAppDataBase().venueDao().getVenueById(event.getAddress_id());
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        if (venue != null)
                            alertDialogAndIntents.openGoogleMapFromLatLong(EventDetailActivity.this, venue.getLat(), venue.getLng());
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
        }
    }

    /**
     * Opens the user's note on this event, or a new one.
     */
    private void openNote(final EventListItem event) {
        new DbCall() {
            NotesModel notesModel;

            @Override
            protected Void doInBackground(Void... voids) {
                // Finds the user's note for this event in module 7. When none exists, the "data"
                // extra is null and AddNoteActivity starts a new note.
                notesModel = RoomDb.getAppDataBase().notesDao().getNote(event.getId(), 7, BaseAppClass.getPreferences().getUserId());
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                AlertDialogAndIntents.startActivityWithTransition(EventDetailActivity.this, new Intent(EventDetailActivity.this, AddNoteActivity.class)
                        .putExtra("data", notesModel).putExtra("parent_id", event.getId()).putExtra("module_id", 7), RC_NOTE);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void sendRating(RatingModel ratingModel, EventListItem event) {
        // Builds one rating for module 7 with the event as reference and the parameter id as the
        // rating type. For example, 4 stars on parameter "p1" sends a ratings list holding the
        // single rating p1 = 4.
        Ratting ratting = new Ratting();
        ratting.setReferenceId(event.getId());
        ratting.setConferenceId(BaseAppClass.getPreferences().getConferenceId());
        ratting.setUserId(BaseAppClass.getPreferences().getUserId());
        ratting.setRatingType(ratingModel.getRating_param_id());
        ratting.setModule(7);
        ratting.setRating(ratingModel.getRate());
        UpsertCommentReq req = new UpsertCommentReq();
        req.setEventId(event.getId());
        req.setConferenceId(BaseAppClass.getPreferences().getConferenceId());
        // Each request carries just this one rating and no comment, so upsert leaves the comment
        // box alone.
        req.setRatings(Collections.singletonList(ratting));
        upsert(req);
    }

    private void sendComment() {
        String comment = binding.addComment.getText().toString();
        // Whitespace-only input is rejected with a toast and nothing is sent.
        if (comment.trim().length() == 0) {
            AlertDialogAndIntents.showShortToast(this, GetResources.getString(R.string.pleaseEnter, getString(R.string.comment)));
            return;
        }
        UpsertCommentReq req = new UpsertCommentReq();
        req.setEventId(viewModel.getModel().getId());
        req.setConferenceId(BaseAppClass.getPreferences().getConferenceId());
        // The trimmed text is sent, so "  nice " goes out as "nice".
        req.setComment(comment.trim());
        upsert(req);
    }

    /**
     * Sends a comment or a rating. A returned comment is stored and the comment section rebuilt.
     */
    private void upsert(final UpsertCommentReq req) {
        // Each of the three callbacks below hides this dialog again.
        progressDialog.show();
        // Stored in the field so cancelCalls can stop the request if the screen closes.
        call = service.upsertComment(req);
        baseApiCall.callApi(call, true, 1, new RetrofitCallback<UpsertCommentResp>() {
            @Override
            public void onSuccessResponse(Call<UpsertCommentResp> call, Response<UpsertCommentResp> response) {
                progressDialog.hide();
                final UpsertCommentResp resp = response.body();
                // The input is cleared only for comment requests; a rating request leaves any
                // typed text in place.
                if (req.getComment() != null)
                    binding.addComment.setText("");
                // Runs only after the server has accepted the rating, and is keyed on the request
                // rather than on the response.
                if (req.getRatings() != null) {
                    // the user's rating is kept, so the screen shows it when opened again
                    new DbCall() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            for (Ratting ratting : req.getRatings()) {
                                // Deleting by reference and type before inserting keeps one local
                                // rating per event parameter, so rating again replaces the earlier
                                // value.
                                RoomDb.getAppDataBase().eventDao().deleteRating(ratting.getReferenceId(), ratting.getRatingType());
                                RoomDb.getAppDataBase().eventDao().insertOneRating(ratting);
                            }
                            return null;
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                // Only a comment returned by the server is stored. An empty response or one
                // without a comment stores nothing.
                if (resp != null && resp.getData() != null && resp.getData().getComment() != null) {
                    new DbCall() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            List<com.rallelin.app.event.apimodels.resp.CommentItem> list = new ArrayList<>();
                            list.add(resp.getData().getComment());
                            RoomDb.getAppDataBase().commentDao().insertAll(list);
                            // Rebuilds the comment rows in the items list on the background
                            // thread, after the insert, so it sees the new comment.
                            viewModel.updateComments();
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            // setValue is called from onPostExecute, which runs on the main thread
                            // as LiveData requires. This triggers the observer that refreshes the
                            // list.
                            viewModel.getItemsLiveData().setValue(viewModel.getItems());
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                // A non-empty server message is shown for both ratings and comments.
                if (resp != null && !Validation.isStringEmpty(resp.getMessage()))
                    AlertDialogAndIntents.showShortToast(EventDetailActivity.this, resp.getMessage());
            }

            @Override
            public void onErrorResponse(String errorCode, String message) {
                // Errors also hide the dialog and show the error message; no rating or comment is
                // stored.
                progressDialog.hide();
                AlertDialogAndIntents.showShortToast(EventDetailActivity.this, message);
            }

            @Override
            public void onFailure(Call<UpsertCommentResp> call, Throwable t) {
                progressDialog.hide();
                AlertDialogAndIntents.showShortToast(EventDetailActivity.this, GetResources.getString(R.string.please_try_later));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Screens that were cancelled or closed without a result change nothing here.
        if (resultCode != Activity.RESULT_OK)
            return;
        // A successful scan is passed on as this screen's own result, so the caller knows
        // attendance changed.
        if (requestCode == RC_SCAN)
            setResult(Activity.RESULT_OK);
        // Quiz, note and scan results each rebuild the rows, since any of them may change what is
        // shown.
        if (requestCode == RC_SCAN || requestCode == RC_QUIZ || requestCode == RC_NOTE)
            reload();
    }

    @Override
    protected void setUpImageSliders() {

    }

    @Override
    protected void permissionsResult(int requestCode) {
        // storage permission for a document download
        if (requestCode == 6 && lastDownloaded != null)
            downloadAttachmentTask = AttachmentHelper.downloadDoc(this, lastDownloaded);
    }

    @Override
    protected void closeActivity() {
        // Stops a running download before the screen goes away.
        if (downloadAttachmentTask != null)
            downloadAttachmentTask.cancel(true);
        // When opened from a notification, MainActivity is started and finishAffinity closes this
        // task's activities, so back does not return here.
        if (isFromNotification) {
            startActivity(new Intent(this, MainActivity.class));
            finishAffinity();
        } else
            AlertDialogAndIntents.closeActivityWithTransition(this);
    }

    @Override
    protected void cancelCalls() {
        // call is null until the first upsert, so it is checked before cancelling.
        if (call != null)
            call.cancel();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack)
            closeActivity();
        else if (v.getId() == R.id.sendCommentBtn)
            sendComment();
    }
}
