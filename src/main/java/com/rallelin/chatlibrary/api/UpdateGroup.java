/*
 * Posts the first JSON object given to execute to the group update endpoint plus the path, on a
 * background thread. It passes the raw response text to onSuccess, or the caught exception's
 * message to onError, on the main thread.
 */
package com.rallelin.chatlibrary.api;

import android.content.Context;
import android.os.AsyncTask;

import com.rallelin.chatlibrary.callback.OnApiCalled;
import com.rallelin.chatlibrary.util.ChatConstants;

import org.json.JSONObject;

/**
 * Sends a case (group) update: name, description, attachments and tags. The path is added to the
 * update url; onSuccess gets the response as JSON text.
 */
public class UpdateGroup extends AsyncTask<JSONObject, Void, String> {

    private final Context mContext;
    private final String path;
    private final OnApiCalled onApiCalled;
    private String errorMessage;

    public UpdateGroup(Context context, String path, OnApiCalled onApiCalled) {
        this.mContext = context;
        this.path = path;
        this.onApiCalled = onApiCalled;
    }

    @Override
    protected String doInBackground(JSONObject... objects) {
        try {
            // Only objects[0] is sent; execute must be given at least one object, otherwise the
            // index fails and the catch below reports it as an error.
            return ChatApi.post(mContext, ChatConstants.api_update_chat_grp + path, objects[0]);
        } catch (Exception e) {
            e.printStackTrace();
            errorMessage = e.getMessage();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // The callback runs whatever the state of the context; a null result, which means an
        // exception was caught, goes to onError.
        if (result != null) {
            onApiCalled.onSuccess(result);
        } else {
            onApiCalled.onError(errorMessage);
        }
    }
}
