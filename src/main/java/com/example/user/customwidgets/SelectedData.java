package com.example.user.customwidgets;

import java.util.ArrayList;

/**
 * Process-wide queue of items chosen to be sent into a chat; the chat screen posts them once its
 * room is joined and then clears the queue.
 */
public class SelectedData {

    private static SelectedData instance;

    private final ArrayList<SelectedItemModel> selectedDataList = new ArrayList<>();

    private SelectedData() {
    }

    /**
     * Synchronized so that two threads calling at the same time cannot create two instances.
     */
    public static synchronized SelectedData getInstance() {
        if (instance == null) {
            instance = new SelectedData();
        }
        return instance;
    }

    /**
     * Returns the live list rather than a copy, so changes go straight into the queue. The list
     * itself is not synchronized.
     */
    public ArrayList<SelectedItemModel> getSelectedDataList() {
        return selectedDataList;
    }

    public void clearList() {
        selectedDataList.clear();
    }
}
