package com.example.user.customwidgets.appversion;

/**
 * Answer to the update popup: showUpdateScreen is true when the user chose to update.
 */
public interface PopupClick {
    /**
     * Both flags come with every answer; showUpdateScreen false means the user declined.
     */
    void onClick(boolean isForceUpdate, boolean showUpdateScreen);
}
