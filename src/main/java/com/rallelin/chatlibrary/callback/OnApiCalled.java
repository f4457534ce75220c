/*
 * Receives an API result as text, or an error message on failure.
 */
package com.rallelin.chatlibrary.callback;

public interface OnApiCalled {

    void onSuccess(String object);

    void onError(String message);
}
