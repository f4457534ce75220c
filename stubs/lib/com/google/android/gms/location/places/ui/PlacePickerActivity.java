// Stand-in for Google Play Services Places (play-services-places, which no registry serves): the
// picker screen. It answers at once with the device's last known location, or cancels when no
// location is known or the location permission is missing.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

public class PlacePickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Location best = null;
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            try {
                for (String provider : manager.getProviders(true)) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                }
            } catch (SecurityException e) {
                best = null;
            }
        }
        if (best != null) {
            setResult(RESULT_OK, new Intent()
                    .putExtra(PlacePicker.EXTRA_LATITUDE, best.getLatitude())
                    .putExtra(PlacePicker.EXTRA_LONGITUDE, best.getLongitude()));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
