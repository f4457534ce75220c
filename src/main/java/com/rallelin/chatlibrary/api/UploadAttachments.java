package com.rallelin.chatlibrary.api;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.rallelin.chatlibrary.callback.OnApiCalled;
import com.rallelin.chatlibrary.util.ChatConstants;
import com.rallelin.chatlibrary.util.JSONData;

import java.io.File;

import org.json.JSONObject;

/**
 * Uploads one attachment; the upload starts as soon as the task is created. onSuccess gets the
 * server path of the file.
 */
public class UploadAttachments extends AsyncTask<Void, Void, String> {

    private final Context mContext;
    private final File file;
    private final boolean isGroupMedia;
    private final OnApiCalled onApiCalled;
    private ProgressDialog progressDialog;
    private String errorMessage;

    /**
     * @param showProgress shows a progress dialog while uploading
     * @param isGroupMedia stores the file with the case (group) media instead of the chat files
     */
    public UploadAttachments(Context context, File file, boolean showProgress, boolean isGroupMedia, OnApiCalled onApiCalled) {
        this.mContext = context;
        this.file = file;
        this.isGroupMedia = isGroupMedia;
        this.onApiCalled = onApiCalled;
        // The dialog is created only when showProgress is set. Every later use checks it for null.
        if (showProgress) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Uploading");
            progressDialog.setCancelable(false);
        }
        // The task starts itself here. Callers must not call execute again, because AsyncTask
        // throws on a second execute. The object must also be built on the main thread.
        execute();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            String body = ChatApi.upload(mContext, ChatConstants.api_upload_attach, file,
                    isGroupMedia ? ChatConstants.GRP_ATTACH_FOLDER : ChatConstants.CHAT_ATTACH_FOLDER);
            JSONObject object = new JSONObject(body);
            // The path comes as the data itself or inside the data object
            Object data = object.opt("data");
            // Accepts the path as a field of the data object, as data itself, or as a top-level
            // field.
            if (data instanceof JSONObject) {
                return JSONData.getString((JSONObject) data, ChatConstants.GRP_ATTCH_PATH);
            } else if (data instanceof String) {
                return (String) data;
            }
            return JSONData.getString(object, ChatConstants.GRP_ATTCH_PATH);
        } catch (Exception e) {
            e.printStackTrace();
            errorMessage = e.getMessage();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        super.onPostExecute(path);
        // The dialog is dismissed before either callback runs.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // An empty path counts as a failure. The generic text is used when no exception supplied a
        // message.
        if (path != null && path.length() > 0) {
            onApiCalled.onSuccess(path);
        } else {
            onApiCalled.onError(errorMessage != null ? errorMessage : "File could not be uploaded.");
        }
    }
}
