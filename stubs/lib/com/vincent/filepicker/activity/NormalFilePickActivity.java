// Stand-in for the MultiType-FilePicker library (custom fork, com.vincent.filepicker), which no
// registry serves. Only the members the app calls.
package com.vincent.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Parcelable;

import com.vincent.filepicker.filter.entity.NormalFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Picks one document from the Download and Documents folders. Result: request code 1024, extra
 * "ResultPickFILE" with an ArrayList of NormalFile.
 */
public class NormalFilePickActivity extends BaseFilePickActivity {

    public static final int REQUEST_CODE_PICK_FILE = 1024;
    public static final String RESULT_PICK_FILE = "ResultPickFILE";

    private static final List<String> SUFFIXES = Arrays.asList("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "zip");

    /**
     * The stand-in lists documents by extension (pdf, office files, txt, zip); the folder and
     * multiple options of the library are accepted and not used.
     */
    public static void openFilePickActivity(Activity activity, boolean isNeedFolderList, boolean isMultiple) {
        Intent intent = new Intent(activity, NormalFilePickActivity.class);
        intent.putExtra(EXTRA_MAX_NUMBER, 1);
        activity.startActivityForResult(intent, REQUEST_CODE_PICK_FILE);
    }

    @Override
    protected ArrayList<String> loadPaths() {
        ArrayList<File> files = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), files);
        collect(Environment.getExternalStoragePublicDirectory("Documents"), files);
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File first, File second) {
                return Long.compare(second.lastModified(), first.lastModified());
            }
        });
        ArrayList<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getPath());
        }
        return paths;
    }

    private void collect(File dir, ArrayList<File> files) {
        File[] children = dir != null ? dir.listFiles() : null;
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, files);
            } else {
                String name = child.getName();
                String suffix = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
                if (SUFFIXES.contains(suffix)) {
                    files.add(child);
                }
            }
        }
    }

    @Override
    protected Parcelable toResult(String path, String name) {
        return new NormalFile(path, name);
    }

    @Override
    protected String getResultKey() {
        return RESULT_PICK_FILE;
    }
}
