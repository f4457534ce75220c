package com.rallelin.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.MockApiServer;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.dashboard.models.DashboardItemModel;
import com.rallelin.app.dashboard.types.GridCardDashboard;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.sync.apimodels.ConferenceSettings;
import com.rallelin.app.sync.apimodels.MasterItem;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;

/**
 * The main screen builds its dashboard from the stored rows.
 */
public class MainActivityTest extends AppTestBase {

    @Rule
    public MockApiServer api = new MockApiServer();

    @Test
    public void showsTheDashboardTypeTheSettingsChoose() {
        ConferenceSettings settings = new ConferenceSettings();
        settings.setDashboard_layout_type("layout1");
        BaseAppClass.getPreferences().saveConferenceSettings(settings);
        MasterItem layout = new MasterItem();
        layout.setId("layout1");
        layout.setCode("GRID_CARD");
        RoomDb.getAppDataBase().masterDao().insertAll(Collections.singletonList(layout));
        RoomDb.getAppDataBase().dashboardItemDao().insertAll(Arrays.asList(tile("t1", "Agenda"), tile("t2", "Speakers")));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        assertTrue(String.valueOf(shown), shown instanceof GridCardDashboard);
    }

    @Test
    public void nothingStoredOffersRefresh() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, main.findViewById(R.id.refresh).getVisibility());
    }

    private static DashboardItemModel tile(String id, String name) {
        DashboardItemModel item = new DashboardItemModel();
        item.setId(id);
        item.setName(name);
        item.setModule(6);
        item.setMenuPosition(2);
        return item;
    }
}
