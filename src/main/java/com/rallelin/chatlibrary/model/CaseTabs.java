/*
 * Holds a tab's fixed name and a selection flag that can be changed after the tab is built.
 */
package com.rallelin.chatlibrary.model;

public class CaseTabs {

    private String name;
    private boolean selected;

    public CaseTabs(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
