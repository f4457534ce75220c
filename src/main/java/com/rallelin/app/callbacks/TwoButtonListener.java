/*
 * Receives a tap on one of two buttons, the positive or the negative one.
 */
package com.rallelin.app.callbacks;

public interface TwoButtonListener {
    void positiveClick();

    void negativeClick();
}
