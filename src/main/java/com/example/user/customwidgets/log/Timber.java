package com.example.user.customwidgets.log;

import android.util.Log;

/**
 * Small logging facade; every message goes to logcat under one tag.
 */
public final class Timber {

    private static final String TAG = "Timber";

    /**
     * Static methods only; no instances.
     */
    private Timber() {
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    /**
     * Logs the message formatted with String.format.
     */
    public static void i(String message, Object... args) {
        // The message is a format string, so a literal % in it must be written as %% or format
        // throws.
        Log.i(TAG, String.format(message, args));
    }
}
