/*
 * Drives the directory tiles of a signed-in program under Robolectric. Each action is checked
 * twice: in the JSON that program.serverData() returns, and in the Room row that stored() reads
 * back. Every step looks its row up again through row(), which polls the list until a row's name
 * text contains the given fragment, and fails with all shown row texts when none does. The first
 * test depends on its order. The rejection comes first, so share() finds the user-2 to user-1
 * request, and the later send creates a user-1 to user-2 one. The stored user-2 row carries
 * whichever status was set last.
 */
package com.rallelin.app.edirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.edirectory.apimodel.EdirectoryItem;
import com.rallelin.app.edirectory.apimodel.ProfileScanItem;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.notification.view.FragmentContainerActivity;
import com.rallelin.app.roomdb.RoomDb;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EdirectoryTest extends AppTestBase {

    /**
     * A ProgramRun rule instance for each test method; every test signs in through it before
     * opening a screen.
     */
    @Rule
    public ProgramRun program = new ProgramRun();

    /** The row of the member whose shown name starts with the name, once the list shows it. */
    private static View row(Fragment screen, String name) {
        // A one-element array lets the lambda record the match, since a local variable captured by
        // a lambda must be effectively final.
        View[] found = new View[1];
        // Polls for up to 10000 ms and fetches the list again on each poll, so a list bound after
        // loading is still seen. The loop does not break, so when several rows match, the last one
        // is returned.
        ProgramRun.waitFor(() -> {
            RecyclerView list = ScreenHost.list(screen);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                View row = list.findViewHolderForAdapterPosition(i).itemView;
                if (((TextView) row.findViewById(R.id.txtName)).getText().toString().contains(name)) found[0] = row;
            }
            return found[0] != null;
        }, 10000);
        // Built only for the failure message, it joins every row's text with '/' so a missing name
        // shows what the list held at that moment.
        StringBuilder shown = new StringBuilder();
        RecyclerView list = ScreenHost.list(screen);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) shown.append(ScreenHost.rowText(list, i)).append('/');
        assertTrue("no row " + name + " in " + shown, found[0] != null);
        return found[0];
    }

    /** The server's contact request from one user to another. */
    private JsonObject share(String by, String to) {
        // A linear scan that returns the first share whose receiver and sender both match, or
        // null. Direction matters: share("user-2", "user-1") and share("user-1", "user-2") are
        // different requests.
        for (int i = 0; i < program.serverData().getAsJsonArray("shares").size(); i++) {
            JsonObject share = program.serverData().getAsJsonArray("shares").get(i).getAsJsonObject();
            if (to.equals(share.get("reqSentTo").getAsString()) && by.equals(share.get("reqSentBy").getAsString())) return share;
        }
        return null;
    }

    /**
     * Reads the member's local directory row from the app's Room database; the assertions compare
     * its status with the server's share.
     */
    private static EdirectoryItem stored(String id) {
        return RoomDb.getAppDataBase().edirectoryDao().getDetailById(id);
    }

    @Test
    public void directoryTileAnswersAndSendsContactRequestsCallsMailsAndAddsToPhoneContacts() {
        // Both contact permissions are granted before anything opens, for the add-to-contacts step
        // at the end of the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        MainActivity main = program.signIn();
        Fragment screen = program.openTile(main, "nav-edirectory");
        // Waits until a known member is listed, so the screenshot below shows a loaded list.
        row(screen, "Rao");
        program.screenshot(main, "directory");

        // Vikram's request to the user, rejected after the confirmation
        row(screen, "Shah").findViewById(R.id.imgReject).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The rejection completes asynchronously. The test first waits for the stored row to reach
        // status 4, then expects the server's user-2 to user-1 share to carry the same value.
        ProgramRun.waitFor(() -> stored("user-2").getStatus() == 4, 10000);
        assertEquals(4, share("user-2", "user-1").get("status").getAsInt());
        assertEquals(4, stored("user-2").getStatus());

        // then a request of the user's own
        row(screen, "Shah").findViewById(R.id.btnSendReq).performClick();
        // After the send, the stored status becomes 1 and reqSentBy becomes user-1, so the new
        // request runs the other way from the rejected one.
        ProgramRun.waitFor(() -> stored("user-2").getStatus() == 1, 10000);
        program.screenshot(main, "requested");
        assertEquals(1, share("user-1", "user-2").get("status").getAsInt());
        assertEquals(1, stored("user-2").getStatus());
        assertEquals("user-1", stored("user-2").getReqSentBy());

        row(screen, "Shah").findViewById(R.id.txtCell).performClick();
        // getNextStartedActivity takes the next intent from the started queue, so each check reads
        // the intent that its own tap started.
        assertEquals("tel:9123456780", shadowOf(main).getNextStartedActivity().getDataString());
        row(screen, "Shah").findViewById(R.id.txtEmail).performClick();
        assertEquals("mailto:vikram.shah@example.org", shadowOf(main).getNextStartedActivity().getDataString());

        row(screen, "Shah").findViewById(R.id.imgShowPopup).performClick();
        // The add-to-contact button sits in the popup window that imgShowPopup opens, reached
        // through the latest popup's content view.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnAddToContact).performClick();
        List<ContentProviderOperation> saved = shadowOf(main.getContentResolver()).getContentProviderOperations(ContactsContract.AUTHORITY);
        // One add is expected to write four operations under the contacts authority; the list's
        // own text serves as the failure message.
        assertEquals(saved.toString(), 4, saved.size());
    }

    @Test
    public void viewProfileShowsTheMembersDetails() {
        MainActivity main = program.signIn();
        Fragment screen = program.openTile(main, "nav-edirectory");
        row(screen, "Shah").findViewById(R.id.txtViewProfile).performClick();

        DirectoryDetailActivity detail = program.next(DirectoryDetailActivity.class);
        RecyclerView rows = detail.findViewById(R.id.detail);
        ProgramRun.waitFor(() -> rows.getAdapter().getItemCount() > 3, 10000);
        program.screenshot(detail, "member");
        // Measures and lays the list out at 480 by 4000 px, so rows beyond the small test screen
        // are bound and rowText can read every position.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 4000);
        String shown = "";
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) shown += ScreenHost.rowText(rows, i);
        // The three fragments may sit in any rows; they are matched in one concatenated text.
        assertTrue(shown, shown.contains("Shah") && shown.contains("MBBS") && shown.contains("Pune"));
    }

    @Test
    public void memberPickerReturnsTheCheckedMembersAsJson() throws Exception {
        program.signIn();
        // the screen that picks members for a chat group starts the picker so
        FragmentContainerActivity picker = Robolectric.buildActivity(FragmentContainerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class).putExtra("module_type", 5)).setup().get();
        Fragment screen = picker.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        ((CheckBox) row(screen, "Shah").findViewById(R.id.imgSelection)).setChecked(true);
        program.screenshot(picker, "picked");
        picker.findViewById(R.id.btnDone).performClick();

        // The result is read from the activity's shadow. It must be RESULT_OK with a resultData
        // extra holding a JSON array of one object for each checked member, here only user-2.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        JSONArray picked = new JSONArray(shadowOf(picker).getResultIntent().getStringExtra("resultData"));
        assertEquals(1, picked.length());
        assertEquals("user-2", picked.getJSONObject(0).getString("userId"));
        assertTrue(picked.getJSONObject(0).getString("userName").contains("Shah"));
    }

    @Test
    public void scannedContactsTileListsTheScannedMemberAndAcceptsItsRequest() {
        MainActivity main = program.signIn();
        // nothing in the program stores a scanned profile code yet: stored as the scanner would
        ProfileScanItem scan = new ProfileScanItem();
        // Both ids point at user-2, the member the assertions below expect the scanned tile to
        // list.
        scan.setRefId("user-2");
        scan.setUserId("user-2");
        RoomDb.getAppDataBase().profileQrCodeDao().insert(scan);

        Fragment screen = program.openTile(main, "nav-scanned");
        View vikram = row(screen, "Shah");
        program.screenshot(main, "scanned");
        // Exactly one row, matching the single inserted scan, although the directory screen lists
        // more members than this one.
        assertEquals(1, ScreenHost.list(screen).getAdapter().getItemCount());

        // Vikram's request to the user is accepted
        vikram.findViewById(R.id.imgAccept).performClick();
        // Accepting is waited for like the rejection: status 2 must appear on the stored row and
        // on the server's user-2 to user-1 share.
        ProgramRun.waitFor(() -> stored("user-2").getStatus() == 2, 10000);
        assertEquals(2, share("user-2", "user-1").get("status").getAsInt());
        assertEquals(2, stored("user-2").getStatus());
    }
}
