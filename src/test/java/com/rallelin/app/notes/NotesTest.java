/*
 * Signs in, after which the notes tile must show exactly one synced note. Tapping the note opens
 * the editor with its text filled in. Submitting changed text must replace the note stored on the
 * server under module key "35" rather than add a second one, and no note may be left marked as
 * unsynced locally. Once the list shows the new text, the toolbar's share button must start a
 * chooser whose wrapped intent carries both an event title and the edited note.
 */
package com.rallelin.app.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The notes tile: the user's synced notes, one edited (J21) and all shared from the toolbar (J22).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotesTest extends AppTestBase {

    @Rule
    public ProgramRun program = new ProgramRun();

    @Test
    public void syncedNoteIsEditedOnTheServerAndShared() {
        MainActivity main = program.signIn();
        Fragment notes = program.openTile(main, "nav-notes");
        RecyclerView list = ScreenHost.list(notes);
        // Waits for an item count of exactly one, so a duplicated or missing note fails here
        // rather than at the row check.
        ProgramRun.waitFor(() -> ScreenHost.list(notes).getAdapter().getItemCount() == 1, 10000);
        ProgramRun.assertRow(list, 0, "Ask about the new guidelines");
        program.screenshot(main, "notes");

        ProgramRun.tapRow(list, 0);
        // The editor opens with the tapped note's text, which the next lines compare before
        // replacing it.
        AddNoteActivity edit = program.next(AddNoteActivity.class);
        EditText text = edit.findViewById(R.id.txtNote);
        assertEquals("Ask about the new guidelines", text.getText().toString());
        text.setText("Ask about the 2027 guidelines");
        edit.findViewById(R.id.btnSubmit).performClick();
        // The editor finishing marks the end of the submit, so the server data is read only after
        // that.
        ProgramRun.waitFor(edit::isFinishing, 10000);
        JsonObject stored = program.serverData().getAsJsonObject("modules").getAsJsonArray("35").get(0).getAsJsonObject();
        assertEquals("Ask about the 2027 guidelines", stored.get("note").getAsString());
        // A size of 1 shows that the edit updated the existing entry instead of posting a new one.
        assertEquals(1, program.serverData().getAsJsonObject("modules").getAsJsonArray("35").size());
        // No note of the current conference may still be queued as unsynced once the save is done.
        assertTrue(RoomDb.getAppDataBase().notesDao().getUnSyncNotes(BaseAppClass.getPreferences().getConferenceId()).isEmpty());

        // Waits until the list shows the edited text, so the share below is taken after the edit
        // has reached the screen.
        ProgramRun.waitFor(() -> ScreenHost.rowText(ScreenHost.list(notes), 0).contains("2027"), 5000);
        main.findViewById(R.id.imgShare).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The share goes through a chooser, so the text sits in the intent held in the chooser's
        // EXTRA_INTENT and is unwrapped before EXTRA_TEXT is read.
        String shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("Opening keynote") && shared.contains("Ask about the 2027 guidelines"));
    }
}
