/*
 * Callback pair for the positive and negative buttons of a choice.
 */
package com.rallelin.chatlibrary.callback;

public interface TwoButtonListener {

    void positiveClick();

    void negativeClick();
}
