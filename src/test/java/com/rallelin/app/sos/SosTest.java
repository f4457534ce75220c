package com.rallelin.app.sos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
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
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.signin.apimodels.UserDetail;
import com.rallelin.app.sos.api.SosResp;
import com.rallelin.app.sos.view.SosOnActivity;
import com.rallelin.app.sync.apimodels.ConferenceSettings;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * SOS: raised from the dashboard and ended with "I am safe"; a running one comes back at start.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SosTest extends AppTestBase {

    @Rule
    public ProgramRun program = new ProgramRun();

    @Test
    public void redAlertFromTheDashboardReachesTheServerUntilTheUserIsSafe() {
        MainActivity main = program.signIn();
        Fragment dashboard = main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        dashboard.getView().findViewById(R.id.btnSosRed).performClick();
        confirm();
        SosOnActivity on = program.next(SosOnActivity.class);
        program.screenshot(on, "sos-on");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sos_on_red), ((TextView) on.findViewById(R.id.txtMessage)).getText().toString());
        JsonObject raised = alert(0);
        assertEquals(2, raised.get("alertStatus").getAsInt());
        assertEquals(ProgramRun.KNOWN_CELL, raised.get("cell").getAsString());
        assertEquals(2, BaseAppClass.getPreferences().getSosData().getSosStatus());

        on.findViewById(R.id.btnSosGreen).performClick();
        confirm();
        ProgramRun.waitFor(on::isFinishing, 10000);
        assertEquals(3, alert(1).get("alertStatus").getAsInt());
        assertEquals(3, BaseAppClass.getPreferences().getSosData().getSosStatus());
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The server's n-th stored alert of the known user (waits for it). */
    private JsonObject alert(int n) {
        JsonArray alerts = program.serverData().getAsJsonArray("sos");
        ProgramRun.waitFor(() -> alerts.size() > n, 10000);
        assertTrue("alert " + n + " on the server", alerts.size() > n);
        assertEquals("user-1", alerts.get(n).getAsJsonObject().get("userId").getAsString());
        return alerts.get(n).getAsJsonObject();
    }

    @Test
    public void runningSosReopensItsScreenAtStart() {
        ConferenceSettings settings = new ConferenceSettings();
        settings.setIs_sos_enable(true);
        BaseAppClass.getPreferences().saveConferenceSettings(settings);
        UserDetail user = new UserDetail();
        user.setIsAuthenticated(true);
        BaseAppClass.getPreferences().saveUserProfileData(user);
        BaseAppClass.getPreferences().saveToken("tok");
        SosResp.Data sos = new SosResp.Data();
        sos.setSosStatus(2);
        BaseAppClass.getPreferences().saveSOS(sos);
        // a signed-in user's database exists already (its first open is not guarded against MainActivity's parallel tasks)
        RoomDb.getAppDataBase().getOpenHelper().getWritableDatabase();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SosOnActivity.class.getName(), next.getComponent().getClassName());
        SosOnActivity screen = Robolectric.buildActivity(SosOnActivity.class, next).setup().get();
        assertFalse(screen.isFinishing());
    }
}
