/*
 * Calls ChatApi.get for a user id on a background thread and hands the outcome to OnApiCalled on
 * the main thread. The response's "data" object is passed on when present, otherwise the whole
 * response. Any failure, including a body that is not JSON, becomes onError with the exception
 * message.
 */
package com.rallelin.chatlibrary.api;

import android.app.Activity;
import android.os.AsyncTask;

import com.rallelin.chatlibrary.callback.OnApiCalled;
import com.rallelin.chatlibrary.util.ChatConstants;

import org.json.JSONObject;

/**
 * Fetches a user's details; onSuccess gets the user object as JSON text.
 */
public class GetUserDetail extends AsyncTask<Void, Void, String> {

    private final Activity activity;
    private final String userId;
    private final OnApiCalled onApiCalled;
    private String errorMessage;

    public GetUserDetail(Activity activity, String userId, OnApiCalled onApiCalled) {
        this.activity = activity;
        this.userId = userId;
        this.onApiCalled = onApiCalled;
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            // The user id is appended directly after the endpoint path.
            JSONObject object = new JSONObject(ChatApi.get(activity, ChatConstants.api_get_user_detail + userId));
            JSONObject data = object.optJSONObject("data");
            return data != null ? data.toString() : object.toString();
        } catch (Exception e) {
            e.printStackTrace();
            errorMessage = e.getMessage();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // Once the activity is finishing neither onSuccess nor onError fires, so a closed screen
        // gets no callback.
        if (activity.isFinishing()) return;
        if (result != null) {
            onApiCalled.onSuccess(result);
        } else {
            onApiCalled.onError(errorMessage);
        }
    }
}
