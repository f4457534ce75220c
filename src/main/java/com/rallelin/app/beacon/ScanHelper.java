package com.rallelin.app.beacon;

import android.content.Context;
import android.content.Intent;

/**
 * Starts and stops the beacon scan service.
 */
public class ScanHelper {

    /**
     * Scans for scanPeriod ms, then waits betweenScanPeriod ms, over and over until cancelled.
     */
    public static void scanForIBeacons(Context context, int scanPeriod, int betweenScanPeriod) {
        // Calling this while the service is running restarts its cycle with the new periods.
        Intent intent = new Intent(context, BeaconScanService.class);
        intent.putExtra(BeaconScanService.EXTRA_SCAN_PERIOD, scanPeriod);
        intent.putExtra(BeaconScanService.EXTRA_BETWEEN_SCAN_PERIOD, betweenScanPeriod);
        context.startService(intent);
    }

    /**
     * The service's onDestroy stops the scan and its cycle.
     */
    public static void cancelService(Context context) {
        context.stopService(new Intent(context, BeaconScanService.class));
    }
}
