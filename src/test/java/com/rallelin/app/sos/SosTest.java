/*
 * Runs an SOS alert end to end against the program rule's server. Location permission and the GPS
 * provider are set up before sign-in, and one location reading is handed to the location tracker.
 * The red button, after a dialog confirmation, opens the SOS-on screen and sends an alert with
 * status 2, the known cell and those coordinates. A later MainActivity start must reopen that
 * screen, and its green button, confirmed again, finishes it, stores a second alert with status 3
 * and leaves status 3 in the saved SOS data.
 */
package com.rallelin.app.sos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.sos.view.SosOnActivity;
import com.rallelin.app.util.LocationTracker;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * SOS: raised from the dashboard with the device's location (from the location tracker, as the
 * fused provider gives it), back at the next start while it runs, ended with "I am safe".
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SosTest extends AppTestBase {

    @Rule
    public ProgramRun program = new ProgramRun();

    @Test
    public void redAlertFromTheDashboardSendsTheLocationAndLastsUntilTheUserIsSafe() {
        Application app = RuntimeEnvironment.getApplication();
        // Permission and provider state are set before sign-in, so they are already in place when
        // the app first asks for them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity main = program.signIn();
        // the fix as the fused provider gives it
        Location here = new Location("fused");
        here.setLatitude(12.9716);
        here.setLongitude(77.5946);
        // The reading goes straight to the tracker, and the alert's coordinates are checked
        // against these exact values below.
        LocationTracker.getInstance(app).onLocationChanged(here);

        // Right after sign-in the fragment in contentFrame is the dashboard, which holds the red
        // button.
        Fragment dashboard = main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        dashboard.getView().findViewById(R.id.btnSosRed).performClick();
        confirm();
        SosOnActivity on = program.next(SosOnActivity.class);
        program.screenshot(on, "sos-on");
        assertEquals(app.getString(R.string.sos_on_red), ((TextView) on.findViewById(R.id.txtMessage)).getText().toString());
        JsonObject raised = alert(0);
        assertEquals(2, raised.get("alertStatus").getAsInt());
        assertEquals(ProgramRun.KNOWN_CELL, raised.get("cell").getAsString());
        // Coordinates are compared as doubles within 1e-6, well below the four decimal places that
        // were set.
        assertEquals(12.9716, raised.get("lat").getAsDouble(), 1e-6);
        assertEquals(77.5946, raised.get("lng").getAsDouble(), 1e-6);

        // the running alert's screen comes back at the next start
        Robolectric.buildActivity(MainActivity.class).setup();
        on = program.next(SosOnActivity.class);
        on.findViewById(R.id.btnSosGreen).performClick();
        confirm();
        SosOnActivity safe = on;
        ProgramRun.waitFor(safe::isFinishing, 10000);
        // The second server alert, with index 1, is the safe signal and carries status 3.
        assertEquals(3, alert(1).get("alertStatus").getAsInt());
        assertEquals(3, BaseAppClass.getPreferences().getSosData().getSosStatus());
    }

    /**
     * Accepts the most recent dialog; both the red and the green button need this confirmation
     * before anything is sent.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The server's n-th stored alert of the known user (waits for it). */
    private JsonObject alert(int n) {
        // The array is fetched once and then polled for its size, so its growth must show in this
        // same object.
        JsonArray alerts = program.serverData().getAsJsonArray("sos");
        ProgramRun.waitFor(() -> alerts.size() > n, 10000);
        // Repeats the size check after the wait, so a timeout fails with a clear message instead
        // of an index error.
        assertTrue("alert " + n + " on the server", alerts.size() > n);
        assertEquals("user-1", alerts.get(n).getAsJsonObject().get("userId").getAsString());
        return alerts.get(n).getAsJsonObject();
    }
}
