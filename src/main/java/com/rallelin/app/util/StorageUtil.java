/*
 * Copies picked media and documents into per-type folders under an app-named directory on external
 * storage, and opens saved files in other apps. The five directory constants fix where everything
 * lives: checkAndCreateDirs creates them, savefile copies a source into one of them under a
 * timestamped name, and getFileName and getPath(int) rebuild those locations from a type code.
 * getAttachtype turns a file name into such a type code, and openDocument wraps a saved file in a
 * FileProvider content URI and launches a viewer for it. All state is static, so the class is used
 * without an instance.
 */
package com.rallelin.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.rallelin.app.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Class for doing operations on local storage.
 */

public class StorageUtil {
    /**
     * Type codes accepted by savefile, getFileName and getPath(int) and returned by getAttachtype,
     * which only ever yields IMAGE, VIDEO, DOCUMENT or AUDIO.
     */
    public static final int IMAGE = 1;
    public static final int VIDEO = 2;
    public static final int DOCUMENT = 3;
    public static final int AUDIO = 4;
    public static final int DOWNLOAD = 5;

    /**
     * Read from the app_name string resource once, during class initialization, so the directories
     * below are fixed for the lifetime of the process.
     */
    private static final String FOLDER_NAME = GetResources.getString(R.string.app_name);
    /**
     * Each directory is the external storage root, then the app folder, then a subfolder.
     * java.io.File drops the trailing slash, so toString gives <root>/<app>/Images with no
     * separator at the end, which is why callers append "/".
     */
    public static final File imageDir = new File(Environment.getExternalStorageDirectory() + "/" + FOLDER_NAME + "/Images/");
    public static final File audioDir = new File(Environment.getExternalStorageDirectory() + "/" + FOLDER_NAME + "/Audio/");
    public static final File downloadDir = new File(Environment.getExternalStorageDirectory() + "/" + FOLDER_NAME + "/Download/");
    public static final File videoDir = new File(Environment.getExternalStorageDirectory() + "/" + FOLDER_NAME + "/Videos/");
    public static final File docsDir = new File(Environment.getExternalStorageDirectory() + "/" + FOLDER_NAME + "/Documents/");

    /**
     * Method to create directories for file downloads
     */
    public static void checkAndCreateDirs() {
        // mkdirs also creates missing parents such as the app-level folder, so the first call
        // builds the whole tree; folders that already exist are left untouched.
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }

        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }

        if (!videoDir.exists()) {
            videoDir.mkdirs();
        }

        if (!docsDir.exists()) {
            docsDir.mkdirs();
        }

        if (!audioDir.exists()) {
            audioDir.mkdirs();
        }
    }

    /**
     * Resolves a media content URI to a filesystem path by querying the MediaStore DATA column and
     * reading it from the first row; returns null when the query yields no cursor. managedQuery
     * ties the cursor to the activity's lifecycle, which is why it is not closed here.
     */
    private static String getPath(Activity context, Uri uri) {
        @SuppressWarnings("deprecation")
        String[] projection = {MediaStore.Images.Media.DATA};
        @SuppressWarnings("deprecation")
        Cursor cursor = context.managedQuery(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } else return null;
    }

    /**
     * Save attached file to its corresponding folder
     *
     * @param mActivity activity instance
     * @param filePath  file to be saved
     * @param fileType  file type identifier
     * @return saved file instance
     */
    public static File savefile(Activity mActivity, Uri filePath, int fileType) {

        String srcPath = null;
        File destDir = null;

        switch (fileType) {
            case IMAGE:
                srcPath = getPath(mActivity, filePath);
                destDir = new File(imageDir.toString());
                break;
            case VIDEO:
                srcPath = getPath(mActivity, filePath);
                destDir = new File(videoDir.toString());

                break;
            case DOCUMENT:
                srcPath = filePath.getPath();

                destDir = new File(docsDir.toString());
                break;
            case AUDIO:
                srcPath = getPath(mActivity, filePath);

                destDir = new File(audioDir.toString());
                break;

            default:
                break;
        }
        // make sure the destination folder exists
        if (!destDir.exists())
            destDir.mkdirs();
        @SuppressWarnings("resource")
        FileInputStream fis = null;
        FileOutputStream fos = null;
        File destination = null;
        try {
            // The source extension is reused for images and documents, e.g. /x/photo.png becomes
            // Img_<currentTimeMillis>.png. Videos always get mp4 and audio always gets mp3,
            // whatever the source extension. The millisecond stamp keeps names distinct between
            // calls made at different times.
            String fileExtension = getFileExt(srcPath);
            switch (fileType) {
                case IMAGE:
                    // Save image
                    destination = new File(destDir, "Img_" + System.currentTimeMillis() + "." + fileExtension);
                    break;

                case VIDEO:
                    // Save video
                    destination = new File(destDir, "Vid_" + System.currentTimeMillis() + "." + "mp4");
                    break;

                case DOCUMENT:
                    // Save documents
                    destination = new File(destDir, "Doc_" + System.currentTimeMillis() + "." + fileExtension);
                    break;

                case AUDIO:
                    // Save audio
                    destination = new File(destDir, "Aud_" + System.currentTimeMillis() + "." + "mp3");
                    break;
                default:
                    break;
            }
            // Create file to be saved
            fis = new FileInputStream(srcPath);
            fos = new FileOutputStream(destination);
            // Copies in 1024-byte chunks. read returns how many bytes it actually filled, so only
            // that many are written, and -1 marks the end of the stream.
            byte[] data = new byte[1024];
            int i = fis.read(data);
            while (i != -1) {
                fos.write(data, 0, i);
                i = fis.read(data);
            }

        } catch (IOException e) {
            // Any open, read or write failure returns null instead of a file; the finally block
            // still runs before that return.
            e.printStackTrace();

            return null;
        } finally {
            // Each stream is closed only if it was opened, input first, whether or not the copy
            // succeeded.
            try {
                if (fis != null) {
                    fis.close();

                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                // Ignore close exception
                e.printStackTrace();
            }

        }
        // Returns the new copy in the type's folder, not the source file.
        return destination;

    }

    /**
     * Opens given file using corresponding application
     *
     * @param mContext  activity instance
     * @param localpath file to be opened
     */
    public static void openDocument(Context mContext, String localpath, File mDir) {
        String downloadFileName = localpath.substring(localpath.lastIndexOf('/') + 1);
        File fileToOpen;
        if (downloadFileName != null)
            fileToOpen = new File(mDir + "/" + downloadFileName);
        else fileToOpen = mDir;
        // This holds the extension from getFileExt (agenda.pdf gives pdf). The checks below test
        // it with contains in order, so the first matching branch wins: docx hits the doc branch
        // and pptx hits the ppt branch.
        String mimeType = getFileExt(downloadFileName);

        // FileProvider.getUriForFile needs a provider declared with this authority whose
        // configured paths cover mDir; otherwise it throws IllegalArgumentException.
        String authority = "com.rallelin.aiccrcog2020.provider";
        //Use FileProvider class to create a File Uri with authority and the file.
        Uri uri = FileProvider.getUriForFile(mContext, authority, fileToOpen);

        Intent newIntent = new Intent(Intent.ACTION_VIEW);
        // The read grant lets the receiving app open the content URI without storage permission of
        // its own. setFlags replaces any flags set earlier.
        newIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // JPG, JPEG and PNG all get image/jpeg. An extension that matches none of the branches
        // leaves the intent with no data or type.
        if (mimeType.contains("JPG") || mimeType.contains("jpg") || mimeType.contains("JPEG") || mimeType.contains("jpeg") || mimeType.contains("PNG") || mimeType.contains("png")) {
            newIntent.setDataAndType(uri, "image/jpeg");
        } else if (mimeType.contains("mp4")) {
            newIntent.setDataAndType(uri, "video/mp4");
        } else if (mimeType.contains("mp3")) {
            newIntent.setDataAndType(uri, "audio/*");
        } else if (mimeType.contains("apk")) {
            newIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else if (mimeType.contains("doc") || mimeType.contains("docx")) {
            // Word document
            newIntent.setDataAndType(uri, "application/msword");
        } else if (mimeType.contains("xlsx") || mimeType.contains("xls_new")) {
            // Excel file
            newIntent.setDataAndType(uri, "application/vnd.ms-excel");
        } else if (mimeType.contains("pdf")) {
            // PDF file
            newIntent.setDataAndType(uri, "application/pdf");
        } else if (mimeType.contains("txt")) {
            // Text file
            newIntent.setDataAndType(uri, "text/plain");
        } else if (mimeType.contains("ppt") || mimeType.contains("pptx")) {
            // Powerpoint file
            newIntent.setDataAndType(uri, "application/vnd.ms-powerpoint");
        } else if (mimeType.contains("gif")) {
            // GIF file
            newIntent.setDataAndType(uri, "image/gif");
        } else if (mimeType.contains("zip")) {
            // ZIP Archive file
            newIntent.setDataAndType(uri, "application/zip");
        }
        // startActivity throws ActivityNotFoundException when no installed app handles the intent.
        // Any exception becomes a short toast instead of propagating.
        try {
            mContext.startActivity(newIntent);
        } catch (Exception e) {
            Toast.makeText(mContext, "No application found to open this file.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Method to get file extension from document
     *
     * @param path file path
     * @return document extension
     */
    private static String getFileExt(String path) {
        // Returns everything after the last '.', e.g. clip.final.mp4 gives mp4. With no '.',
        // lastIndexOf returns -1, so the whole string comes back. A null path throws
        // NullPointerException.
        return path.substring(path.lastIndexOf(".") + 1, path.length());
    }

    /**
     * Classifies by exact, case-sensitive extension match. Every branch assigns a type, the final
     * else included, so unknown or upper-case names such as notes.zip or SCAN.PDF come back as
     * IMAGE, and -1 is never returned.
     */
    public static int getAttachtype(String fileName) {
        int type = -1;

        // getFileExt returns the extension without the dot
        String ext = "." + getFileExt(fileName);
        if (ext.equals(".mp4")) {
            type = VIDEO;
        } else if (ext.equals(".mp3") || ext.equals(".wav") || ext.equals(".acc")) {
            type = AUDIO;
        } else if (ext.equals(".jpg") || ext.equals(".jpeg") || ext.equals(".bmp") || ext.equals(".png") || ext.equals(".gif")) {
            type = IMAGE;
        } else if (ext.equals(".doc") || ext.equals(".docx")) {
            // Word document
            type = DOCUMENT;
        } else if (ext.equals(".xlsx") || ext.equals(".xls")) {
            // Excel file
            type = DOCUMENT;
        } else if (ext.equals(".pdf")) {
            // PDF file
            type = DOCUMENT;
        } else if (ext.equals(".txt")) {
            // Text file
            type = DOCUMENT;
        } else if (ext.equals(".ppt") || ext.equals(".pptx")) {
            // Powerpoint file

            type = DOCUMENT;
        } else
            type = IMAGE;
        return type;

    }

    public static String getFileName(String fileUrl, int type) {
        String fileDst = "";
        switch (type) {
            case IMAGE:
                fileDst = imageDir.toString();
                break;
            case VIDEO:
                fileDst = videoDir.toString();
                break;
            case DOCUMENT:
                fileDst = docsDir.toString();
                break;
            case AUDIO:
                fileDst = audioDir.toString();
                break;
        }

        String fileName = fileDst + "/" + fileUrl.substring(fileUrl.lastIndexOf('/') + 1);
        return fileName;

    }

    /**
     * Uses the same type-to-folder mapping as getFileName but returns only the folder. DOWNLOAD or
     * any other code yields an empty string.
     */
    public static String getPath(int type) {
        String fileDst = "";
        switch (type) {
            case IMAGE:
                fileDst = imageDir.toString();
                break;
            case VIDEO:
                fileDst = videoDir.toString();
                break;
            case DOCUMENT:
                fileDst = docsDir.toString();
                break;
            case AUDIO:
                fileDst = audioDir.toString();
                break;
        }
        return fileDst;

    }

    /**
     * True if anything exists at the path, whether a file or a directory.
     */
    public static boolean fileExist(String fileUrl) {
        File file = new File(fileUrl);
        boolean isExist = false;
        if (file.exists()) {
            isExist = true;
        }
        return isExist;
    }

    /**
     * Returns the last path segment; an input ending in '/' gives an empty string.
     */
    public static String getFileName(String fileUrl) {

        String fileName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);
        return fileName;

    }
}
