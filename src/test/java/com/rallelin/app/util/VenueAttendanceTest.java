/*
 * Checks venue-based attendance on the agenda, with the feature's boolean resource forced on by
 * the VenueAttendanceOn shadow. The first server event is edited so that it sits at a venue and
 * runs from an hour before now to an hour after. The test taps that event's venue button twice,
 * each time followed by a location reading. The far reading must bring up the range message and
 * send nothing. The near reading must post one attendance for the event with its code and store a
 * scan state locally.
 */
package com.rallelin.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.roomdb.RoomDb;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Venue-based attendance (the build's ac_attent_event_based_on_venue, on for this test): during
 * a running event held at a venue, the agenda row's venue button takes the next location fix
 * (given to the tracker as the fused provider gives it). Farther than 500 m from the venue only a
 * message shows; within it the attendance is sent to the server and stored.
 */
@Config(shadows = VenueAttendanceTest.VenueAttendanceOn.class)
public class VenueAttendanceTest extends AppTestBase {

    @Rule
    public ProgramRun program = new ProgramRun();

    @Test
    public void attendanceIsSentOnlyWithinTheVenuesRange() {
        // The event is edited before sign-in, so the event data the app receives already has the
        // venue and a time window around now.
        JsonObject event = program.serverData().getAsJsonObject("modules").getAsJsonArray("7").get(0).getAsJsonObject();
        long now = System.currentTimeMillis();
        event.addProperty("address_id", "loc-1"); // Main Convention Hall, 12.9716, 77.5946
        event.addProperty("date", now);
        // 3600000 ms is one hour, so start and end put now inside the event.
        event.addProperty("start_time", now - 3600000);
        event.addProperty("end_time", now + 3600000);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity main = program.signIn();
        Fragment agenda = program.openTile(main, "nav-events");

        // about 600 m north of the hall
        tapVenueButton(agenda, "Opening keynote");
        // This latitude is 0.0054 degrees above the venue's. At about 111 km per degree that is
        // about 600 m, past the 500 m limit.
        fix(12.9770, 77.5946);
        // The expected text is built from the same resource with 500 as its argument, so it names
        // the same limit as the app's message.
        String message = app.getString(R.string.venueEventAttendMsg, 500);
        ProgramRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
        assertEquals(message, ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The far reading must leave the server's attendance list empty.
        assertEquals(0, program.serverData().getAsJsonArray("qrcodes").size());

        // about 300 m north of the hall
        tapVenueButton(agenda, "Opening keynote");
        // A latitude 0.0027 degrees above the venue's, about 300 m away, which is within range.
        fix(12.9743, 77.5946);
        // Waits for both the server record and the local scan state, since either can come last.
        ProgramRun.waitFor(() -> program.serverData().getAsJsonArray("qrcodes").size() == 1
                && RoomDb.getAppDataBase().qrCodeDao().getQrCodeScanStateById("ev-1") != null, 10000);
        JsonObject attended = program.serverData().getAsJsonArray("qrcodes").get(0).getAsJsonObject();
        assertEquals("ev-1", attended.get("eventId").getAsString());
        assertEquals("QR-EV-1", attended.get("code").getAsString());
        assertNotNull(RoomDb.getAppDataBase().qrCodeDao().getQrCodeScanStateById("ev-1"));
    }

    /**
     * Clicks the venue button of the first row whose text contains the title. If no row matches,
     * it throws an error that shows only the first row's text.
     */
    private static void tapVenueButton(Fragment agenda, String title) {
        RecyclerView rows = ScreenHost.list(agenda);
        ProgramRun.waitFor(() -> rows.getAdapter().getItemCount() > 0, 5000);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (ScreenHost.rowText(rows, i).contains(title)) {
                rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.imgVenueAttendance).performClick();
                ProgramRun.idle();
                return;
            }
        }
        throw new AssertionError("no row " + title + " in " + ScreenHost.rowText(rows, 0));
    }

    /** A location fix as the fused location provider hands it to the tracker. */
    private static void fix(double lat, double lng) {
        Location location = new Location("fused");
        location.setLatitude(lat);
        location.setLongitude(lng);
        LocationTracker.getInstance(RuntimeEnvironment.getApplication()).onLocationChanged(location);
    }

    /** This build's venue-attendance setting, turned on. */
    @Implements(Resources.class)
    public static class VenueAttendanceOn extends ShadowResources {
        @RealObject
        Resources real;

        @Implementation
        protected boolean getBoolean(int id) {
            // Returns true for the feature's resource id. Any other id goes through the reflector
            // to the real Resources, so every other boolean keeps its real value.
            return id == R.bool.ac_attent_event_based_on_venue || reflector(ResourcesReflector.class, real).getBoolean(id);
        }

        @ForType(Resources.class)
        interface ResourcesReflector {
            /**
             * Direct makes the reflector call reach the real method and skip this shadow; without
             * it the call would come back here and recurse.
             */
            @Direct
            boolean getBoolean(int id);
        }
    }
}
