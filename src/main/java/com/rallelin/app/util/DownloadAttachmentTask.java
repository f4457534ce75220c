/*
 * Streams an attachment's URL into a file in the storage download directory on a background
 * thread, writes progress onto the Attachment model, and opens the file when it is complete. The
 * model's progress is the shared state: 1 to 99 while downloading, 0 when idle, and
 * setExists(true) marks a finished file. A cancelled or failed download deletes the partial file
 * and yields null.
 */
package com.rallelin.app.util;

import android.content.Context;
import android.os.AsyncTask;

import com.rallelin.app.announcements.apimodel.Attachment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an attachment into the download folder. Progress (0-100) is shown on the attachment;
 * the file is opened when it is complete.
 */
public class DownloadAttachmentTask extends AsyncTask<Void, Integer, File> {

    private Context context;
    private Attachment attachment;

    public DownloadAttachmentTask(Context context, Attachment attachment) {
        this.context = context;
        this.attachment = attachment;
    }

    @Override
    protected void onPreExecute() {
        // A non-zero value is set right away, so the attachment shows as downloading before the
        // first bytes arrive.
        attachment.setProgress(1);
    }

    @Override
    protected File doInBackground(Void... voids) {
        String link = attachment.getUrl();
        // relative paths are resolved against the API host
        if (link.startsWith("/")) {
            link = "http://api.backend.example:1371" + link;
        }
        StorageUtil.checkAndCreateDirs();
        // The file name comes from the attachment URL as given, not from the resolved link.
        File file = new File(StorageUtil.downloadDir, StorageUtil.getFileName(attachment.getUrl()));
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(link).openConnection();
            // This is -1 when the server sends no length; then no progress is published and the
            // value stays at 1.
            int length = connection.getContentLength();
            InputStream input = connection.getInputStream();
            OutputStream output = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            long total = 0;
            int count;
            while ((count = input.read(buffer)) != -1) {
                if (isCancelled()) {
                    input.close();
                    output.close();
                    file.delete();
                    return null;
                }
                total += count;
                if (length > 0) {
                    // The product is computed as a long so it cannot overflow: 4096 of 8192 bytes
                    // gives 50.
                    publishProgress((int) (total * 100 / length));
                }
                output.write(buffer, 0, count);
            }
            output.close();
            input.close();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // The value is clamped to 1..99, so it never reads 0 (idle) or 100 while the task is still
        // running.
        attachment.setProgress(Math.max(1, Math.min(99, values[0])));
    }

    @Override
    protected void onPostExecute(File file) {
        attachment.setProgress(0);
        if (file != null) {
            attachment.setExists(true);
            StorageUtil.openDocument(context, file.getName(), StorageUtil.downloadDir);
        }
    }

    @Override
    protected void onCancelled(File file) {
        // This runs instead of onPostExecute after cancel, so the idle state must be restored here
        // as well.
        attachment.setProgress(0);
    }
}
