/*
 * Runs ChatConstants.savefile on a background thread with the isVideo flag passed through
 * unchanged, then reports on the main thread: a non-null file goes to onFileSaved, null goes to
 * onFileSavingError.
 */
package com.rallelin.chatlibrary.api;

import android.app.Activity;
import android.os.AsyncTask;

import com.rallelin.chatlibrary.callback.FileSaveCallback;
import com.rallelin.chatlibrary.util.ChatConstants;

import java.io.File;

/**
 * Copies a picked video or document into the app's chat folders before it is sent.
 */
public class SaveAttchmentTask extends AsyncTask<Void, Void, File> {

    private final Activity activity;
    private final File file;
    private final boolean isVideo;
    private final FileSaveCallback callback;

    public SaveAttchmentTask(Activity activity, File file, boolean isVideo, FileSaveCallback callback) {
        this.activity = activity;
        this.file = file;
        this.isVideo = isVideo;
        this.callback = callback;
    }

    @Override
    protected File doInBackground(Void... voids) {
        // Only a null return signals failure here; this task does not catch an exception thrown by
        // savefile.
        return ChatConstants.savefile(activity, file, isVideo);
    }

    @Override
    protected void onPostExecute(File savedFile) {
        super.onPostExecute(savedFile);
        if (savedFile != null) {
            callback.onFileSaved(savedFile);
        } else {
            callback.onFileSavingError();
        }
    }
}
