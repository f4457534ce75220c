// Stand-in for the MultiType-FilePicker library (custom fork, com.vincent.filepicker), which no
// registry serves. Only the members the app calls.
package com.vincent.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.vincent.filepicker.filter.entity.ImageFile;

import java.util.ArrayList;

/**
 * Picks up to maxNumber images of the device's gallery. Result: request code 256, extra
 * "ResultPickImage" with an ArrayList of ImageFile.
 */
public class ImagePickActivity extends BaseFilePickActivity {

    public static final int REQUEST_CODE_PICK_IMAGE = 256;
    public static final String RESULT_PICK_IMAGE = "ResultPickImage";

    /**
     * The stand-in lists the gallery only; the camera, folder and auto-select options of the
     * library are accepted and not used.
     */
    public static void openImagePickActivity(Activity activity, boolean isNeedCamera, boolean isNeedFolderList, boolean isTakenAutoSelected, int maxNumber) {
        Intent intent = new Intent(activity, ImagePickActivity.class);
        intent.putExtra(EXTRA_MAX_NUMBER, maxNumber);
        activity.startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    @Override
    protected ArrayList<String> loadPaths() {
        return MediaStorePaths.query(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    @Override
    protected Parcelable toResult(String path, String name) {
        return new ImageFile(path, name);
    }

    @Override
    protected String getResultKey() {
        return RESULT_PICK_IMAGE;
    }
}
