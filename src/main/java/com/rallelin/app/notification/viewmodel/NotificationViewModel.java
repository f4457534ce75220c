package com.rallelin.app.notification.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableArrayList;

import com.rallelin.app.notification.apimodel.NotificationItem;

/**
 * Notification list view model: the rows shown, the next page to load and the search text.
 */
public class NotificationViewModel extends ViewModel {

    /**
     * Rows asked for per page.
     */
    private static final int LIMIT = 20;

    /**
     * ObservableArrayList tells bound lists about each add or removal, so rows are changed in
     * place.
     */
    private ObservableArrayList<NotificationItem> dataList = new ObservableArrayList<>();
    /**
     * Pages count from 1, as in NotificationReq, and nothing in this class resets the page.
     */
    private int page = 1;
    private String searchItem;

    public ObservableArrayList<NotificationItem> getDataList() {
        return dataList;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return LIMIT;
    }

    public String getSearchItem() {
        return searchItem;
    }

    public void setSearchItem(String searchItem) {
        this.searchItem = searchItem;
    }
}
