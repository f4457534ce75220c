/*
 * Starts screens with Robolectric and follows the app's own navigation through ProgramRun. Each
 * test checks what is shown and also what the server data and preferences hold afterwards. Helpers
 * walk view trees to find fields by hint, the intro prompt by class name, rows by text and the
 * text of shown dialogs. reopen() replays a launcher start through SplashActivity. Most tests
 * begin with program.signIn(), so their later steps depend on the signed-in user and the synced
 * settings.
 */
package com.rallelin.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.announcements.AnnouncementDetailActivity;
import com.rallelin.app.dashboard.models.DashboardItemModel;
import com.rallelin.app.dashboard.types.SliderBottombarDashboard;
import com.rallelin.app.imageslider.view.ImageSliderActivity;
import com.rallelin.app.notification.view.FragmentContainerActivity;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.otp.models.OtpActivity;
import com.rallelin.app.signin.SignInActivity;
import com.rallelin.app.signup.SignUpActivity;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The program as its host runs it: the stand-in server answers, SplashActivity starts and the app
 * goes its own way (sign in, OTP, master sync, the dashboard the synced settings choose). Each
 * screen it shows is written to target/screenshots/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProgramStartTest extends AppTestBase {

    @Rule
    public ProgramRun program = new ProgramRun();

    @Test
    public void knownNumberSignsInWithOtpToTheSyncedDashboard() {
        MainActivity main = program.signIn();
        Fragment dashboard = main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        program.screenshot(main, "dashboard");
        assertTrue(BaseAppClass.getPreferences().isUserLogin());
        // With the served settings unchanged, sign-in lands on the grid dashboard.
        assertEquals("GridDashboard", dashboard.getClass().getSimpleName());
    }

    @Test
    public void unknownNumberSignsUpAndIsKeptOutOfScreensForAuthenticatedMembers() {
        SignInActivity signInScreen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signInScreen.findViewById(R.id.etVerifyMobile)).setText("9000000001");
        signInScreen.findViewById(R.id.btnVerifyMobile).performClick();
        SignUpActivity signUp = program.next(SignUpActivity.class);
        // Fields are found by their hint, the "enter" string formatted with the field name, and
        // each lookup waits up to 5 s.
        typeInto(signUp, getString(R.string.enter, getString(R.string.firstName)), "Nila");
        typeInto(signUp, getString(R.string.enter, getString(R.string.lastName)), "Das");
        program.screenshot(signUp, "signup");
        signUp.findViewById(R.id.btnSignUP).performClick();

        OtpActivity otp = program.next(OtpActivity.class);
        ((EditText) otp.findViewById(R.id.etOtp)).setText(program.lastOtp());
        otp.findViewById(R.id.btnCkeckOtp).performClick();
        MainActivity main = program.next(MainActivity.class);
        program.content(main, null);
        assertEquals("Nila", BaseAppClass.getPreferences().getUserProfileData().getFirstName());
        // The new first name must be both in the local profile and in the server's user row for
        // that number.
        assertEquals("Nila", user("9000000001").get("firstName").getAsString());

        // contact us asks for an authenticated profile (data.json's module settings)
        Fragment screen = program.openTile(main, "nav-contactus");
        assertEquals("UnAuthenticateFragment", screen.getClass().getSimpleName());
    }

    @Test
    public void everyDashboardTypeTheSettingsChooseIsShown() {
        MainActivity main = program.signIn();
        String[][] types = {{"m-layout-circle", "CircularDashboard"}, {"m-layout-grid_card", "GridCardDashboard"},
                {"m-layout-grid_with_only_images", "GridDashboard"}, {"m-layout-honeycomb_view", "HoneyCombDashboard"},
                {"m-layout-skeleton_view", "SkeletonDashboard"}, {"m-layout-slider_bottombar", "SliderBottombarDashboard"},
                {"m-layout-navigation_drawer", "DrawerFragment"}};
        for (String[] type : types) {
            // Changes the served settings, then signs in again so the next sync applies the new
            // layout type.
            program.serverData().getAsJsonArray("settings").get(0).getAsJsonObject().addProperty("dashboard_layout_type", type[0]);
            main = program.signInFrom(Robolectric.buildActivity(SignInActivity.class).setup().get());
            // The drawer layout places its fragment in drawerFragment; every other type uses
            // contentFrame.
            int frame = type[1].equals("DrawerFragment") ? R.id.drawerFragment : R.id.contentFrame;
            // The always-false condition only lets the app run for 300 ms before the dashboard is
            // looked up.
            ProgramRun.waitFor(() -> false, 300);
            Fragment dashboard = main.getSupportFragmentManager().findFragmentById(frame);
            program.screenshot(main, type[1]);
            // A missing fragment is reported as null in the failure message instead of throwing.
            assertEquals(type[1], dashboard == null ? null : dashboard.getClass().getSimpleName());
            if (type[1].equals("HoneyCombDashboard")) {
                // the first seven tiles, each in its own cell; a cell opens its own tile
                String[] names = {"Agenda", "Speakers", "Exhibitors", "Announcements", "Downloads", "E-directory", "Committee"};
                int[] cells = {R.id.menuItem1, R.id.menuItem2, R.id.menuItem3, R.id.menuItem4, R.id.menuItem5, R.id.menuItem6, R.id.menuItem7};
                for (int i = 0; i < cells.length; i++) {
                    // ProgramRun.texts joins texts with "|", so a cell showing one name reads as
                    // that name followed by "|".
                    assertEquals(names[i] + "|", ProgramRun.texts(dashboard.getView().findViewById(cells[i])));
                }
                dashboard.getView().findViewById(R.id.menuItem3).findViewById(R.id.honeyCombItemContainer).performClick();
                // Tapping the third cell must open content whose "title" argument is that cell's
                // tile name.
                assertEquals("Exhibitors", program.content(main, dashboard).getArguments().getString("title"));
            }
        }
    }

    @Test
    public void appTilesOpenTheirAppsStorePages() {
        MainActivity main = program.signIn();
        program.tapTile(main, "nav-smart");
        // Each app tile must start an activity whose data string is its store page.
        assertEquals("market://details?id=com.rallelin.com", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        program.tapTile(main, "nav-dermpulse");
        assertEquals("http://play.google.com/store/apps/details?id=com.rallelin.dermpulse",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void profileUpdateIsSavedOnTheServer() {
        MainActivity main = program.signIn();
        program.tapTile(main, "nav-profile");
        SignUpActivity update = program.next(SignUpActivity.class);
        // From the profile tile, SignUpActivity opens in update mode, which shows as the Update
        // label on its button.
        assertEquals(getString(R.string.Update), ((TextView) update.findViewById(R.id.btnSignUP)).getText().toString());
        typeInto(update, getString(R.string.enter, getString(R.string.lastName)), "Iyer");
        update.findViewById(R.id.btnSignUP).performClick();

        // The server row is checked first, then the local profile, each with its own polling
        // limit.
        assertTrue(ProgramRun.waitFor(() -> "Iyer".equals(user(ProgramRun.KNOWN_CELL).get("lastName").getAsString()), 10000));
        assertTrue(ProgramRun.waitFor(() -> "Iyer".equals(BaseAppClass.getPreferences().getUserProfileData().getLastName()), 5000));
    }

    @Test
    public void logoutClearsTheUserAndScreensForMembersAskForSignIn() {
        MainActivity main = program.signIn();
        program.tapTile(main, "nav-profile");
        SignUpActivity update = program.next(SignUpActivity.class);
        program.screenshot(update, "profile");
        // frameFilter and the confirmation that follows perform the logout.
        update.findViewById(R.id.frameFilter).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // the synced settings let the program run without login, so it starts at the main screen
        main = program.next(MainActivity.class);
        assertFalse(BaseAppClass.getPreferences().isUserLogin());
        program.content(main, null);
        program.tapTile(main, "nav-contactus");
        // With the user logged out, contact us must route to SignInActivity.
        program.next(SignInActivity.class);
    }

    @Test
    public void bellListsTheServersNotificationsAndARowOpensItsScreen() {
        MainActivity main = program.signIn();
        Fragment dashboard = main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        RecyclerView navbar = main.findViewById(R.id.toolbarRecycler);
        // The first item of the toolbar list opens the notification list.
        navbar.getChildAt(0).performClick();
        Fragment list = program.content(main, dashboard);
        program.screenshot(main, "notifications");
        assertEquals("NotificationListFragment", list.getClass().getSimpleName());
        // Opening the list must reset the unread count to 0.
        assertEquals(0, BaseAppClass.getPreferences().getNotificationUnreadCount());

        RecyclerView rows = ScreenHost.list(list);
        tapRowShowing(rows, "Gala dinner");
        String shown = ScreenHost.screenText(program.next(AnnouncementDetailActivity.class));
        assertTrue(shown, shown.contains("Gala dinner"));

        // a notice of changed sessions lists those sessions
        tapRowShowing(rows, "Two sessions have moved");
        shown = ScreenHost.screenText(program.next(FragmentContainerActivity.class));
        // The notice must list exactly its moved sessions and leave out the unrelated one.
        assertTrue(shown, shown.contains("Opening keynote") && shown.contains("Imaging workshop") && !shown.contains("Closing session"));
    }

    private static void tapRowShowing(RecyclerView rows, String text) {
        // Taps the first row whose text contains the given text, and fails the test when no row
        // does.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (ScreenHost.rowText(rows, i).contains(text)) {
                rows.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        fail("no row " + text);
    }

    @Test
    public void topBannerOfTheSyncedSettingsOpensTheFullScreenSlider() {
        program.signIn();
        MainActivity main = reopen();
        program.screenshot(main, "banner");
        // The banner pager is the first child of imageSlider; tapping its first page must open the
        // slider screen.
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.topSlider).findViewById(R.id.imageSlider)).getChildAt(0);
        pager.getChildAt(0).performClick();
        ImageSliderActivity slider = program.next(ImageSliderActivity.class);
        program.screenshot(slider, "slider");
    }

    @Test
    public void introPromptsShowOnceUntilTheOnboardingIsReset() {
        program.serverData().getAsJsonArray("settings").get(0).getAsJsonObject().addProperty("dashboard_layout_type", "m-layout-slider_bottombar");
        SliderBottombarDashboard.isIntroStarted = false; // as a new process has it (a static)
        // the prompts start with the dashboard's first showing
        MainActivity main = program.signIn();
        View prompt = intro(main);
        assertNotNull("intro prompt", prompt);
        program.screenshot(main, "intro");
        RecyclerView tiles = main.findViewById(R.id.recyclerView);
        View first = tiles.getLayoutManager().findViewByPosition(0);
        String firstId = ((DashboardItemModel) first.getTag()).getId();
        int[] at = new int[2];
        first.getLocationInWindow(at);
        // The tile's centre must lie inside the window, so the touch below lands on it.
        assertTrue("first tile on screen", at[1] + first.getHeight() / 2 < main.getWindow().getDecorView().getHeight());
        // Sends a down event at the first tile's centre, in window coordinates, straight to the
        // prompt view.
        prompt.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + first.getWidth() / 2f, at[1] + first.getHeight() / 2f, 0));
        ProgramRun.idle();
        // Touching through the prompt marks the intro of that tile id as shown.
        assertTrue(BaseAppClass.getPreferences().isIntroShown(firstId));

        program.tapTile(main, "nav-profile");
        SignUpActivity update = program.next(SignUpActivity.class);
        // imgAttachment and the two confirmations, with an idle between them so the second dialog
        // appears, reset the onboarding.
        update.findViewById(R.id.imgAttachment).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ProgramRun.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        program.next(MainActivity.class);
        // After the reset, the same tile's intro counts as not shown again.
        assertFalse(BaseAppClass.getPreferences().isIntroShown(firstId));
    }

    /** The intro prompt shown over the screen, once the dashboard has opened it. */
    private static View intro(Activity screen) {
        View[] prompt = new View[1];
        // Idling 1500 ms lets the dashboard's delayed start of the prompts run; polling then
        // continues for up to 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        ProgramRun.waitFor(() -> (prompt[0] = find(screen.getWindow().getDecorView(), "PromptView")) != null, 5000);
        return prompt[0];
    }

    private static View find(View view, String type) {
        // Depth-first search that returns the first view whose simple class name contains the
        // text, or null.
        if (view.getClass().getSimpleName().contains(type)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void reopeningPromptsForANewerVersionAndFromTheFourthOpenForARating() {
        // Serves version_code 99, and each reopen then expects the update prompt.
        program.serverData().getAsJsonArray("version").get(0).getAsJsonObject().addProperty("version_code", 99);
        program.signIn();
        // The sign-in counts as the first open, so the loop covers opens 2 to 4, and the rating
        // prompt is expected only on the fourth.
        for (int open = 2; open <= 4; open++) {
            reopen();
            String shown = dialogText();
            assertTrue(open + ": " + shown, shown.contains(getString(R.string.app_update_title)));
            assertEquals(open + ": " + shown, open == 4, shown.contains(getString(R.string.rate_now)));
        }
    }

    /** The user starts the app again from the launcher. */
    private MainActivity reopen() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Three seconds of main-looper time let the splash screen hand over to MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainActivity main = program.next(MainActivity.class);
        program.content(main, null);
        return main;
    }

    /** The texts of every dialog shown so far. */
    private static String dialogText() {
        StringBuilder text = new StringBuilder();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing count; dismissed ones stay in the shown list and are
            // skipped.
            if (dialog.isShowing()) text.append(ProgramRun.texts(dialog.getWindow().getDecorView()));
        }
        return text.toString();
    }

    private JsonObject user(String cell) {
        for (JsonElement user : program.serverData().getAsJsonArray("users")) {
            // Matches the server user by "cell" and returns null when none has that number.
            if (cell.equals(user.getAsJsonObject().get("cell").getAsString())) return user.getAsJsonObject();
        }
        return null;
    }

    private void typeInto(Activity activity, String hint, String text) {
        EditText[] field = new EditText[1];
        ProgramRun.waitFor(() -> (field[0] = findByHint(activity.getWindow().getDecorView(), hint)) != null, 5000);
        assertNotNull("field " + hint, field[0]);
        field[0].setText(text);
    }

    private static EditText findByHint(View view, String hint) {
        // String.valueOf turns a missing hint into "null", so a field without a hint never equals
        // the requested one.
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findByHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String getString(int id, Object... args) {
        // Formats the resource with the given arguments, as the hint lookups need.
        return RuntimeEnvironment.getApplication().getString(id, args);
    }
}
