package com.rallelin.app.announcements.model;

import com.rallelin.app.announcements.apimodel.AnnouncementsListItem;

/**
 * State of the announcement detail screen: the announcement shown and the attachment row whose
 * download waits for the storage permission.
 */
public class AnnouncementDetailModel {

    /**
     * Null until setDataById or callSync finds an announcement; loadData does nothing while it is
     * null.
     */
    private AnnouncementsListItem announcementsListItem;

    /**
     * Row position of the attachment whose download waits for the storage permission; 0 until set.
     */
    private int lastDownloaded;

    public AnnouncementsListItem getAnnouncementsListItem() {
        return announcementsListItem;
    }

    public void setAnnouncementsListItem(AnnouncementsListItem announcementsListItem) {
        this.announcementsListItem = announcementsListItem;
    }

    public int getLastDownloaded() {
        return lastDownloaded;
    }

    public void setLastDownloaded(int lastDownloaded) {
        this.lastDownloaded = lastDownloaded;
    }
}
