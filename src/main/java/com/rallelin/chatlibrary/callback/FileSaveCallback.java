/*
 * Receives the outcome of saving an attachment: the saved file, or failure.
 */
package com.rallelin.chatlibrary.callback;

import java.io.File;

public interface FileSaveCallback {

    void onFileSaved(File finalFile);

    void onFileSavingError();
}
