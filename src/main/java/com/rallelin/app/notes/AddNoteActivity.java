/*
 * Creates or edits a single note, stores it in Room, then pushes pending note changes to the
 * server and closes. setupModelAndBinding takes an existing NotesModel from the "data" extra,
 * which NoteListFragment sends. Otherwise it builds a new note from the module and parent extras.
 * On submit, addNoteTodb validates the note, inserts it on a worker thread, then callNoteSync
 * collects deleted and unsynced notes and sends them through SyncManager. Every sync outcome
 * closes the screen, and the note is already saved locally before the network call starts.
 */
package com.rallelin.app.notes;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewTreeObserver;

import com.example.user.customwidgets.CustomProgressDialog;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.apis.CoruscateService;
import com.rallelin.app.basecomponents.archcomponent.BaseActivity;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.dicomponent.DaggerBaseApiComponent;
import com.rallelin.app.basecomponents.dimodules.ActivityContextModule;
import com.rallelin.app.callbacks.RetrofitCallback;
import com.rallelin.app.databinding.ActivityAddNoteBinding;
import com.rallelin.app.event.model.NotesModel;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.sync.SyncManager;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.Validation;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class AddNoteActivity extends BaseActivity implements View.OnClickListener {


    private ActivityAddNoteBinding binding;
    private NotesModel model;
    /**
     * These are the extra keys callers use when starting a new note; an edited note arrives under
     * "data" instead.
     */
    public static final String EXTRA_MODULE_ID = "module_id", EXTRA_PARENT_ID = "parent_id";

    /**
     * The handle is kept so that cancelCalls can cancel the sync request if it is still running.
     */
    private Call addNoteApiCall;
    @Inject
    CoruscateService service;
    @Inject
    AppConstant appConstant;
    private CustomProgressDialog progressDialog;

    private BaseApiCall baseApiCall;

    @Override
    protected void setUpImageSliders() {

    }

    @Override
    protected void setUp() {
        // The API helper is built with this activity as its context and is later passed to
        // SyncManager.callNoteSync.
        baseApiCall = DaggerBaseApiComponent.builder().activityContextModule(new ActivityContextModule(this)).build().getBaseApi();
    }

    @Override
    protected void setupModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_note);

        // A parcelable under "data" means an existing note is being edited. A null here means a
        // new note.
        model = getIntent().getParcelableExtra("data");
        if (model == null) {
            model = new NotesModel();
            model.setParent_id(getIntent().getStringExtra(EXTRA_PARENT_ID));
            model.setModule(getIntent().getIntExtra(EXTRA_MODULE_ID, 0));
            // Only a new note gets a generated device id; an edited note keeps the id it already
            // has.
            model.setDeviceId(AppConstant.generateUUID());
            // The keyboard is raised only for a new, empty note.
            appConstant.showKeyboard(this);
        }
        // This is reset for both new and edited notes, so the saved row is marked as not yet
        // synced with the server.
        model.setServerSync(false);
        binding.setNotesModel(model);
        // This hides the submit button while the soft keyboard is open; see
        // setGlobalListenerForKeyboard.
        setGlobalListenerForKeyboard(binding.txtNote);
    }


    @Override
    protected void setupToolBar() {

        binding.toolbar.txtTitle.setText(getString(R.string.note));
        binding.toolbar.imgBack.setOnClickListener(this);

    }

    @Override
    protected void setUpViews() {
        progressDialog = new CustomProgressDialog(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void closeActivity() {
        // The keyboard is hidden first so it does not stay open over the previous screen after the
        // transition.
        appConstant.hideKeyboard(this, binding.getRoot());
        AlertDialogAndIntents.closeActivityWithTransition(this);
    }

    @Override
    public void cancelCalls() {
        if (addNoteApiCall != null)
            addNoteApiCall.cancel();
    }

    @Override
    protected void permissionsResult(int requestCode) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;
            case R.id.btnSubmit:
                addNoteTodb();
                break;
        }
    }

    private void addNoteTodb() {
        appConstant.hideKeyboard(this, binding.btnSubmit);
        // If the note text is empty, a toast is shown and nothing is written to the database.
        if (!isValid())
            return;

        new DbCall() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Conference and user ids are read from preferences on the worker thread, right
                // before the insert, so the stored row belongs to the current session.
                model.setConferenceId(BaseAppClass.getPreferences().getConferenceId());
                model.setUserId(BaseAppClass.getPreferences().getUserId());
                RoomDb.getAppDataBase().notesDao().insertNote(model);

                return super.doInBackground(voids);
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // onPostExecute runs only after doInBackground returns, so the sync always starts
                // after the insert has finished.
                callNoteSync();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void callNoteSync() {
        // The dialog is shown on the main thread before any background work, and every callback
        // branch below hides it again.
        progressDialog.show();
        new DbCall() {

            NoteSyncReq req;

            @Override
            protected Void doInBackground(Void... voids) {
                req = new NoteSyncReq();
                // Both lists are read for the current conference on the worker thread. The req
                // field carries them to onPostExecute.
                req.setDeleted(RoomDb.getAppDataBase().notesDao().getDeletedNotes(BaseAppClass.getPreferences().getConferenceId()));
                req.setList(RoomDb.getAppDataBase().notesDao().getUnSyncNotes(BaseAppClass.getPreferences().getConferenceId()));
                return super.doInBackground(voids);
            }

            @Override
            protected void onPostExecute(Void aVoid) {

                addNoteApiCall = SyncManager.getInstance().callNoteSync(req, baseApiCall, new RetrofitCallback() {
                    @Override
                    public void onSuccessResponse(Call call, Response response) {
                        // Success, server error and network failure are all handled the same way.
                        // The note stays saved locally in each case, with the sync flag set in
                        // setupModelAndBinding.
                        progressDialog.hide();
                        closeActivity();
                    }

                    @Override
                    public void onErrorResponse(String errorCode, String errorMsg) {
                        progressDialog.hide();
                        closeActivity();
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        progressDialog.hide();
                        closeActivity();
                    }
                });
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    private boolean isValid() {
        // An empty note text is rejected, and the toast names the field by filling the note string
        // into the empty-validation message.
        if (Validation.isStringEmpty(model.getNote())) {
            AlertDialogAndIntents.showShortToast(this, getString(R.string.empty_validation_msg, getString(R.string.note)));
            return false;
        }
        return true;
    }

    private void setGlobalListenerForKeyboard(final View view) {
        try {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect r = new Rect();
                    view.getWindowVisibleDisplayFrame(r);
                    int screenHeight = view.getRootView().getHeight();
                    // This is the root view height minus the visible frame height. For example,
                    // with a 1920 px root and a 1100 px visible frame, the result is 820, so the
                    // keyboard counts as shown. With a 1850 px visible frame the result is 70, so
                    // it does not.
                    int keypadHeight = screenHeight - (r.bottom - r.top);
                    // r.bottom is the position above soft keypad or device button.
                    // if keypad is shown, the r.bottom is smaller than that before.
                    boolean isKeyboardShown = Math.abs(keypadHeight) > 500;
                    // This runs on every global layout pass, so the button reappears as soon as
                    // the keyboard closes.
                    if (isKeyboardShown)
                        binding.btnSubmit.setVisibility(View.GONE);
                    else
                        binding.btnSubmit.setVisibility(View.VISIBLE);


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
