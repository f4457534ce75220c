package com.rallelin.app.notification;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.example.user.customwidgets.CustomRecyclerLayout;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.MockApiServer;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.dashboard.models.DashboardItemModel;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.notification.apimodel.NotificationItem;
import com.rallelin.app.notification.view.NotificationListFragment;
import com.rallelin.app.roomdb.RoomDb;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

/**
 * The bell opens the notifications list: stored rows first, then page 1 from the server replaces
 * them, in the list and in the store.
 */
public class NotificationListTest extends AppTestBase {

    @Rule
    public MockApiServer api = new MockApiServer();

    @Test
    public void bellShowsTheServersFirstPageAndStoresIt() throws Exception {
        BaseAppClass.getPreferences().saveNotificationUnreadCount(4);
        RoomDb.getAppDataBase().notificationDao().insertAll(Collections.singletonList(
                new NotificationItem(new JSONObject().put("message", "old").put("createdAt", "2020-01-01T10:00:00.000Z"))));
        api.answer("notifications", 200, "{\"data\":{\"count\":2,\"list\":[{\"message\":\"a\"},{\"message\":\"b\"}]}}");
        DashboardItemModel bell = new DashboardItemModel();
        bell.setId("n1");
        bell.setCode("NOTIFICATION");
        bell.setModule(23);
        bell.setMenuPosition(1);
        bell.setVisibleForAllModule(true);
        RoomDb.getAppDataBase().dashboardItemDao().insertAll(Collections.singletonList(bell));
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView navbar = main.findViewById(R.id.toolbarRecycler);
        navbar.getChildAt(0).performClick();
        MockApiServer.idleUntil(new MockApiServer.Condition() {
            @Override
            public boolean met() {
                Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
                return shown instanceof NotificationListFragment && rows(shown) == 2
                        && RoomDb.getAppDataBase().notificationDao().getAll().size() == 2;
            }
        });

        assertEquals(0, BaseAppClass.getPreferences().getNotificationUnreadCount());
    }

    private static int rows(Fragment list) {
        RecyclerView recycler = ((CustomRecyclerLayout) list.getView().findViewById(R.id.recyclerLayout)).recyclerView;
        return recycler.getAdapter().getItemCount();
    }
}
