/*
 * Runs the event screens of a signed-in program under Robolectric. Each action is checked against
 * the rendered row texts, the server JSON from program.serverData(), and the Room tables. Lists
 * are read through text(), which lays a RecyclerView out at 480 by 12000 px over three passes so
 * every row and nested list is bound, then ends each row's text with '|'. row() and the assertions
 * match on those '|'-terminated pieces. first() finds server records by a key's string value. The
 * scanner tests drive EventScannerActivity by calling its reader callback directly with decoded QR
 * text.
 */
package com.rallelin.app.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.event.view.CalendarActivity;
import com.rallelin.app.event.view.EventDetailActivity;
import com.rallelin.app.event.view.FilterActivity;
import com.rallelin.app.imageslider.view.ImageSliderActivity;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.notification.view.FragmentContainerActivity;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.scan.view.EventScannerActivity;
import com.rallelin.app.util.Constants;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The event jobs from the program's start: the agenda tile, its tag filter and "my events", an
 * event's detail, the QR scanner tile, the live case and stream centre tiles and the calendar.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EventJobsTest extends AppTestBase {

    @Rule
    public ProgramRun program = new ProgramRun();

    /** The tile's category stays in EventHelper for the process: the next test starts as a fresh program. */
    @After
    public void freshAppType() {
        EventHelper.setCategory(0);
    }

    @Test
    public void agendaAttendsAParallelSessionAndListsItInMyEvents() {
        MainActivity main = program.signIn();
        Fragment agenda = program.openTile(main, "nav-events");
        RecyclerView list = ScreenHost.list(agenda);
        program.screenshot(main, "agenda");
        // All three sessions must be listed before any action; the joined text also serves as the
        // failure message.
        String shown = text(list);
        assertTrue(shown, shown.contains("Opening keynote") && shown.contains("Cardiology update") && shown.contains("Closing session"));

        // the session that runs beside another offers "attend"
        row(list, "Cardiology update").findViewById(R.id.selectionImage).performClick();
        // The wait ends once the server's attendance table has a record for ev-2. Both its
        // willAttend and the local event's attending flag must then be true.
        ProgramRun.waitFor(() -> attendance("ev-2") != null, 10000);
        assertTrue(attendance("ev-2").get("willAttend").getAsBoolean());
        assertTrue(RoomDb.getAppDataBase().eventDao().getEventById("ev-2").isAttending());

        View myEvents = agenda.getView().findViewById(R.id.myEvents);
        // The myEvents entry is polled for visibility, for up to 5000 ms, before it is tapped.
        ProgramRun.waitFor(() -> myEvents.getVisibility() == View.VISIBLE, 5000);
        myEvents.performClick();
        FragmentContainerActivity mine = program.next(FragmentContainerActivity.class);
        program.screenshot(mine, "my-events");
        // screenText joins the screen's texts with '|'; its first piece must be the attended
        // session's title.
        assertEquals("Cardiology update", ScreenHost.screenText(mine).split("\\|")[0]);
    }

    @Test
    public void agendaFilterShowsOnlyTheCheckedTag() {
        MainActivity main = program.signIn();
        program.openTile(main, "nav-events");
        main.findViewById(R.id.frameFilter).performClick();
        FilterActivity filter = program.next(FilterActivity.class);
        RecyclerView tags = filter.findViewById(R.id.filter);
        // The tag list is read only once both tags are bound. Tapping position 0, the keynote tag,
        // checks it before Apply.
        ProgramRun.waitFor(() -> tags.getAdapter().getItemCount() == 2, 5000);
        program.screenshot(filter, "filter");
        assertTrue(text(tags), text(tags).startsWith("Keynote|") && text(tags).contains("Workshop|"));
        tags.findViewHolderForAdapterPosition(0).itemView.performClick();
        filter.findViewById(R.id.applyBtn).performClick();
        // returnResult hands the filter's result back to main; the agenda is then polled until the
        // session of the unchecked tag leaves it.
        program.returnResult(filter, main);

        Fragment agenda = program.content(main, null);
        ProgramRun.waitFor(() -> !text(ScreenHost.list(agenda)).contains("Cardiology update"), 5000);
        program.screenshot(main, "filtered");
        String shown = text(ScreenHost.list(agenda));
        assertTrue(shown, shown.contains("Opening keynote") && shown.contains("Closing session") && !shown.contains("Cardiology update"));
        // The tags table keeps the applied filter: isFilterApplied returns 1 for tag-keynote.
        assertEquals(1, RoomDb.getAppDataBase().tagsDao().isFilterApplied("tag-keynote"));
    }

    @Test
    public void eventDetailShowsTheEventAndSendsRatingAndComment() {
        MainActivity main = program.signIn();
        Fragment agenda = program.openTile(main, "nav-events");
        row(ScreenHost.list(agenda), "Opening keynote").performClick();
        EventDetailActivity detail = program.next(EventDetailActivity.class);
        program.screenshot(detail, "detail");
        RecyclerView rows = detail.findViewById(R.id.detail);
        String shown = text(rows);
        // Header, venue, speaker content, slides and description rows are matched in one
        // '|'-joined text.
        assertTrue(shown, shown.contains("Opening keynote|") && shown.contains("Main Convention Hall")
                && shown.contains("Content|Speaker") && shown.contains("Slides|") && shown.contains("About opening keynote."));
        View people = row(rows, "Chairpersons");
        // Scrolls the key people row into view and idles the looper, so the screenshot shows it
        // bound.
        rows.scrollToPosition(rows.getChildAdapterPosition(people));
        ProgramRun.idle();
        program.screenshot(detail, "key-people");
        assertTrue(ScreenHost.rowText(rows, rows.getChildAdapterPosition(people)).contains("Meera Iyer"));

        RatingBar rating = find(detail, R.id.rating);
        // Calls the bar's listener directly with rating 4 and fromUser true, the values a user's
        // touch would report.
        rating.getOnRatingBarChangeListener().onRatingChanged(rating, 4, true);
        // The rating is checked on the server first. The local ratings row for ev-1 is polled
        // separately, since it may appear later.
        ProgramRun.waitFor(() -> first("ratings", "reference_id", "ev-1") != null, 10000);
        assertEquals(4, first("ratings", "reference_id", "ev-1").get("rating").getAsInt());
        ProgramRun.waitFor(() -> RoomDb.getAppDataBase().eventDao().getRatingsByRefId("ev-1").size() == 1, 5000);
        assertEquals(4, RoomDb.getAppDataBase().eventDao().getRatingsByRefId("ev-1").get(0).getRating());

        ((EditText) detail.findViewById(R.id.addComment)).setText("Clear and useful");
        detail.findViewById(R.id.sendCommentBtn).performClick();
        // The comment is checked three ways: on the server, then in the detail list as a "Comment"
        // row under the user's name, then as the event's single stored comment.
        ProgramRun.waitFor(() -> first("comments", "event_id", "ev-1") != null, 10000);
        assertEquals("Clear and useful", first("comments", "event_id", "ev-1").get("comment").getAsString());
        ProgramRun.waitFor(() -> text(rows).contains("Clear and useful"), 10000);
        assertTrue(text(rows), text(rows).contains("Comment|Asha Rao|"));
        assertEquals(1, RoomDb.getAppDataBase().commentDao().getCommentForEvent("ev-1").size());
        // Scrolls to the last row, so the screenshot shows the new comment.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        program.screenshot(detail, "commented");

        // the floor plan icon shows the layout of the event's hall
        rows.scrollToPosition(1);
        // Scrolling back to position 1 and idling binds the icon row that tapIcon searches by
        // label.
        ProgramRun.idle();
        tapIcon(detail, "Floor Plan");
        ImageSliderActivity plan = program.next(ImageSliderActivity.class);
        // The slider receives the floor plan through EXTRA_SLIDER_IMAGES; only the hall image's
        // path is checked.
        assertTrue(plan.getIntent().getStringExtra(Constants.EXTRA_SLIDER_IMAGES).contains("/files/hall.png"));
        // guide me shows the way to the event's venue in the map app
        tapIcon(detail, "Guide Me");
        // program.started() yields started intents in order. The loop skips those without data up
        // to the map intent, whose geo URI repeats the venue's coordinates as position and as
        // query.
        Intent map = program.started();
        while (map.getData() == null) map = program.started();
        assertEquals("geo:12.9716,77.5946?q=12.9716,77.5946", map.getDataString());
    }

    @Test
    public void scannerTileMarksTheAttendanceOfTheScannedEvent() {
        EventScannerActivity scanner = openScanner();
        program.screenshot(scanner, "scanner");
        // the camera's reader hands the decoded text of the event's code
        scanner.onQRCodeRead("{\"code\":\"QR-EV-2\"}", null);
        // popup() waits until an AlertDialog is showing, then returns it for the message check.
        AlertDialog marked = popup();
        assertEquals("Your attendance is marked", ((TextView) marked.findViewById(android.R.id.message)).getText().toString());
        // Confirming the message finishes the scanner. After that, the server's qrcodes table maps
        // the scanned code to ev-2 and a local scan state for ev-2 exists.
        marked.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ProgramRun.waitFor(scanner::isFinishing, 5000);
        assertEquals("ev-2", first("qrcodes", "code", "QR-EV-2").get("eventId").getAsString());
        assertNotNull(RoomDb.getAppDataBase().qrCodeDao().getQrCodeScanStateById("ev-2"));
    }

    @Test
    public void scannerTileShowsTheRefusalOfAnUnknownCodeAndScansOn() {
        EventScannerActivity scanner = openScanner();
        scanner.onQRCodeRead("{\"code\":\"QR-UNKNOWN\"}", null);
        AlertDialog refused = popup();
        assertEquals("No such event", ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        // while the message shows, the codes the reader still sees are not sent
        scanner.onQRCodeRead("{\"code\":\"QR-EV-3\"}", null);
        ProgramRun.idle();
        // The qrcodes table is still empty after idling, so the code read while the refusal showed
        // produced no request.
        assertEquals(0, program.serverData().getAsJsonArray("qrcodes").size());
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ProgramRun.idle();
        // Unlike the accepted code, dismissing the refusal leaves the scanner running for another
        // read.
        assertFalse(scanner.isFinishing());

        // The same code read again after dismissal is sent, and the server maps it to ev-3.
        scanner.onQRCodeRead("{\"code\":\"QR-EV-3\"}", null);
        ProgramRun.waitFor(() -> first("qrcodes", "code", "QR-EV-3") != null, 10000);
        assertEquals("ev-3", first("qrcodes", "code", "QR-EV-3").get("eventId").getAsString());
    }

    @Test
    public void liveCaseAndStreamCentreTilesListTheirEvents() {
        MainActivity main = program.signIn();
        Fragment cases = program.openTile(main, "nav-livecase");
        program.screenshot(main, "live-cases");
        String shown = text(ScreenHost.list(cases));
        // the inactive parallel session is no live case
        assertTrue(shown, shown.startsWith("Opening keynote|") && shown.contains("Closing session|") && !shown.contains("Parallel echo session"));

        // Back returns from the live case list, so the next tile is opened from the main screen.
        main.onBackPressed();
        Fragment centre = program.openTile(main, "nav-streamcenter");
        program.screenshot(main, "stream-centre");
        shown = text(ScreenHost.list(centre));
        // Stream centre rows start with the hall's name and an empty piece, followed by that
        // hall's sessions; the workshop must not appear.
        assertTrue(shown, shown.startsWith("Main Convention Hall||Opening keynote|") && shown.contains("Cardiology update|")
                && !shown.contains("Imaging workshop"));
        row(ScreenHost.list(centre), "Cardiology update").performClick();
        // A stream centre session opens the same event detail screen, titled with that session.
        assertEquals("Cardiology update", ((TextView) program.next(EventDetailActivity.class).findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void calendarOpensTheEventsOfADay() {
        // a conference whose agenda tile groups the events by tag offers the calendar
        program.serverData().getAsJsonArray("settings").get(0).getAsJsonObject().addProperty("show_event_tags_wise", true);
        // The agenda tile's menu_category is set to 2 in the server's menu before sign-in,
        // together with the setting above.
        for (JsonElement tile : program.serverData().getAsJsonObject("deviceNavMenuSetting").getAsJsonArray("nav_menus"))
            if (tile.getAsJsonObject().get("id").getAsString().equals("nav-events")) tile.getAsJsonObject().addProperty("menu_category", 2);
        MainActivity main = program.signIn();
        Fragment agenda = program.openTile(main, "nav-events");
        View calendarButton = agenda.getView().findViewById(R.id.floatingCalBtn);
        // The floating calendar button is polled until it is visible.
        ProgramRun.waitFor(() -> calendarButton.getVisibility() == View.VISIBLE, 5000);
        calendarButton.performClick();
        CalendarActivity calendar = program.next(CalendarActivity.class);
        RecyclerView days = calendar.findViewById(R.id.recyclerView);
        // Two day rows are expected, each starting with its day label and date.
        ProgramRun.waitFor(() -> days.getAdapter().getItemCount() == 2, 5000);
        program.screenshot(calendar, "calendar");
        assertTrue(text(days), text(days).startsWith("Day 1|15 Jan 2027|") && text(days).contains("Day 2|16 Jan 2027|"));

        // Position 1 is the second day. Its list must hold that day's sessions and not the first
        // day's keynote.
        days.findViewHolderForAdapterPosition(1).itemView.performClick();
        FragmentContainerActivity day = program.next(FragmentContainerActivity.class);
        program.screenshot(day, "day-2");
        String shown = text(ScreenHost.list(day.getSupportFragmentManager().findFragmentById(R.id.frameContainer)));
        assertTrue(shown, shown.contains("Imaging workshop|") && shown.contains("Closing session|") && !shown.contains("Opening keynote"));
    }

    /** Taps the icon of the detail's icon row that has this label. */
    private static void tapIcon(EventDetailActivity detail, String label) {
        // withText finds the label anywhere in the window. The loop climbs parents until it
        // reaches the direct child of a RecyclerView, the icon's item, whose image view then takes
        // the tap.
        View icon = ProgramRun.withText(detail.getWindow().getDecorView(), label);
        while (!(icon.getParent() instanceof RecyclerView)) icon = (View) icon.getParent();
        icon.findViewById(R.id.image).performClick();
    }

    /** Signs in on a phone with a camera the user lets the app use, and taps the scanner tile. */
    private EventScannerActivity openScanner() {
        // The camera permission and the camera system feature are both set before sign-in, so the
        // scanner tile finds a camera it may use.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        MainActivity main = program.signIn();
        program.tapTile(main, "nav-scanner");
        return program.next(EventScannerActivity.class);
    }

    private static AlertDialog popup() {
        // Polls for up to 10000 ms until the latest dialog is an AlertDialog that is showing.
        ProgramRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 10000);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private JsonObject attendance(String eventId) {
        return first("attendance", "eventId", eventId);
    }

    /**
     * A linear scan of a server table for the first record whose key, read as a string, equals
     * value. Records without the key are skipped, and null means no match.
     */
    private JsonObject first(String table, String key, String value) {
        for (JsonElement e : program.serverData().getAsJsonArray(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(key) && value.equals(row.get(key).getAsString())) return row;
        }
        return null;
    }

    /** The texts of all rows of the list, laid out tall enough to hold them all. */
    private static String text(RecyclerView list) {
        // rows (and the lists inside rows) bound in a pass show their texts after the next frame
        for (int pass = 0; pass < 3; pass++) {
            // The looper idles between passes but not before the first, so each later layout binds
            // what the previous pass posted.
            if (pass > 0) shadowOf(Looper.getMainLooper()).idle();
            // An exact 12000 px height makes the list bind every row, not only those that fit the
            // screen.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(12000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 12000);
        }
        StringBuilder text = new StringBuilder();
        // Each row's text ends with '|', so callers can match a whole piece with startsWith(title
        // + "|").
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            text.append(ScreenHost.rowText(list, i)).append('|');
        return text.toString();
    }

    private static View row(RecyclerView list, String title) {
        // text() is called first to lay out and bind all rows; its result is the failure message.
        String shown = text(list);
        // Returns the first row whose text starts with the title followed by '|'. A longer title
        // that merely begins with the given one does not match.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (ScreenHost.rowText(list, i).startsWith(title + "|"))
                return list.findViewHolderForAdapterPosition(i).itemView;
        throw new AssertionError("no row " + title + " in " + shown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(android.app.Activity activity, int id) {
        // The cast is unchecked; a caller asking for the wrong view type fails with
        // ClassCastException at its own assignment.
        return (T) find(activity.getWindow().getDecorView(), id);
    }

    private static View find(View view, int id) {
        // A depth-first search that returns the first visible view with the id, or null. A hidden
        // view with the id is passed over, but its children are still searched.
        if (view.getId() == id && view.getVisibility() == View.VISIBLE) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        return null;
    }
}
