/*
 * Signs in, after which the speakers tile must list three speakers with the expected one first.
 * Tapping that row opens the speaker detail, whose text must include the speaker's title and
 * contact. The last icon in the detail's second row opens the note editor. The submitted note must
 * then appear on the server under module key "35", tied to the speaker's id, module 6 and the
 * signed-in user.
 */
package com.rallelin.app.speaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.notes.AddNoteActivity;
import com.rallelin.app.speaker.view.SpeakerDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The speakers tile: the synced speakers, a speaker's detail, and a note written there (J21).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SpeakersTest extends AppTestBase {

    @Rule
    public ProgramRun program = new ProgramRun();

    @Test
    public void speakerDetailShowsTheSpeakerAndItsNoteReachesTheServer() {
        MainActivity main = program.signIn();
        RecyclerView list = ScreenHost.list(program.openTile(main, "nav-speakers"));
        // Waits for all three synced speakers before reading the first row.
        ProgramRun.waitFor(() -> list.getAdapter().getItemCount() == 3, 10000);
        ProgramRun.assertRow(list, 0, "Meera Iyer");
        program.screenshot(main, "speakers");

        ProgramRun.tapRow(list, 0);
        SpeakerDetailActivity detail = program.next(SpeakerDetailActivity.class);
        program.screenshot(detail, "detail");
        String shown = ScreenHost.screenText(detail);
        assertTrue(shown, shown.contains("Professor of Cardiology") && shown.contains("sp-1@example.org"));

        // the note icon, last of the icon row (the tile's module settings allow notes)
        RecyclerView rows = detail.findViewById(R.id.detail);
        // The detail's second row, at adapter position 1, holds a nested list of icons.
        RecyclerView icons = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recyclerView);
        // The note icon is taken as the last icon, count minus 1, so it depends on which icons the
        // module settings enable.
        icons.findViewHolderForAdapterPosition(icons.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.image).performClick();
        AddNoteActivity note = program.next(AddNoteActivity.class);
        ((EditText) note.findViewById(R.id.txtNote)).setText("Slides on heart failure");
        note.findViewById(R.id.btnSubmit).performClick();
        ProgramRun.waitFor(note::isFinishing, 10000);
        JsonObject stored = null;
        // The server's list is searched by text, since it can hold other notes besides the new
        // one.
        for (JsonElement e : program.serverData().getAsJsonObject("modules").getAsJsonArray("35")) {
            if ("Slides on heart failure".equals(e.getAsJsonObject().get("note").getAsString())) stored = e.getAsJsonObject();
        }
        // Checked before stored is used, so a missing note fails with a message instead of a
        // NullPointerException.
        assertTrue("note on the server", stored != null);
        assertEquals("sp-1", stored.get("parent_id").getAsString());
        // The note's module field is 6 even though the server files it under the key "35".
        assertEquals(6, stored.get("module").getAsInt());
        assertEquals("user-1", stored.get("userId").getAsString());
    }
}
