package com.rallelin.app.tag;

/**
 * A screen whose list can be filtered by tags; the toolbar filter button opens its filter.
 */
public interface FilterableTags {
    /**
     * Each implementing screen opens its own filter; this interface holds no filter state.
     */
    void openFilter();
}
