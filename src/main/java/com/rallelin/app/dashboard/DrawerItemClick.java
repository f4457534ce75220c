package com.rallelin.app.dashboard;

/**
 * Tells the host that a drawer item was clicked, so it can close the drawer.
 */
public interface DrawerItemClick {
    /**
     * Takes no arguments, so the host cannot tell which item was clicked.
     */
    void onDrawerItemClicked();
}
