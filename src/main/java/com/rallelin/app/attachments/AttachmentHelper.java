package com.rallelin.app.attachments;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.rallelin.app.announcements.apimodel.Attachment;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.DownloadAttachmentTask;
import com.rallelin.app.util.StorageUtil;

/**
 * Opens a downloaded attachment or downloads it into StorageUtil.downloadDir.
 */
public class AttachmentHelper {

    /**
     * Opens the file when it is already downloaded (returns null). Otherwise starts the download
     * when storage may be written; without the permission it is asked for with request code 6,
     * and the caller starts downloadDoc from its permission result.
     */
    public static DownloadAttachmentTask checkAndDownloadFile(Activity activity, Attachment attachment) {
        // The path is built the same way as in AttachmentListViewModel.loadData, so a file marked
        // as existing in the list opens here without a download.
        String fileName = StorageUtil.getFileName(attachment.getUrl());
        if (StorageUtil.fileExist(StorageUtil.downloadDir.getAbsolutePath() + "/" + fileName)) {
            StorageUtil.openDocument(activity, fileName, StorageUtil.downloadDir);
            return null;
        }
        if (AppConstant.checkStoragePermission(activity))
            return downloadDoc(activity, attachment);
        // Null here means either the file was opened or the download waits for the permission; it
        // never signals a failed download.
        return null;
    }

    /**
     * Starts the download; the task reports progress on the attachment and opens the file at the
     * end.
     */
    public static DownloadAttachmentTask downloadDoc(Context context, Attachment attachment) {
        DownloadAttachmentTask task = new DownloadAttachmentTask(context, attachment);
        // The thread pool lets several downloads run at once rather than queue behind other tasks
        // on the default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return task;
    }
}
