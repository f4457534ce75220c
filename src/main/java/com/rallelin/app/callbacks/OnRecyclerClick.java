package com.rallelin.app.callbacks;

/**
 * Click on a list row or on a view inside it.
 */
public interface OnRecyclerClick {
    /**
     * viewId tells which view inside the row was clicked.
     */
    void onClick(int position, int subPosition, int viewId, int actionType);
}
