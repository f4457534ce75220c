package com.rallelin.app.notification.apimodel;

/**
 * Request of one page of the notification list; pages start at 1.
 */
public class NotificationReq {
    /**
     * With limit 20, page 2 asks for rows 21 to 40.
     */
    private int page;
    private int limit;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
