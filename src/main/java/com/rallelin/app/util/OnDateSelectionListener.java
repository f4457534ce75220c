package com.rallelin.app.util;

/**
 * Result of the date and time pickers of CustomeDateTime, as ISO strings.
 */
public interface OnDateSelectionListener {
    /**
     * Date and time arrive in separate calls, each as its own string.
     */
    void onSelectedDate(String date);

    void onSelectedTime(String time);
}
