/*
 * Drives the IPL screens after sign-in. It waits for the speaker tab inside the groups screen to
 * fill, rates the first parameter of the first speaker, submits, and checks both the local
 * unsynced ratings and the rows the server stored. It then picks the second group on the winner
 * screen and checks that its rating reached the server and that both submitted flags are set.
 * ProgramRun supplies sign-in, navigation, polling and the server's data.
 */
package com.rallelin.app.ipl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.RatingBar;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.roomdb.RoomDb;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * IPL from the dashboard: a speaker's rating, submitted, then the winning group.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class IplTest extends AppTestBase {

    @Rule
    public ProgramRun program = new ProgramRun();

    @Test
    public void speakerRatingThenWinnerGroupReachTheServer() {
        MainActivity main = program.signIn();
        Fragment groups = program.openTile(main, "nav-ipl-groups");
        assertEquals(GroupsFragment.class, groups.getClass());

        // the first group's first speaker: one rating row per speaker parameter of the synced settings
        Fragment[] speaker = new Fragment[1];
        // A one-element array lets the lambda keep the tab it found. The wait holds until that tab
        // exists with a view and its list has rows, for up to 10000 ms.
        ProgramRun.waitFor(() -> (speaker[0] = speakerTab(groups)) != null
                && ScreenHost.list(speaker[0]).getAdapter().getItemCount() > 0, 10000);
        assertTrue(ProgramRun.texts(groups.getView()), ProgramRun.texts(groups.getView()).contains("Dr. Meera Iyer|"));
        // Each speaker row holds its own nested list with one row per rating parameter.
        RecyclerView ratings = ScreenHost.list(speaker[0]).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView);
        assertEquals(2, ratings.getAdapter().getItemCount());
        ProgramRun.assertRow(ratings, 0, "Content");
        program.screenshot(main, "speaker-rating");
        RatingBar bar = ratings.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rating);
        bar.setRating(4);
        // The listener is called with fromUser true, as a user's drag would report it, so the
        // screen's rating handler runs.
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, 4, true);
        // After one of the two parameters is rated, the test expects two unsynced speaker rating
        // rows locally.
        ProgramRun.waitFor(() -> RoomDb.getAppDataBase().iplDao().getUnSyncedSpeakerRatings().size() == 2, 5000);

        groups.getView().findViewById(R.id.submitBtn).performClick();
        // Accepts the confirmation dialog that submit raised.
        confirm();
        Fragment winner = program.content(main, groups);
        // Finds the server row for parameter ipl-r1, which must name speaker ipl-s1 with rate 4.
        JsonObject sent = rating("rating_param_id", "ipl-r1");
        assertEquals("ipl-s1", sent.get("speaker_id").getAsString());
        assertEquals(4, sent.get("rate").getAsInt());
        // After the submit has gone through, no unsynced speaker rating remains locally.
        assertTrue(RoomDb.getAppDataBase().iplDao().getUnSyncedSpeakerRatings().isEmpty());

        assertEquals(GroupRatingFragment.class, winner.getClass());
        RecyclerView list = ScreenHost.list(winner);
        assertEquals(2, list.getAdapter().getItemCount());
        ProgramRun.assertRow(list, 1, "Group B");
        program.screenshot(main, "group-rating");
        // Row 1 is the second group, and the following confirm accepts the choice.
        ProgramRun.tapRow(list, 1);
        confirm();
        ProgramRun.waitFor(() -> BaseAppClass.getPreferences().isIplGroupSubmitted(), 5000);
        // The server's row for group ipl-g2 must carry parameter ipl-r3.
        assertEquals("ipl-r3", rating("group_id", "ipl-g2").get("rating_param_id").getAsString());
        assertTrue(BaseAppClass.getPreferences().isIplSpeakerSubmitted());
    }

    private static Fragment speakerTab(Fragment groups) {
        for (Fragment fragment : groups.getChildFragmentManager().getFragments()) {
            // Only a tab whose view exists counts, so ScreenHost.list can look inside it.
            if (fragment instanceof SpeakerRatingListFragment && fragment.getView() != null) return fragment;
        }
        return null;
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The server's stored IPL rating whose key has the value (waits for it). */
    private JsonObject rating(String key, String value) {
        JsonObject[] found = new JsonObject[1];
        ProgramRun.waitFor(() -> {
            // Each poll rescans the whole array, so when several rows match, the last one is kept.
            for (JsonElement e : program.serverData().getAsJsonArray("ipl_ratings")) {
                JsonObject row = e.getAsJsonObject();
                if (row.has(key) && value.equals(row.get(key).getAsString())) found[0] = row;
            }
            return found[0] != null;
        }, 10000);
        // Fails with the key and value named if nothing matched within 10000 ms.
        assertTrue("server has the rating " + key + "=" + value, found[0] != null);
        return found[0];
    }
}
