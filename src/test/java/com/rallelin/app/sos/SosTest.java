package com.rallelin.app.sos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.MockApiServer;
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

/**
 * An SOS still running when the app starts brings its screen back.
 */
public class SosTest extends AppTestBase {

    @Rule
    public MockApiServer api = new MockApiServer();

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
