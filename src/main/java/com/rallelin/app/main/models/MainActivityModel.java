package com.rallelin.app.main.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;

import com.rallelin.app.dashboard.models.SkeletonBottomBarModel;

/**
 * State of the main screen: drawer look, the dashboard type shown, the refresh button, the
 * skeleton bottom bar and the current search text.
 */
public class MainActivityModel extends BaseObservable {

    private BottomBtnClick bottomBtnClick;
    private boolean drawerTransparent;
    private String dashboardType;
    private boolean listLoaded;
    private boolean showRefresh;
    private SkeletonBottomBarModel skeletonBottomBarModel;
    private String search;
    /**
     * True while a view is shown over the content.
     */
    private ObservableBoolean overlapView = new ObservableBoolean(false);

    public MainActivityModel(BottomBtnClick bottomBtnClick) {
        this.bottomBtnClick = bottomBtnClick;
    }

    public BottomBtnClick getBottomBtnClick() {
        return bottomBtnClick;
    }

    @Bindable
    public boolean isDrawerTransparent() {
        return drawerTransparent;
    }

    public void setDrawerTransparent(boolean drawerTransparent) {
        this.drawerTransparent = drawerTransparent;
        // notifyChange refreshes every binding on this model, not only the drawer look.
        notifyChange();
    }

    public String getDashboardType() {
        return dashboardType;
    }

    public void setDashboardType(String dashboardType) {
        // This setter sends no change notice, so bound views do not update from it.
        this.dashboardType = dashboardType;
    }

    /**
     * True once a dashboard list was loaded from the local database.
     */
    public boolean isListLoaded() {
        return listLoaded;
    }

    public void setListLoaded(boolean listLoaded) {
        this.listLoaded = listLoaded;
    }

    @Bindable
    public boolean isShowRefresh() {
        return showRefresh;
    }

    public void setShowRefresh(boolean showRefresh) {
        this.showRefresh = showRefresh;
        notifyChange();
    }

    /**
     * Null while no bottom bar is stored; the layout hides the bar then.
     */
    @Bindable
    public SkeletonBottomBarModel getSkeletonBottomBarModel() {
        return skeletonBottomBarModel;
    }

    public void setSkeletonBottomBarModel(SkeletonBottomBarModel skeletonBottomBarModel) {
        // No change notice here, so a layout that is already bound keeps the old bar until some
        // other setter calls notifyChange.
        this.skeletonBottomBarModel = skeletonBottomBarModel;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    @Bindable
    public ObservableBoolean getOverlapView() {
        return overlapView;
    }

    /**
     * Click on a bottom button, by its type.
     */
    public interface BottomBtnClick {
        void onBottomBtnClick(String type);
    }
}
