/*
 * Uploads one image file and reports the server's answer as a string. The constructor checks
 * connectivity: when offline it shows a toast, calls onError with the message, and the task never
 * runs; otherwise it executes at once. On the main thread an optional progress dialog appears
 * first. In the background a synchronous multipart upload runs, and afterwards the dialog is
 * dismissed and the outcome goes to onSuccess or onError.
 */
package com.rallelin.app.basecomponents.apis;

import android.app.Activity;
import android.os.AsyncTask;

import com.example.user.customwidgets.CustomProgressDialog;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.callbacks.OnApiCalled;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Uploads the picked profile image and hands the server's answer ({"files":[{"absolutePath":..}]})
 * to OnApiCalled. The upload starts as soon as the task is made.
 */
public class UploadProfilePicTask extends AsyncTask<Void, Void, String> {

    private Activity activity;
    private File file;
    private boolean showProgress;
    private AlertDialogAndIntents alertDialogAndIntents;
    private OnApiCalled onApiCalled;
    private CustomProgressDialog progressDialog;

    public UploadProfilePicTask(Activity activity, File file, boolean showProgress, AppConstant appConstant,
                                AlertDialogAndIntents alertDialogAndIntents, OnApiCalled onApiCalled) {
        this.activity = activity;
        this.file = file;
        this.showProgress = showProgress;
        this.alertDialogAndIntents = alertDialogAndIntents;
        this.onApiCalled = onApiCalled;
        // The offline branch returns before execute, so onPreExecute and the later steps never run
        // and no dialog is created.
        if (!AppConstant.isConnected(activity)) {
            AlertDialogAndIntents.showShortToast(activity, activity.getString(R.string.no_internet_connection));
            onApiCalled.onError(activity.getString(R.string.no_internet_connection));
            return;
        }
        // AsyncTask.execute must be called from the main thread, so the task has to be constructed
        // there. It uses AsyncTask's serial executor, unlike downloadDoc's thread pool.
        execute();
    }

    @Override
    protected void onPreExecute() {
        if (showProgress) {
            progressDialog = new CustomProgressDialog(activity);
            progressDialog.show();
        }
    }

    @Override
    protected String doInBackground(Void... voids) {
        // The form field is named "file" and keeps the file's own name. The media type is
        // image/jpeg whatever the file holds.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), file));
        try {
            // execute() blocks until the answer arrives, which is why it runs only in
            // doInBackground.
            Response<ResponseBody> response = BaseAppClass.getComponent().getService().uploadFile(part).execute();
            // A non-2xx status, an empty body or an i/o error all end in null.
            if (response.isSuccessful() && response.body() != null) {
                return response.body().string();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        // The dialog exists only when showProgress was true.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (result != null) {
            onApiCalled.onSuccess(result);
        } else {
            AlertDialogAndIntents.showShortToast(activity, activity.getString(R.string.please_try_later));
            // onError gets null here but the no-connection message in the constructor, so callers
            // can tell the two cases apart.
            onApiCalled.onError(null);
        }
    }
}
