/*
 * setDataById or callSync puts the announcement into the model, and loadData turns the model's
 * item into rows. Rows are built on the thread pool and published on the main thread into the one
 * list that items holds from construction on. callSync stores the fetched item and its attachments
 * first and only then calls loadData.
 */
package com.rallelin.app.announcements.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.os.AsyncTask;

import com.rallelin.app.R;
import com.rallelin.app.announcements.DetailRowModel;
import com.rallelin.app.announcements.DetailRowReadMoreModel;
import com.rallelin.app.announcements.apimodel.AnnouncementDetailResp;
import com.rallelin.app.announcements.apimodel.AnnouncementsListItem;
import com.rallelin.app.announcements.apimodel.Attachment;
import com.rallelin.app.announcements.model.AnnouncementDetailModel;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.callbacks.RetrofitCallback;
import com.rallelin.app.exhibitor.ThumbnailRowModel;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.StorageUtil;
import com.rallelin.app.util.Validation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import static com.rallelin.app.util.GetResources.getString;

/**
 * Rows of the announcement detail: title, date, first image (opens the slider), the text and the
 * attachments.
 */
public class AnnouncementDetailViewModel extends ViewModel {
    /**
     * Holds one list for the ViewModel's whole life; loadData refills it instead of replacing it.
     */
    private MutableLiveData<List<BaseRowModel>> items = new MutableLiveData<>();
    private AnnouncementDetailModel model;

    /**
     * An empty list from the start, so getItems never returns null before the first load.
     */
    public AnnouncementDetailViewModel() {
        model = new AnnouncementDetailModel();
        items.setValue(new ArrayList<BaseRowModel>());
    }

    public MutableLiveData<List<BaseRowModel>> getItemsLiveData() {
        return items;
    }

    /**
     * Returns the live list itself, the same object the LiveData holds.
     */
    public List<BaseRowModel> getItems() {
        return items.getValue();
    }

    public AnnouncementDetailModel getModel() {
        return model;
    }

    /**
     * Reads the stored announcement; leaves null in the model when there is none. Must run off
     * the main thread.
     */
    public void setDataById(String id) {
        model.setAnnouncementsListItem(RoomDb.getAppDataBase().announcementsDao().getById(id));
    }

    /**
     * Fetches one announcement from the server, stores it with its attachments and shows it.
     */
    public void callSync(BaseApiCall baseApiCall, final String id) {
        Call<AnnouncementDetailResp> call = BaseAppClass.getComponent().getService().getAnnouncementById(id);
        baseApiCall.callApi(call, true, 1, new RetrofitCallback<AnnouncementDetailResp>() {
            @Override
            public void onSuccessResponse(Call<AnnouncementDetailResp> call, Response<AnnouncementDetailResp> response) {
                // A missing body or missing data ends the call quietly and leaves the model as it
                // was.
                final AnnouncementsListItem item = response.body() != null ? response.body().getData() : null;
                if (item == null)
                    return;
                // Set on the main thread before the store, so loadData finds the item once the
                // store is done.
                model.setAnnouncementsListItem(item);
                new DbCall() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        // The attachments are stored with the announcement's id as their parent,
                        // so getAttachments can find them by that id later.
                        RoomDb.getAppDataBase().announcementsDao().insertAll(Collections.singletonList(item));
                        if (AppConstant.isListNotEmpty(item.getAttachments()))
                            RoomDb.getAppDataBase().attachmentsDao().insertAll(item.getAttachments(), item.getId(), 17);
                        return super.doInBackground(voids);
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        // Runs on the main thread after both inserts have finished.
                        loadData();
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

            // Both failure paths do nothing, so the screen keeps whatever rows it had.
            @Override
            public void onErrorResponse(String errorCode, String errorMsg) {
            }

            @Override
            public void onFailure(Call<AnnouncementDetailResp> call, Throwable t) {
            }
        });
    }

    /**
     * Does nothing until the model has an item.
     */
    public void loadData() {
        final AnnouncementsListItem item = model.getAnnouncementsListItem();
        if (item == null)
            return;
        new DbCall() {
            // Filled only on the worker thread and read in onPostExecute, so the shared list is
            // changed only on the main thread.
            final List<BaseRowModel> rows = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... voids) {
                rows.add(new DetailRowModel(item.getName(), R.layout.row_detail_title));
                // The date row is added only when createdAt is set; its text comes from
                // item.date().
                if (!Validation.isStringEmpty(item.getCreatedAt()))
                    rows.add(new DetailRowModel(item.date(), R.layout.row_detail_text));
                // One thumbnail opens the slider with all images.
                if (AppConstant.isListNotEmpty(item.getImages()))
                    rows.add(new ThumbnailRowModel(item.getImages().get(0)));
                if (!Validation.isStringEmpty(item.getLong_desc()))
                    rows.add(new DetailRowReadMoreModel(item.getLong_desc(), R.layout.row_detail_text_read_more));

                // Attachments come with the announcement from the server or from the table.
                List<Attachment> attachments = item.getAttachments();
                // The table is read only when the item brought no attachments of its own.
                if (!AppConstant.isListNotEmpty(attachments))
                    attachments = RoomDb.getAppDataBase().attachmentsDao().getAttachments(item.getId());
                if (AppConstant.isListNotEmpty(attachments)) {
                    // The header appears only when there is at least one attachment.
                    rows.add(new DetailRowModel(getString(R.string.documents), R.layout.row_detail_title));
                    for (Attachment attachment : attachments) {
                        // Attachments without a url keep the exists value they had; for the rest
                        // the file looked for is the download directory plus the name taken from
                        // the url.
                        if (!Validation.isStringEmpty(attachment.getUrl()))
                            attachment.setExists(StorageUtil.fileExist(StorageUtil.downloadDir.getAbsolutePath() + "/" + StorageUtil.getFileName(attachment.getUrl())));
                        // Every attachment gets the attachment row layout, whatever layout it
                        // carried before.
                        attachment.setLayoutId(R.layout.row_attachment);
                    }
                    rows.addAll(attachments);
                }
                return super.doInBackground(voids);
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // The adapter holds the same list object, so it is refilled in place.
                getItems().clear();
                getItems().addAll(rows);
                // setValue with the same list object still notifies observers, which is how the
                // new rows reach the screen.
                items.setValue(getItems());
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
