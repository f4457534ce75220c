/*
 * A bindable holder for a bottom bar with five menu item slots and one click listener. Its setters
 * only store values and raise no change notifications, so a layout bound to it is not told when a
 * slot or the listener is replaced after binding.
 */
package com.rallelin.app.dashboard.models;

import android.databinding.BaseObservable;
import android.view.View;

public class SkeletonBottomBarModel extends BaseObservable {
    /**
     * The five slots are independent fields, and any slot left unset stays null.
     */
    private DashboardItemModel menu0;
    private DashboardItemModel menu1;
    private DashboardItemModel menu2;
    private DashboardItemModel menu3;
    private DashboardItemModel menu4;

    /**
     * One listener is held for the whole bar rather than one per slot.
     */
    private View.OnClickListener clickListener;

    public DashboardItemModel getMenu0() {
        return menu0;
    }

    public void setMenu0(DashboardItemModel menu0) {
        this.menu0 = menu0;
    }

    public DashboardItemModel getMenu1() {
        return menu1;
    }

    public void setMenu1(DashboardItemModel menu1) {
        this.menu1 = menu1;
    }

    public DashboardItemModel getMenu2() {
        return menu2;
    }

    public void setMenu2(DashboardItemModel menu2) {
        this.menu2 = menu2;
    }

    public DashboardItemModel getMenu3() {
        return menu3;
    }

    public void setMenu3(DashboardItemModel menu3) {
        this.menu3 = menu3;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Like the menu setters, this stores the listener without notifying bound views.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public DashboardItemModel getMenu4() {
        return menu4;
    }

    public void setMenu4(DashboardItemModel menu4) {
        this.menu4 = menu4;
    }
}
