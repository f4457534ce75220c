/*
 * Prepares the device so the scan can run, with location permission, the Bluetooth LE feature and
 * an enabled adapter, then signs in and finds the scan service among the services the app started.
 * Running that service registers one LE scan callback. The test calls this callback directly with
 * built advertisements, first one with a random uuid and then one with the uuid of the first
 * beacon in the server data, and checks the notifications after each.
 */
package com.rallelin.app.beacon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.gson.JsonObject;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

/**
 * After the sync stores the venue's beacons, the dashboard starts the Bluetooth LE scan; a stored
 * beacon coming in range posts its notification, any other beacon nothing.
 */
public class BeaconTest extends AppTestBase {

    @Rule
    public ProgramRun program = new ProgramRun();

    @Test
    public void storedBeaconInRangePostsItsName() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        program.signIn();

        Intent scan = null;
        // Drains every started service and keeps the last scan intent, skipping the other services
        // started at sign-in.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (BeaconScanService.class.getName().equals(started.getComponent().getClassName())) scan = started;
        }
        assertNotNull("beacon scan started", scan);
        // Robolectric only records started services, so the test creates the service from the
        // captured intent and delivers one start command itself.
        Robolectric.buildService(BeaconScanService.class, scan).create().startCommand(0, 1);
        ProgramRun.idle();
        // Exactly one callback means the service started a single scan.
        assertEquals(1, shadowOf(adapter).getLeScanCallbacks().size());
        BluetoothAdapter.LeScanCallback callback = shadowOf(adapter).getLeScanCallbacks().iterator().next();

        // A random uuid matches no stored beacon, so no notification may follow.
        callback.onLeScan(adapter.getRemoteDevice("00:11:22:33:44:55"), -60, advertisement(UUID.randomUUID().toString()));
        ProgramRun.idle();
        assertEquals(0, ProgramRun.notifications().size());
        JsonObject beacon = program.serverData().getAsJsonArray("beacons").get(0).getAsJsonObject();
        // -60 is passed as the signal strength; only the uuid in the advertisement changes from
        // the first call.
        callback.onLeScan(adapter.getRemoteDevice("00:11:22:33:44:66"), -60, advertisement(beacon.get("uuid").getAsString()));
        ProgramRun.waitFor(() -> ProgramRun.notifications().size() == 1, 5000);
        Notification notification = ProgramRun.notifications().get(0);
        assertEquals("Hall A entrance", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification's tap opens the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** An iBeacon advertisement (flags, then Apple's manufacturer data) of this proximity uuid. */
    private static byte[] advertisement(String uuid) {
        UUID id = UUID.fromString(uuid);
        byte[] record = {0x02, 0x01, 0x06, 0x1a, (byte) 0xff, 0x4c, 0x00, 0x02, 0x15,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x00, 0x01, 0x00, 0x01, (byte) 0xc5};
        // Copies the 16 uuid bytes big-endian, the most significant half into indexes 9 to 16 and
        // the least significant half into 17 to 24; for i = 0 the shift is 56, which takes the top
        // byte.
        for (int i = 0; i < 8; i++) {
            record[9 + i] = (byte) (id.getMostSignificantBits() >>> (56 - 8 * i));
            record[17 + i] = (byte) (id.getLeastSignificantBits() >>> (56 - 8 * i));
        }
        return record;
    }
}
