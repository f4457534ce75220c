package com.rallelin.app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.GCMIntentService;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.announcements.AnnouncementDetailActivity;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.notification.apimodel.NotificationItem;
import com.rallelin.app.notification.view.NotificationListFragment;
import com.rallelin.app.roomdb.RoomDb;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The bell opens the server's notifications, newest first, stores them and clears the unread
 * count; a tap on one opens its screen.
 */
public class NotificationListTest extends AppTestBase {

    @Rule
    public ProgramRun program = new ProgramRun();

    @Test
    public void bellShowsTheServersNotificationsAndOneOpensItsScreen() {
        MainActivity main = program.signIn();
        Robolectric.buildIntentService(GCMIntentService.class, new Intent(RuntimeEnvironment.getApplication(), GCMIntentService.class)
                .putExtra(GCMIntentService.EXTRA_MESSAGE, "{updated_module:23,message:'Lunch is served'}")).create().startCommand(0, 1);
        ProgramRun.waitFor(() -> BaseAppClass.getPreferences().getNotificationUnreadCount() > 0, 5000);

        Fragment dashboard = main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        RecyclerView navbar = main.findViewById(R.id.toolbarRecycler);
        for (int i = 0; i < navbar.getChildCount(); i++) {
            if (navbar.getChildAt(i).findViewById(R.id.txtNotificationCount) != null) navbar.getChildAt(i).performClick();
        }
        Fragment list = program.content(main, dashboard);
        assertTrue(list.getClass().getSimpleName(), list instanceof NotificationListFragment);
        RecyclerView rows = ScreenHost.list(list);
        ProgramRun.waitFor(() -> rows.getAdapter().getItemCount() == 12
                && RoomDb.getAppDataBase().notificationDao().getAll().size() == 12, 5000);
        assertEquals(12, RoomDb.getAppDataBase().notificationDao().getAll().size());
        assertEquals(0, BaseAppClass.getPreferences().getNotificationUnreadCount());
        assertTrue(shown(rows, 0), shown(rows, 0).contains("Thank you for attending"));

        int gala = 0;
        while (!((NotificationItem) ((BaseAdapter<?>) rows.getAdapter()).getData().get(gala)).getTitle().contains("Gala dinner")) gala++;
        assertTrue(shown(rows, gala), shown(rows, gala).contains("Gala dinner"));
        rows.findViewHolderForAdapterPosition(gala).itemView.performClick();
        AnnouncementDetailActivity announcement = program.next(AnnouncementDetailActivity.class);
        assertTrue(ScreenHost.screenText(announcement).contains("Join us at the lawn"));
    }

    /** The texts the row at this position shows, once it is scrolled into view. */
    private static String shown(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        ProgramRun.waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null, 5000);
        ProgramRun.idle();
        return ScreenHost.rowText(rows, position);
    }
}
