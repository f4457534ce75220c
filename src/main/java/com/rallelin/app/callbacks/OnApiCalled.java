/*
 * Result of an API call as plain strings: the response text on success, or the error text.
 */
package com.rallelin.app.callbacks;

public interface OnApiCalled {
    void onSuccess(String response);

    void onError(String error);
}
