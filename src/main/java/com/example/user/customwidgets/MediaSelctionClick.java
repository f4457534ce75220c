package com.example.user.customwidgets;

/**
 * The row picked in a MediaDialog; type is one of the MediaDialog TYPE_ constants.
 */
public interface MediaSelctionClick {
    /**
     * By the time this is called, the popup has already been dismissed.
     */
    void onItemClick(int type);
}
