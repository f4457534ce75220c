package com.rallelin.app.sos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.app.AlertDialog;

import com.google.gson.JsonObject;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.sos.view.SosOnActivity;
import com.rallelin.app.util.LocationTracker;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The dashboard's red SOS button sends the alert with the device's location (the fix comes from
 * the location tracker, as the fused provider gives it) and opens the SOS screen, which comes back
 * when the app starts again while the alert is on.
 */
public class SosTest extends AppTestBase {

    @Rule
    public ProgramRun program = new ProgramRun();

    @Test
    public void redSosSendsTheLocationAndItsScreenComesBackAtStart() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity main = program.signIn();
        Location here = new Location("fused");
        here.setLatitude(12.9716);
        here.setLongitude(77.5946);
        LocationTracker.getInstance(app).onLocationChanged(here);

        main.findViewById(R.id.btnSosRed).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        program.next(SosOnActivity.class);
        JsonObject alert = program.serverData().getAsJsonArray("sos").get(0).getAsJsonObject();
        assertEquals(2, alert.get("alertStatus").getAsInt());
        assertEquals(12.9716, alert.get("lat").getAsDouble(), 1e-6);
        assertEquals(77.5946, alert.get("lng").getAsDouble(), 1e-6);

        Robolectric.buildActivity(MainActivity.class).setup();
        program.next(SosOnActivity.class);
    }
}
