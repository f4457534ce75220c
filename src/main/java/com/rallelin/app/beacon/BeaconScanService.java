/*
 * Runs BLE scans in alternating windows on one Handler. startScan begins a scan when Bluetooth is
 * on and queues stopScan after scanPeriod ms. stopScan ends the scan and queues startScan after
 * betweenScanPeriod ms, so the two runnables keep each other going until onDestroy clears the
 * handler. Every advertisement reaches onLeScan, which pulls an iBeacon uuid out of the raw record
 * with iBeaconUuid and matches it against the stored beacon list. On a match it posts a
 * notification and records the uuid in seen, so later scans skip it for as long as this service
 * instance lives.
 */
package com.rallelin.app.beacon;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.sync.apimodels.BeaconsItem;
import com.rallelin.chatlibrary.util.NotificationUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Scans for the venue's iBeacons (the uuids stored in tbl_beacons) in cycles, and shows a
 * notification the first time each one comes in range. The app records the running service, so
 * only one scan runs at a time.
 */
public class BeaconScanService extends Service implements BluetoothAdapter.LeScanCallback {
    static final String EXTRA_SCAN_PERIOD = "scan_period";
    static final String EXTRA_BETWEEN_SCAN_PERIOD = "between_scan_period";

    /**
     * Created with no Looper argument, so it binds to the thread that builds the service. The scan
     * cycle, the notifications and the removals in onStartCommand and onDestroy all go through
     * this one queue.
     */
    private final Handler handler = new Handler();
    /**
     * Uuids that have already matched a stored beacon. Nothing clears the set, so each uuid
     * notifies only once per service instance, and the set grows by one entry per distinct matched
     * uuid.
     */
    private final Set<String> seen = new HashSet<>();
    private BluetoothAdapter adapter;
    private int scanPeriod;
    private int betweenScanPeriod;

    private final Runnable startScan = new Runnable() {
        @Override
        public void run() {
            // The scan starts only when an adapter exists and is enabled, but stopScan is queued
            // either way. The cycle therefore keeps ticking while Bluetooth is off and starts
            // scanning again on the first window after it is turned on.
            if (adapter != null && adapter.isEnabled()) {
                adapter.startLeScan(BeaconScanService.this);
            }
            handler.postDelayed(stopScan, scanPeriod);
        }
    };

    private final Runnable stopScan = new Runnable() {
        @Override
        public void run() {
            if (adapter != null) {
                adapter.stopLeScan(BeaconScanService.this);
            }
            handler.postDelayed(startScan, betweenScanPeriod);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        adapter = BluetoothAdapter.getDefaultAdapter();
        BaseAppClass.getInstance().setScanService(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A START_STICKY restart delivers a null intent, so both windows fall back to 5000 ms, the
        // same default as a missing extra.
        if (intent != null) {
            scanPeriod = intent.getIntExtra(EXTRA_SCAN_PERIOD, 5000);
            betweenScanPeriod = intent.getIntExtra(EXTRA_BETWEEN_SCAN_PERIOD, 5000);
        } else {
            scanPeriod = 5000;
            betweenScanPeriod = 5000;
        }
        // Clearing the queue first keeps a repeated start command from running two interleaved
        // start/stop cycles.
        handler.removeCallbacksAndMessages(null);
        handler.post(startScan);
        return START_STICKY;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        final String uuid = iBeaconUuid(scanRecord);
        // Non-iBeacon records and uuids that already matched return here, before the database is
        // read.
        if (uuid == null || seen.contains(uuid)) return;
        List<BeaconsItem> beacons = RoomDb.getAppDataBase().masterDao().getBeaconList();
        for (final BeaconsItem beacon : beacons) {
            // iBeaconUuid always yields lowercase hex, so equalsIgnoreCase lets stored uuids in
            // upper case match as well.
            if (uuid.equalsIgnoreCase(beacon.getUuid())) {
                seen.add(uuid);
                // The notification is built on the handler's thread rather than on the thread that
                // delivered the scan callback.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        new NotificationUtils(BeaconScanService.this).showNotificationMessage(beacon.getName(),
                                new Intent(BeaconScanService.this, MainActivity.class), null);
                    }
                });
            }
        }
    }

    /**
     * The proximity uuid of an iBeacon advertisement (Apple's 0x4C00 0x02 0x15 prefix), or null.
     */
    static String iBeaconUuid(byte[] record) {
        if (record == null) return null;
        // The bound i + 24 < length requires 25 bytes from i: the four-byte prefix, the 16 uuid
        // bytes at i+4..i+19, and five more after them. A shorter tail is never matched.
        for (int i = 0; i + 24 < record.length; i++) {
            if ((record[i] & 0xff) == 0x4c && record[i + 1] == 0x00 && record[i + 2] == 0x02 && record[i + 3] == 0x15) {
                StringBuilder hex = new StringBuilder();
                for (int j = 0; j < 16; j++) {
                    hex.append(String.format(Locale.US, "%02x", record[i + 4 + j]));
                }
                // 32 hex digits get hyphens at 20, 16, 12 and 8, highest index first, so the
                // earlier inserts don't shift the later positions. The result is groups of
                // 8-4-4-4-12, e.g. "0011…ff" becomes "00112233-4455-6677-8899-aabbccddeeff".
                return hex.insert(20, '-').insert(16, '-').insert(12, '-').insert(8, '-').toString();
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        // Pending start/stop runnables are dropped first, so no queued startScan can restart
        // scanning after the explicit stop below.
        handler.removeCallbacksAndMessages(null);
        if (adapter != null) {
            adapter.stopLeScan(this);
        }
        // Clears the registration made in onCreate, so the app no longer holds a destroyed
        // service.
        BaseAppClass.getInstance().setScanService(null);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
