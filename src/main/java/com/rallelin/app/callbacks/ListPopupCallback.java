/*
 * Reports a pick from a list popup: two positions and the chosen action id.
 */
package com.rallelin.app.callbacks;

public interface ListPopupCallback {
    void onItemClick(int position, int actionId, int pos);
}
