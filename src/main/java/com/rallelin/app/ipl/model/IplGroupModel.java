package com.rallelin.app.ipl.model;

/**
 * The group currently chosen on the rating screen.
 */
public class IplGroupModel {
    /**
     * The field is null until setGroupId is called.
     */
    private String groupId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
