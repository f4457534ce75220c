// Stand-in for Google Maps Android API (play-services-maps), which no registry serves for the support library.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * The map of a MapView. The stand-in draws no tiles: it keeps the camera and the marker and shows
 * the marker's position as text in its view.
 */
public final class GoogleMap {

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition;

    GoogleMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.cameraPosition;
    }

    public void clear() {
        mapView.showMarker(null);
    }

    /**
     * Returns nothing in this stub, unlike the Maps API, whose addMarker returns the added Marker.
     */
    public void addMarker(MarkerOptions options) {
        mapView.showMarker(options.getPosition());
    }
}
