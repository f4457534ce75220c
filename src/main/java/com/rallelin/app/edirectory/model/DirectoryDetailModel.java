package com.rallelin.app.edirectory.model;

import android.databinding.BaseObservable;

import com.rallelin.app.edirectory.apimodel.EdirectoryItem;

/**
 * State of the member detail screen: the member id from the intent and the member loaded for it.
 */
public class DirectoryDetailModel extends BaseObservable {

    private String directoryId;

    private EdirectoryItem edirectoryItem;

    public String getDirectoryId() {
        return directoryId;
    }

    public void setDirectoryId(String directoryId) {
        this.directoryId = directoryId;
    }

    public EdirectoryItem getEdirectoryItem() {
        return edirectoryItem;
    }

    public void setEdirectoryItem(EdirectoryItem edirectoryItem) {
        this.edirectoryItem = edirectoryItem;
    }
}
