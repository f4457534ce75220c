/*
 * Observable state behind a toolbar layout through data binding. Each @Bindable getter feeds a
 * view, and a setter raises either a single property change or notifyChange, which refreshes every
 * bound property. Some values are read only by code (drawer flag, items, listener) and raise no
 * notification. Clicks of the toolbar's views come in through OnClick and go on to the
 * ToolBarClick, if one is set.
 */
package com.rallelin.app.toolbar.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.rallelin.app.BR;
import com.rallelin.app.toolbar.callbacks.ToolBarClick;

import java.util.List;

/**
 * State of a toolbar layout (toolbar_layout, toolbar_layout_new): title, back icon, which buttons
 * show, the notification count and the navbar items. Clicks go to the ToolBarClick.
 */
public class ToolbarModel extends BaseObservable {

    private String title;
    private Drawable drawable;
    private int notificationCount;
    private boolean showBack;
    private boolean showFilter;
    private boolean showFilterSelection;
    private boolean showSearch;
    private boolean showRefresh;
    private boolean showShare;
    private boolean showSupport;
    private boolean showChat;
    private boolean showCall;
    private boolean showInfo;
    private boolean showFloarPlan;
    private boolean showMail;
    private boolean showAttachment;
    private boolean showNotification;
    private boolean showProfile;
    private boolean showDrawer;
    private List<ToolbarItemModel> items;
    private ToolBarClick toolBarClick;

    @Bindable
    public String getTitle() {
        return title;
    }

    /**
     * Notifies only the title binding, so the other views are not re-evaluated.
     */
    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * notifyChange refreshes every bound property, not just the icon.
     */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        notifyChange();
    }

    @Bindable
    public int getNotificationCount() {
        return notificationCount;
    }

    /**
     * Both ids are raised because the badge visibility derives from this count. Without the second
     * one, the badge would stay shown or hidden after the count crosses zero.
     */
    public void setNotificationCount(int notificationCount) {
        this.notificationCount = notificationCount;
        notifyPropertyChanged(BR.notificationCount);
        notifyPropertyChanged(BR.showNotificationCount);
    }

    @Bindable
    public boolean isShowBack() {
        return showBack;
    }

    public void setShowBack(boolean showBack) {
        this.showBack = showBack;
        notifyPropertyChanged(BR.showBack);
    }

    @Bindable
    public boolean isShowFilter() {
        return showFilter;
    }

    public void setShowFilter(boolean showFilter) {
        this.showFilter = showFilter;
        notifyPropertyChanged(BR.showFilter);
    }

    @Bindable
    public boolean isShowFilterSelection() {
        return showFilterSelection;
    }

    public void setShowFilterSelection(boolean showFilterSelection) {
        this.showFilterSelection = showFilterSelection;
        notifyPropertyChanged(BR.showFilterSelection);
    }

    @Bindable
    public boolean isShowSearch() {
        return showSearch;
    }

    public void setShowSearch(boolean showSearch) {
        this.showSearch = showSearch;
        notifyPropertyChanged(BR.showSearch);
    }

    @Bindable
    public boolean isShowRefresh() {
        return showRefresh;
    }

    public void setShowRefresh(boolean showRefresh) {
        this.showRefresh = showRefresh;
        notifyPropertyChanged(BR.showRefresh);
    }

    @Bindable
    public boolean isShowShare() {
        return showShare;
    }

    /**
     * notifyChange re-evaluates all bindings, as for the navigation icon.
     */
    public void setShowShare(boolean showShare) {
        this.showShare = showShare;
        notifyChange();
    }

    @Bindable
    public boolean isShowSupport() {
        return showSupport;
    }

    public void setShowSupport(boolean showSupport) {
        this.showSupport = showSupport;
        notifyChange();
    }

    /**
     * This flag and the next four (call, info, floor plan, mail) have no setter in this class, so
     * they keep their default false.
     */
    @Bindable
    public boolean isShowChat() {
        return showChat;
    }

    @Bindable
    public boolean isShowCall() {
        return showCall;
    }

    @Bindable
    public boolean isShowInfo() {
        return showInfo;
    }

    @Bindable
    public boolean isShowFloarPlan() {
        return showFloarPlan;
    }

    @Bindable
    public boolean isShowMail() {
        return showMail;
    }

    @Bindable
    public boolean isShowAttachment() {
        return showAttachment;
    }

    public void setShowAttachment(boolean showAttachment) {
        this.showAttachment = showAttachment;
        notifyPropertyChanged(BR.showAttachment);
    }

    @Bindable
    public boolean isShowNotification() {
        return showNotification;
    }

    /**
     * Also raises the badge id, because the badge needs both this flag and a positive count. For
     * example, a count of 3 with notifications hidden shows no badge.
     */
    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        notifyPropertyChanged(BR.showNotification);
        notifyPropertyChanged(BR.showNotificationCount);
    }

    @Bindable
    public boolean isShowProfile() {
        return showProfile;
    }

    public void setShowProfile(boolean showProfile) {
        this.showProfile = showProfile;
        notifyPropertyChanged(BR.showProfile);
    }

    /**
     * The count badge shows while notifications are shown and there are unread ones.
     */
    @Bindable
    public boolean isShowNotificationCount() {
        return showNotification && notificationCount > 0;
    }

    public boolean isShowDrawer() {
        return showDrawer;
    }

    /**
     * Raises no change, as no binding reads it; ToolbarHandler reads it in code.
     */
    public void setShowDrawer(boolean showDrawer) {
        this.showDrawer = showDrawer;
    }

    public List<ToolbarItemModel> getItems() {
        return items;
    }

    /**
     * Keeps the list reference and raises no change, so whoever shows the items must refresh their
     * own list.
     */
    public void setItems(List<ToolbarItemModel> items) {
        this.items = items;
    }

    public void setToolBarClick(ToolBarClick toolBarClick) {
        this.toolBarClick = toolBarClick;
    }

    /**
     * Click of any toolbar view; the listener gets the view id.
     */
    public void OnClick(View view) {
        // Does nothing until a listener is set through the builder or setToolBarClick.
        if (toolBarClick != null) {
            toolBarClick.onClick(view.getId());
        }
    }
}
