// Stand-in for Google Maps Android API (play-services-maps), which no registry serves for the support library.
package com.google.android.gms.maps;

/**
 * Told when the map of a MapView can be used.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
