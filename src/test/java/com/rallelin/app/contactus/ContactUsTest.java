/*
 * Robolectric test of the contact-us tile. After sign-in, the form must be prefilled with the
 * user's name and email, a blank query must be refused with a toast, and a real query must reach
 * the server. The queries array is taken from serverData once and checked before and after
 * sending, so the test relies on it showing later submissions. The wait covers both the server
 * write and the confirmation dialog, after which the query box must be empty.
 */
package com.rallelin.app.contactus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ContactUsTest extends AppTestBase {

    @Rule
    public ProgramRun program = new ProgramRun();

    @Test
    public void queryFromTheContactUsTileReachesTheServerWithTheUsersNameAndEmail() {
        MainActivity main = program.signIn();
        Fragment screen = program.openTile(main, "nav-contactus");
        EditText name = screen.getView().findViewById(R.id.edtxtName);
        EditText email = screen.getView().findViewById(R.id.edtxtEmail);
        EditText query = screen.getView().findViewById(R.id.edtxtContactUsQuery);
        // The name is trimmed before comparing, here and in the sent record, so whitespace around
        // the prefilled name does not fail the test.
        assertEquals("Asha Rao", name.getText().toString().trim());
        assertEquals("asha.rao@example.org", email.getText().toString());
        JsonArray queries = program.serverData().getAsJsonArray("contactus");

        // a blank query is not sent
        query.setText("   ");
        screen.getView().findViewById(R.id.btnContactUsAskForAssistence).performClick();
        // Idling lets the click's work run before the toast and the unchanged query count are
        // checked.
        ProgramRun.idle();
        assertEquals(main.getString(R.string.query_error), ShadowToast.getTextOfLatestToast());
        assertEquals(0, queries.size());

        query.setText("Where is hall B?");
        program.screenshot(main, "query");
        screen.getView().findViewById(R.id.btnContactUsAskForAssistence).performClick();
        // Sending and showing the dialog are both awaited, for up to 10000 ms, because either may
        // finish after the click returns.
        ProgramRun.waitFor(() -> queries.size() == 1 && ShadowDialog.getLatestDialog() != null, 10000);
        program.screenshot(main, "sent");

        // The sent record must carry the typed query along with the prefilled name and email and
        // the signed-in user's id.
        JsonObject sent = queries.get(0).getAsJsonObject();
        assertEquals("Where is hall B?", sent.get("query").getAsString());
        assertEquals("Asha Rao", sent.get("name").getAsString().trim());
        assertEquals("asha.rao@example.org", sent.get("email").getAsString());
        assertEquals("user-1", sent.get("userId").getAsString());
        assertEquals("", query.getText().toString());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Thank you, we will get back to you", message.getText().toString());
    }
}
