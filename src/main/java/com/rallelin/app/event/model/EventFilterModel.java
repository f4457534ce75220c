package com.rallelin.app.event.model;

import java.util.ArrayList;

/**
 * Input of the tag filter: the tags offered (all event tags when none), the tags already chosen
 * and whether the choice is stored in the tags table.
 */
public class EventFilterModel {
    private ArrayList<String> tagIds;
    private ArrayList<String> filteredTags;
    /**
     * When false, the choice is only handed back to the caller and is not written to the tags
     * table.
     */
    private boolean updateFilterInDb;
    /**
     * The day of a calendar list as a long time value. It stays 0 unless set.
     */
    private long date;

    public ArrayList<String> getTagIds() {
        return tagIds;
    }

    public void setTagIds(ArrayList<String> tagIds) {
        this.tagIds = tagIds;
    }

    public ArrayList<String> getFilteredTags() {
        return filteredTags;
    }

    public void setFilteredTags(ArrayList<String> filteredTags) {
        this.filteredTags = filteredTags;
    }

    public boolean isUpdateFilterInDb() {
        return updateFilterInDb;
    }

    public void setUpdateFilterInDb(boolean updateFilterInDb) {
        this.updateFilterInDb = updateFilterInDb;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
