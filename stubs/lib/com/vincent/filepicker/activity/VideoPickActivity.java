// Stand-in for the MultiType-FilePicker library (custom fork, com.vincent.filepicker), which no
// registry serves. Only the members the app calls.
package com.vincent.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.vincent.filepicker.filter.entity.VideoFile;

import java.util.ArrayList;

/**
 * Picks one video of the device. Result: request code 512, extra "ResultPickVideo" with an
 * ArrayList of VideoFile.
 */
public class VideoPickActivity extends BaseFilePickActivity {

    public static final int REQUEST_CODE_PICK_VIDEO = 512;
    public static final String RESULT_PICK_VIDEO = "ResultPickVideo";

    /**
     * The stand-in lists the device's videos only; the camera, folder and auto-select options of
     * the library are accepted and not used.
     */
    public static void openVideoPickActivity(Activity activity, boolean isNeedCamera, boolean isNeedFolderList, boolean isTakenAutoSelected) {
        Intent intent = new Intent(activity, VideoPickActivity.class);
        intent.putExtra(EXTRA_MAX_NUMBER, 1);
        activity.startActivityForResult(intent, REQUEST_CODE_PICK_VIDEO);
    }

    @Override
    protected ArrayList<String> loadPaths() {
        return MediaStorePaths.query(this, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
    }

    @Override
    protected Parcelable toResult(String path, String name) {
        return new VideoFile(path, name);
    }

    @Override
    protected String getResultKey() {
        return RESULT_PICK_VIDEO;
    }
}
