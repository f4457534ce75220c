/*
 * Builds and runs blocking OkHttp requests against the stored API base url, adding the stored
 * token as a "JWT" Authorization header. get, post (JSON body) and upload (a multipart form with a
 * folder field and the file) only build a request. They pass it to execute, which sends it on one
 * lazily created shared client and reads the whole body. execute returns that body, or turns a
 * non-success status into an IOException.
 */
package com.rallelin.chatlibrary.api;

import android.content.Context;

import com.rallelin.chatlibrary.util.ChatPrefences;
import com.rallelin.chatlibrary.util.JSONData;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Blocking HTTP calls against the chat API base (ChatPrefences.getApi), signed with the stored
 * token. Run them off the main thread. Each returns the response body; a failed call throws an
 * IOException with the server's message.
 */
class ChatApi {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Created on first use and reused by every call, so all requests share one client and its
     * connections.
     */
    private static OkHttpClient client;

    private static OkHttpClient getClient() {
        if (client == null) {
            // Writes get 120 s against 60 s for connecting and reading, which bounds how long
            // sending an upload body may take.
            client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    static String get(Context context, String path) throws IOException {
        // The path is appended directly to the base url, with no separator added.
        return execute(context, new Request.Builder().url(ChatPrefences.getApi(context) + path).get());
    }

    static String post(Context context, String path, JSONObject body) throws IOException {
        return execute(context, new Request.Builder().url(ChatPrefences.getApi(context) + path)
                .post(RequestBody.create(JSON, body.toString())));
    }

    static String upload(Context context, String path, File file, String folder) throws IOException {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("folder", folder)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        return execute(context, new Request.Builder().url(ChatPrefences.getApi(context) + path).post(body));
    }

    private static String execute(Context context, Request.Builder builder) throws IOException {
        // Set here so every request, whichever method built it, carries the token as stored at
        // call time.
        builder.header("Authorization", "JWT " + ChatPrefences.getToken(context));
        Response response = getClient().newCall(builder.build()).execute();
        try {
            // The body is read in full before the status check so the error message can be taken
            // from it.
            String body = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                String message = "";
                try {
                    // An error body that is not JSON or has no "message" leaves the message empty,
                    // which selects the generic text below; the parse failure is only logged.
                    message = JSONData.getString(new JSONObject(body), "message");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                throw new IOException(message.length() > 0 ? message : "Something went wrong, please try again.");
            }
            return body;
        } finally {
            // Closing in finally releases the response on both the return path and the throw path.
            response.close();
        }
    }
}
