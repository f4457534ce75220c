/*
 * Gives the straight-line distance between two LatLng points in kilometres.
 */
package com.rallelin.app.util;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

/**
 * Distances between map points.
 */
public class MapUtil {

    public double getDistanceInKm(LatLng from, LatLng to) {
        float[] results = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        // distanceBetween fills the array in metres, so 1500 m becomes 1.5 km.
        return results[0] / 1000d;
    }
}
