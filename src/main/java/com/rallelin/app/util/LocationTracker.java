/*
 * Keeps one app-wide tracker that connects a GoogleApiClient to the fused location provider,
 * requests high-accuracy updates, stores the latest fix and forwards each fix to the registered
 * LocationUpdate. Updates begin only after setListeningToLocation(true) and then
 * startListeningLocation(); if the connection is still pending, onConnected makes the request.
 * stopLocationListening clears the flag, removes the updates and disconnects.
 */
package com.rallelin.app.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

/**
 * Follows the device location with the fused location provider while listening is on, keeps the
 * latest fix and passes each fix to the LocationUpdate that is set.
 */
public class LocationTracker implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private static LocationTracker instance;

    private Context context;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    private LocationUpdate mLocationUpdate;
    private Location currentLocation;
    private boolean isListeningToLocation;

    public static LocationTracker getInstance(Context context) {
        if (instance == null) {
            // The tracker is built with the application context, so the singleton does not keep an
            // activity alive; any context passed in later is ignored.
            instance = new LocationTracker(context.getApplicationContext());
        }
        return instance;
    }

    private LocationTracker(Context context) {
        this.context = context;
        // Asks for a fix about every 10 seconds and accepts fixes as often as every 5 seconds.
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10000)
                .setFastestInterval(5000);
        mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    public GoogleApiClient getmGoogleApiClient() {
        return mGoogleApiClient;
    }

    public LocationRequest getmLocationRequest() {
        return mLocationRequest;
    }

    public void setmLocationUpdate(LocationUpdate mLocationUpdate) {
        this.mLocationUpdate = mLocationUpdate;
    }

    public void setListeningToLocation(boolean listeningToLocation) {
        isListeningToLocation = listeningToLocation;
    }

    /**
     * The latest fix, or null before the first one.
     */
    public Location getCurrentLocation() {
        return currentLocation;
    }

    /**
     * Connects the client; updates start once it is connected and fine location is granted.
     */
    public void startListeningLocation() {
        // When already connected it requests updates at once; otherwise connect() leads to
        // onConnected, and a connection already in progress is left to finish.
        if (mGoogleApiClient.isConnected()) {
            requestUpdates();
        } else if (!mGoogleApiClient.isConnecting()) {
            mGoogleApiClient.connect();
        }
    }

    public void stopLocationListening() {
        isListeningToLocation = false;
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }
    }

    private void requestUpdates() {
        // Nothing is requested while the flag is off or fine location is not granted, so the flag
        // must be set before starting; without the permission, starting does nothing.
        if (isListeningToLocation && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The stored fix is seeded with the last known location, so getCurrentLocation has a
            // value before the first update; a null result keeps the old fix.
            Location last = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if (last != null) {
                currentLocation = last;
            }
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        requestUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnecting leads back to onConnected and a new update request.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    public void onLocationChanged(Location location) {
        // The fix is stored first, so a listener that calls getCurrentLocation sees this fix.
        currentLocation = location;
        if (mLocationUpdate != null) {
            mLocationUpdate.onLocationUpdate(location);
        }
    }
}
