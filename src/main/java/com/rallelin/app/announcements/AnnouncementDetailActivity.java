/*
 * Shows one announcement's details in a RecyclerView. The announcement comes either from an id
 * looked up in the local database, with a server sync when nothing is found, or from a Parcelable
 * passed in the intent. AnnouncementDetailViewModel owns the row list; the activity observes its
 * LiveData and redraws the adapter on each change. A row click toggles a read-more row, starts an
 * attachment download or opens an image slider. The index of the last tapped attachment is kept in
 * the model so the download can be started again from onRequestPermissionsResult, and closing the
 * activity cancels any running download task.
 */
package com.rallelin.app.announcements;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.user.customwidgets.CustomProgressDialog;
import com.google.gson.Gson;
import com.rallelin.app.R;
import com.rallelin.app.announcements.apimodel.Attachment;
import com.rallelin.app.announcements.viewmodel.AnnouncementDetailViewModel;
import com.rallelin.app.attachments.AttachmentHelper;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.archcomponent.BaseActivity;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.dicomponent.DaggerBaseApiComponent;
import com.rallelin.app.basecomponents.dimodules.ActivityContextModule;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.databinding.FragmentAnnouncementDetailsBinding;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.DownloadAttachmentTask;

import java.util.List;

public class AnnouncementDetailActivity extends BaseActivity implements View.OnClickListener {

    public static final String EXTRA_ANNOUNCEMENT_DETAIL = "announcement_details";
    public static final String EXTRA_ANNOUNCEMENT_ID = "EXTRA_ID";

    private FragmentAnnouncementDetailsBinding binding;
    private AnnouncementDetailViewModel viewModel;
    private BaseApiCall baseApiCall;
    private CustomProgressDialog progressDialog;
    private DownloadAttachmentTask downloadAttachmentTask;

    @Override
    protected void setUp() {
        // Builds the Dagger component with this activity as its context module and keeps only the
        // BaseApiCall, which callSync needs when the announcement is not stored locally.
        baseApiCall = DaggerBaseApiComponent.builder().activityContextModule(new ActivityContextModule(this)).build().getBaseApi();
    }

    @Override
    protected void setupModelAndBinding() {

        // setContentView both sets the activity layout and returns its binding.
        binding = DataBindingUtil.setContentView(this,
                R.layout.fragment_announcement_details);
        viewModel = ViewModelProviders.of(this).get(AnnouncementDetailViewModel.class);

        // When the id extra is present it wins, and the Parcelable extra is not read at all.
        if (getIntent().hasExtra(EXTRA_ANNOUNCEMENT_ID)) {

            final String id = getIntent().getStringExtra(EXTRA_ANNOUNCEMENT_ID);

            // Look the announcement up locally first and fetch it from the server if it is missing
            new DbCall() {

                @Override
                protected Void doInBackground(Void... voids) {
                    // Runs inside doInBackground, off the main thread.
                    viewModel.setDataById(id);
                    return super.doInBackground(voids);
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    // onPostExecute runs on the main thread after setDataById has finished. A null
                    // item here means the local lookup found nothing, so callSync fetches it by
                    // id; otherwise the rows are built from the stored item.
                    if (viewModel.getModel().getAnnouncementsListItem() == null) {
                        viewModel.callSync(baseApiCall, id);
                    } else {
                        viewModel.loadData();
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } else {

            // getParcelableExtra returns null when the extra is absent, and that null is what the
            // model receives before loadData.
            viewModel.getModel().setAnnouncementsListItem(getIntent().getParcelableExtra(EXTRA_ANNOUNCEMENT_DETAIL));
            viewModel.loadData();
        }

        binding.setAnnouncementDetailViewModel(viewModel);
        // A lifecycle owner is required for LiveData used in the layout's binding expressions to
        // update the views.
        binding.setLifecycleOwner(this);
        // The scroll is queued 200 ms later on the view's handler, so it acts on whatever rows
        // exist by then.
        binding.detail.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.detail.scrollToPosition(0);
            }
        }, 200);
    }

    @Override
    protected void setupToolBar() {

        binding.toolbar.imgBack.setOnClickListener(this);
        binding.toolbar.txtTitle.setText(null);
    }

    @Override
    protected void setUpViews() {

        progressDialog = new CustomProgressDialog(this);
        // setUpRecyclerView reads viewModel and binding, so setupModelAndBinding must already have
        // run when this is called.
        setUpRecyclerView();
    }

    @Override
    protected void setUpImageSliders() {

    }

    private void setUpRecyclerView() {

        // The adapter keeps the list returned by getItems(), so the notify calls below show
        // changes made to that same list. Clicks arrive with the viewId of the tapped row's
        // layout, which selects the branch.
        binding.detail.setAdapter(new BaseAdapter<>(this,
                viewModel.getItems(), R.layout.row_attachment,

                new OnRecyclerClick() {

                    @Override
                    public void onClick(int position, int extra, int viewId, int viewPosition) {

                        // Flips the expanded flag on that row's text model and rebinds only that
                        // row; e.g. a collapsed row at position 2 becomes expanded and only item 2
                        // is redrawn.
                        if (viewId == R.layout.row_detail_text_read_more) {

                            ((DetailRowReadMoreModel) viewModel.getItems().get(position))
                                    .getExpandableTextModel().setExpanded(!((DetailRowReadMoreModel) viewModel.getItems()
                                    .get(position)).getExpandableTextModel().isExpanded());

                            binding.detail.getAdapter().notifyItemChanged(position);

                        } else if (viewId == R.layout.row_attachment) {

                            // The index is stored first because the attachment is read back
                            // through getLastDownloaded. onRequestPermissionsResult reads the same
                            // index if a permission request interrupts the download.
                            viewModel.getModel().setLastDownloaded(position);

                            // The returned task is kept so closeActivity can cancel it; the row at
                            // this position must be an Attachment, or the cast throws
                            // ClassCastException.
                            downloadAttachmentTask = AttachmentHelper.checkAndDownloadFile(AnnouncementDetailActivity.this, (Attachment) viewModel.getItems()
                                    .get(viewModel.getModel().getLastDownloaded()));

                            viewModel.getModel().setLastDownloaded(position);

                        } else if (viewId == R.layout.row_thumbnails) {

                            // Opens the slider at index 0, passing the announcement's image list
                            // serialised to JSON by Gson.
                            AlertDialogAndIntents.openImageSlider(AnnouncementDetailActivity.this, 0, new Gson().toJson(viewModel.getModel().getAnnouncementsListItem().getImages()));
                        }
                    }
                }));

        // Every change to the items LiveData redraws the whole list rather than only the rows that
        // changed.
        viewModel.getItemsLiveData().observe(this, new Observer<List<BaseRowModel>>() {
            @Override
            public void onChanged(@Nullable List<BaseRowModel> baseRowModels) {
                binding.detail.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public void cancelCalls() {

    }

    @Override
    protected void permissionsResult(int requestCode) {

    }

    @Override
    protected void closeActivity() {

        // A null task means no download was started; cancel(true) also interrupts the task's
        // thread if it is running.
        if (downloadAttachmentTask != null)
            downloadAttachmentTask.cancel(true);

        AlertDialogAndIntents.closeActivityWithTransition(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 6 with a granted first result starts the download; an empty
        // grantResults array, as for a cancelled request, fails the length check and is ignored.
        if (requestCode == 6 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Starts the download directly with downloadDoc, using the attachment index stored
            // when the row was tapped.
            downloadAttachmentTask = AttachmentHelper.downloadDoc(AnnouncementDetailActivity.this, (Attachment) viewModel.getItems()
                    .get(viewModel.getModel().getLastDownloaded()));
        }
    }

    @Override
    public void onClick(View v) {

        // Only the toolbar back icon is wired to this listener, and it closes the activity the
        // same way as closeActivity.
        if (v.getId() == R.id.imgBack) {
            closeActivity();
        }
    }
}
