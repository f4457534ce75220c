package com.example.user.customwidgets;

/**
 * One item queued in SelectedData.
 */
public class SelectedItemModel {

    private String message;

    /**
     * Returns null until message has been assigned.
     */
    public String getMessage() {
        return message;
    }
}
