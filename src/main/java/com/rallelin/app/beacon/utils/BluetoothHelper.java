/*
 * Wraps the device's default Bluetooth adapter for one Activity. It checks Bluetooth LE support
 * and whether Bluetooth is on, and it asks the system to turn Bluetooth on. The answer to that
 * request reaches the activity's onActivityResult under REQUEST_ENABLE_BLUETOOTH.
 */
package com.rallelin.app.beacon.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Bluetooth state checks for the beacon scan.
 */
public class BluetoothHelper {
    public static final int REQUEST_ENABLE_BLUETOOTH = 23;

    private Activity activity;
    private BluetoothAdapter adapter;

    public BluetoothHelper(Activity activity) {
        this.activity = activity;
        // Null on devices without Bluetooth; every check treats null as unsupported or off.
        this.adapter = BluetoothAdapter.getDefaultAdapter();
    }

    public boolean isBluetoothLeSupported() {
        return adapter != null && activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBluetoothOn() {
        return adapter != null && adapter.isEnabled();
    }

    public void askUserToEnableBluetoothIfNeeded() {
        // No prompt when LE is unsupported, and none when Bluetooth is already on.
        if (isBluetoothLeSupported() && !isBluetoothOn()) {
            activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BLUETOOTH);
        }
    }
}
