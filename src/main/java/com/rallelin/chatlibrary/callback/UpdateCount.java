/*
 * Signals the listener to refresh a count; the call carries no data.
 */
package com.rallelin.chatlibrary.callback;

public interface UpdateCount {

    void updateCount();
}
