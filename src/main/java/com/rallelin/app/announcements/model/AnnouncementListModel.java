package com.rallelin.app.announcements.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters of the announcements list: the menu's module id (for the sort settings) and the tag ids
 * of the tab.
 */
public class AnnouncementListModel {

    private String moduleId;

    private List<String> tags;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * Takes an ArrayList but hands it back as a List; null until set.
     */
    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }
}
