package com.rallelin.app.util;

import android.location.Location;

/**
 * Receives the location fixes of LocationTracker.
 */
public interface LocationUpdate {
    /**
     * Called for every fix, after the tracker has stored it as the current location.
     */
    void onLocationUpdate(Location location);
}
