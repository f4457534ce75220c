/*
 * Seeds a conference and one unsynced speaker rating, then opens screen 14 with a group name
 * before each test. The test has the mock server answer the rating upload with 500 and submits.
 * After the refused upload, the submitted flag must stay false and the rating must still be listed
 * as unsynced.
 */
package com.rallelin.app.ipl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.MockApiServer;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.archcomponent.BaseFragment;
import com.rallelin.app.ipl.model.ContentRatingModel;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.sync.apimodels.Conference;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

public class IplRatingTest extends AppTestBase {

    /**
     * The single-quoted JSON is read by ScreenHost.json into one ContentRatingModel with rate 4.
     */
    private static final String RATING = "[{'speaker_id':'s1','group_id':'g1','rating_param_id':'p1','rate':4}]";

    @Rule
    public MockApiServer api = new MockApiServer();

    private BaseFragment screen;

    @Before
    public void openScreen() throws Exception {
        // The conference c1 goes into the preferences and the rating into Room before show()
        // builds the screen, so the screen starts with both.
        BaseAppClass.getPreferences().saveConference(ScreenHost.<Conference>json("{'id':'c1'}", Conference.class));
        List<ContentRatingModel> ratings = ScreenHost.json(RATING, new TypeToken<List<ContentRatingModel>>() {}.getType());
        RoomDb.getAppDataBase().iplDao().insertRatings(ratings);
        Bundle args = new Bundle();
        args.putString("grpName", "Group A");
        screen = ScreenHost.show(ScreenHost.host(), 14, null, args);
    }

    private void submit() {
        // Submitting asks for confirmation. The positive button of the latest dialog is pressed
        // and the looper idled, so the upload can start.
        screen.getView().findViewById(R.id.submitBtn).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenHost.idle();
    }

    @Test
    public void refusedSubmitKeepsRatingsPending() throws Exception {
        api.answer("ipl/rating", 500, "{}");
        submit();

        // waitFor returns whether the condition held, so a missing upload fails here under its
        // label rather than at the later checks.
        assertTrue("rating upload", ProgramRun.waitFor(() -> api.called("ipl/rating"), 10000));
        ScreenHost.idle();
        assertFalse(BaseAppClass.getPreferences().isIplSpeakerSubmitted());
        assertEquals(1, RoomDb.getAppDataBase().iplDao().getUnSyncedSpeakerRatings().size());
    }
}
