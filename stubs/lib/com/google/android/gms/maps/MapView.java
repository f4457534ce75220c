// Stand-in for Google Maps Android API (play-services-maps), which no registry serves for the support library.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

/**
 * A map view without map tiles: a plain grey panel that shows the marker's coordinates. The map
 * is handed out after the view's current work, as the real one arrives asynchronously.
 */
public class MapView extends FrameLayout {

    private final TextView markerText;
    private GoogleMap googleMap;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
        markerText = new TextView(context);
        markerText.setGravity(Gravity.CENTER);
        markerText.setTextColor(Color.DKGRAY);
        addView(markerText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onCreate(Bundle savedInstanceState) {
        googleMap = new GoogleMap(this);
    }

    /**
     * Empty here; in Maps this resumes the map's drawing.
     */
    public void onResume() {
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (googleMap == null)
                    googleMap = new GoogleMap(MapView.this);
                callback.onMapReady(googleMap);
            }
        });
    }

    void showMarker(LatLng position) {
        markerText.setText(position == null ? null
                : String.format(Locale.US, "%.5f, %.5f", position.latitude, position.longitude));
    }
}
