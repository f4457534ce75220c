/*
 * Drives the app's push handling end to end: each payload goes through ProgramRun.deliverPush, the
 * test waits for exactly one new system notification, then reads the intent saved behind its tap
 * and builds that activity to check that it opens. The first test signs in, waits for the device
 * to be registered on the fake server, sends one push per module, and checks that the unread
 * counter and the toolbar bell grew by one for each notification posted. The second test checks
 * that an unknown module posts nothing. For each payload the helpers run in order: push returns
 * the notification, opens checks its target, and open builds the screen.
 */
package com.rallelin.app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.announcements.AnnouncementDetailActivity;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.edirectory.EdirectoryListFragment;
import com.rallelin.app.event.view.EventDetailActivity;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.notification.view.NotificationMessageActivity;
import com.rallelin.app.quizandpols.view.QuestionAnswerActivity;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.sos.view.SosActivity;
import com.rallelin.chatlibrary.view.SimpleChatActivity;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/**
 * Pushes as the push service delivers them: the payload in the "message" extra of an intent to
 * the app's GCMIntentService. The device is registered with the server once signed in.
 */
public class PushTest extends AppTestBase {

    /**
     * A fresh ProgramRun for each test supplies sign-in, the server's data and push delivery.
     */
    @Rule
    public ProgramRun program = new ProgramRun();

    @Test
    public void signedInDeviceRegistersAndEachModulesPushOpensItsScreen() {
        MainActivity main = program.signIn();
        // Registration finishes after sign-in returns, so the saved-ARN flag is polled for up to
        // ten seconds before the server's devices are read.
        ProgramRun.waitFor(() -> BaseAppClass.getPreferences().isArnSaved(), 10000);
        JsonObject device = program.serverData().getAsJsonArray("devices").get(0).getAsJsonObject();
        assertEquals("user-1", device.get("userId").getAsString());
        assertTrue(BaseAppClass.getPreferences().isArnSaved());
        // The counter is kept as a baseline because sign-in may already leave unread
        // notifications; the checks below add seven to it.
        int unread = BaseAppClass.getPreferences().getNotificationUnreadCount();

        opens(push("{updated_module:17,message:'Registration desk open',data:{id:'an-1'}}"), AnnouncementDetailActivity.class);
        JsonObject sender = program.serverData().getAsJsonArray("users").get(1).getAsJsonObject();
        // The server's second user is serialised into the payload as the sender, so the SOS screen
        // can render the sender's name from the push itself.
        Intent sos = opens(push("{updated_module:22,message:'SOS',data:{sosDetail:{isActive:true,user:'user-2',sosStatus:2,alertStatus:2,"
                + "lat:'12.9716',lng:'77.5946'},senderDetail:" + sender + "}}"), SosActivity.class);
        // open builds the SOS activity from the tapped intent; its visible texts must contain the
        // sender's prefixed name followed by a bar.
        String sosText = ProgramRun.texts(open(sos));
        assertTrue(sosText, sosText.contains("Mr. Vikram Shah|"));
        Intent chat = opens(push("{updated_module:27,message:'Hi',data:{threadId:'th-1',reference_id:'user-2',threadName:'Vikram Shah',threadType:1}}"), SimpleChatActivity.class);
        assertEquals("th-1", chat.getStringExtra("threadId"));
        Intent event = opens(push("{updated_module:7,message:'Keynote moved',data:{id:'ev-1'}}"), EventDetailActivity.class);
        assertEquals("ev-1", event.getStringExtra("id"));
        opens(push("{updated_module:23,message:'Lunch is served',data:{}}"), NotificationMessageActivity.class);
        // Opening the quiz tile first syncs the questions, so the category named in the quiz push
        // already exists locally when its screen opens.
        program.openTile(main, "nav-quiz"); // the quiz's questions are synced
        JsonObject quiz = program.serverData().getAsJsonObject("modules").getAsJsonArray("9").get(0).getAsJsonObject();
        opens(push("{updated_module:9,message:'Quiz is on',data:" + quiz + "}"), QuestionAnswerActivity.class);
        assertEquals("Day 1 quiz", RoomDb.getAppDataBase().quizDao().getCategoryById(quiz.get("id").getAsString()).getName());
        // e-directory: the dashboard opens the directory from the push
        MainActivity directory = (MainActivity) open(opens(push("{updated_module:5,message:'Members are listed',data:{}}"), MainActivity.class));
        // Passing null asks for whatever fragment the main screen currently shows.
        Fragment shown = program.content(directory, null);
        assertTrue(shown.getClass().getSimpleName(), shown instanceof EdirectoryListFragment);
        // Members load asynchronously; waiting for more than one row makes reading row 1 below
        // meaningful.
        ProgramRun.waitFor(() -> ScreenHost.list(shown).getAdapter().getItemCount() > 1, 5000);
        ScreenHost.list(shown);
        // Runs pending main-looper work so that row 1 is bound before its text is read.
        ProgramRun.idle();
        String member = ScreenHost.rowText(ScreenHost.list(shown), 1);
        assertTrue(member, member.contains("Shah"));
        // Seven notifications were posted above (announcement, SOS, chat, event, message, quiz,
        // directory), each adding one unread.
        assertEquals(unread + 7, BaseAppClass.getPreferences().getNotificationUnreadCount());
        TextView bell = directory.findViewById(R.id.toolbarRecycler).findViewById(R.id.txtNotificationCount);
        assertEquals(String.valueOf(unread + 7), bell.getText().toString());

        // IPL activation changes the stored conference and posts nothing
        int posted = ProgramRun.notifications().size();
        ProgramRun.deliverPush("{updated_module:14,message:'IPL closed',data:{isActive:false}}");
        // With no notification to wait for, the stored conference flag is polled instead.
        ProgramRun.waitFor(() -> !AppConfigWrapper.getConference().getIplModuleActivation().isIsActive(), 5000);
        assertFalse(AppConfigWrapper.getConference().getIplModuleActivation().isIsActive());
        assertEquals(posted, ProgramRun.notifications().size());
    }

    @Test
    public void pushOfAnUnknownModulePostsNothing() {
        program.signIn();
        int unread = BaseAppClass.getPreferences().getNotificationUnreadCount();
        // Idling runs the queued work, so any notification would already be posted before the
        // empty check.
        ProgramRun.deliverPush("{updated_module:99,message:'Something new',data:{id:'x-1'}}");
        ProgramRun.idle();
        assertTrue(ProgramRun.notifications().isEmpty());
        assertEquals(unread, BaseAppClass.getPreferences().getNotificationUnreadCount());
    }

    /** Hands the payload to the app's push service as the push service does, and waits for its notification. */
    private Notification push(String payload) {
        // removeAll on the later list leaves only notifications absent from this snapshot; exactly
        // one must be new, and a failure names the payload.
        List<Notification> before = ProgramRun.notifications();
        ProgramRun.deliverPush(payload);
        ProgramRun.waitFor(() -> ProgramRun.notifications().size() > before.size(), 10000);
        List<Notification> added = ProgramRun.notifications();
        added.removeAll(before);
        assertEquals(payload, 1, added.size());
        return added.get(0);
    }

    /** The notification's tap opens this screen: its intent is returned, and the screen is built from it. */
    private static Intent opens(Notification notification, Class<? extends Activity> screen) {
        // Robolectric's shadow exposes the Intent wrapped by the notification's PendingIntent.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Every screen except MainActivity is built here, and an activity that finishes during
        // setup fails the test.
        if (screen != MainActivity.class) {
            assertFalse(open(intent).isFinishing());
        }
        return intent;
    }

    private static Activity open(Intent intent) {
        try {
            // The component's class name is resolved to the activity class; setup runs create,
            // start and resume, then idle lets posted work finish.
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            ProgramRun.idle();
            return activity;
        } catch (ClassNotFoundException e) {
            // A class that cannot be found is turned into a test failure.
            throw new AssertionError(e);
        }
    }
}
