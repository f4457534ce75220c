// Stand-in for Google Places API for Android (play-services-places), which no registry serves.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

/**
 * A place chosen by the place picker.
 */
public interface Place {
    LatLng getLatLng();

    CharSequence getAddress();
}
