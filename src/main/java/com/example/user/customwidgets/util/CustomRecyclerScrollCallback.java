package com.example.user.customwidgets.util;

/**
 * Scroll events of a CustomRecyclerLayout.
 */
public interface CustomRecyclerScrollCallback {

    /**
     * The list was scrolled back to its first row.
     */
    void onScrollToTop(int dx, int dy);

    /**
     * The list was scrolled to its last row while the server has more rows than are loaded, and
     * no call is running: the next page should be loaded.
     */
    void onScrolled(int dx, int dy);

    /**
     * Sent together with onScrolled, with the number of rows loaded so far.
     */
    void paginated(int loadedCount);

    /**
     * The scroll state of the list changed (RecyclerView.SCROLL_STATE_*).
     */
    void onStateChange(int state);
}
