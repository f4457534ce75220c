/*
 * Robolectric tests that sign in through the ProgramRun rule, open the clinical pearls tile from
 * the main screen, and check the pearl list and its detail screen against the data the rule's
 * server holds. The vote test goes from a list row click into the detail activity and taps
 * up-vote. It then waits for three results in turn, because they finish asynchronously: the count
 * shown on screen, the vote recorded by the server, and the updated Room row.
 */
package com.rallelin.app.clinicalpearl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.clinicalpearl.view.ClinicalPearlDetailActivity;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.roomdb.RoomDb;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClinicalPearlTest extends AppTestBase {

    @Rule
    public ProgramRun program = new ProgramRun();

    private RecyclerView openList(MainActivity main) {
        // The tile's fragment goes to ProgramRun.rows, and the RecyclerView it returns is the list
        // both tests read and click.
        return ProgramRun.rows(program.openTile(main, "nav-clinicalpearls"), 1);
    }

    @Test
    public void clinicalPearlsTileListsTheServersPearls() {
        MainActivity main = program.signIn();
        RecyclerView list = openList(main);
        program.screenshot(main, "pearls");

        // Exactly one row is expected, and its combined text must hold both the pearl's text and
        // its date.
        assertEquals(1, list.getAdapter().getItemCount());
        String row = ScreenHost.rowText(list, 0);
        assertTrue(row, row.contains("Check the pulse both sides") && row.contains("12 Dec"));
    }

    @Test
    public void upVoteOnThePearlIsCountedByTheServerAndStored() {
        MainActivity main = program.signIn();
        // Clicking the first row's item view starts the detail activity, which program.next then
        // picks up.
        openList(main).findViewHolderForAdapterPosition(0).itemView.performClick();
        ClinicalPearlDetailActivity detail = program.next(ClinicalPearlDetailActivity.class);
        program.screenshot(detail, "detail");
        // Passing the collected texts as the assertion message shows what the screen held if the
        // check fails.
        assertTrue(ProgramRun.texts(detail), ProgramRun.texts(detail).contains("1|/2|"));
        assertTrue(ScreenHost.screenText(detail), ScreenHost.screenText(detail).contains("Compare radial pulses on both arms."));

        detail.findViewById(R.id.imgUpvotes).performClick();
        TextView upVotes = detail.findViewById(R.id.txtUpVotes);
        // The new count appears only after a server round trip, so the test polls for up to 10000
        // ms before asserting.
        ProgramRun.waitFor(() -> "1".equals(upVotes.getText().toString()), 10000);
        program.screenshot(detail, "voted");

        assertEquals("1", upVotes.getText().toString());
        JsonObject vote = program.serverData().getAsJsonArray("votes").get(0).getAsJsonObject();
        assertEquals("cp-1", vote.get("clinicalPearlId").getAsString());
        assertEquals("user-1", vote.get("userId").getAsString());
        assertEquals(1, vote.get("type").getAsInt());
        // The Room row is written separately from the on-screen count, so it gets its own wait
        // before the stored up-vote is asserted.
        ProgramRun.waitFor(() -> RoomDb.getAppDataBase().clinicalPearlDao().getById("cp-1").getUpVote() == 1, 10000);
        assertEquals(1, RoomDb.getAppDataBase().clinicalPearlDao().getById("cp-1").getUpVote());
    }
}
