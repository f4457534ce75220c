/*
 * Calls SyncManager directly against MockApiServer with a queued response, then checks what lands
 * in Room, the preferences and the broadcasts. Each sync reports through the callback field, which
 * stores its data flag in isData. The tests poll until isData is non-null. Master sync must keep
 * only the current conference's settings, store module settings and nav menus, delete rows listed
 * as deleted, save last_sync and broadcast "sync_receiver". Module sync 36 must drop the deleted
 * presenter and store the new one.
 */
package com.rallelin.app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.MockApiServer;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.callbacks.ListRetrofitCallback;
import com.rallelin.app.dashboard.dao.DashboardItemDao;
import com.rallelin.app.dashboard.models.DashboardItemModel;
import com.rallelin.app.presenter.apimodel.PresenterListItem;
import com.rallelin.app.roomdb.RoomDb;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Call;
import retrofit2.Response;

public class SyncManagerTest extends AppTestBase {

    @Rule
    public MockApiServer api = new MockApiServer();

    /**
     * The settings list mixes one entry of another conference with one for c1. The body also
     * carries two nav menus and one deleted nav menu "old".
     */
    private static final String MASTER_SYNC = "{\"data\":{\"last_sync\":1700000000,"
            + "\"settings\":[{\"id\":\"s0\",\"conference_id\":\"other\"},{\"id\":\"s1\",\"conference_id\":\"c1\"}],"
            + "\"moduleSetting\":[{\"id\":\"m1\",\"module\":5,\"conference_id\":\"c1\",\"deviceNavMenuSettingId\":\"n1\","
            + "\"settings\":{\"auth_required\":true}}],"
            + "\"deviceNavMenuSetting\":{\"nav_menus\":[{\"id\":\"agenda\",\"name\":\"Agenda\",\"sequence\":1},"
            + "{\"id\":\"speakers\",\"name\":\"Speakers\",\"sequence\":2}]},"
            + "\"deleted\":{\"nav_menus\":[{\"recordId\":\"old\"}]}}}";

    /**
     * A Boolean rather than a boolean, so that null can mean no answer yet.
     */
    private Boolean isData;

    private final ListRetrofitCallback callback = new ListRetrofitCallback() {
        @Override
        public void onSuccessResponse(Call call, Response response, boolean data) {
            isData = data;
        }

        @Override
        public void onErrorResponse(String errorCode, String message) {
        }

        @Override
        public void onFailure(Call call, Throwable t) {
        }
    };

    @Test
    public void masterSyncStoresRowsSettingsAndDeletions() throws Exception {
        // The conference id is set first, because the settings and module settings are checked for
        // c1.
        BaseAppClass.getPreferences().saveConferenceId("c1");
        DashboardItemDao dashboard = RoomDb.getAppDataBase().dashboardItemDao();
        DashboardItemModel old = new DashboardItemModel();
        old.setId("old");
        old.setName("Old menu");
        // The "old" row exists before the sync, so its removal is visible afterwards.
        dashboard.insertAll(Collections.singletonList(old));
        api.enqueue(new MockResponse().setBody(MASTER_SYNC));

        SyncManager.getInstance().callMasterSync(new BaseApiCall(RuntimeEnvironment.getApplication()), callback);
        ProgramRun.waitFor(() -> isData != null, 5000);

        assertEquals(Boolean.TRUE, isData);
        RecordedRequest request = api.server.takeRequest();
        assertTrue(api.called("sync/master"));
        // The request body's last_sync must be exactly 1: ":1," and ":1}" match the pattern,
        // ":12," does not.
        assertTrue(request.getBody().readUtf8().matches(".*\"last_sync\":1[,}].*"));

        // Two rows are left: the two nav menus from the response, with the pre-inserted row gone.
        assertEquals(2, dashboard.getCount());
        assertEquals("Agenda", dashboard.getNameById("agenda"));
        assertNull(dashboard.getNameById("old"));
        assertTrue(RoomDb.getAppDataBase().masterDao().getModuleSettings("c1", 5).isAuth_required());
        // "s1" is the only settings entry whose conference_id is c1, so saving it shows the
        // filter.
        assertEquals("s1", BaseAppClass.getPreferences().getConferenceSettings().getId());
        assertEquals(1700000000L, BaseAppClass.getSyncPreference().getMasterSyncTimeStamp());
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the last broadcast is checked, so earlier broadcasts do not affect the result.
        assertEquals("sync_receiver", broadcasts.get(broadcasts.size() - 1).getAction());
    }

    @Test
    public void moduleSyncStoresTheModulesRowsAndDeletesItsDeletedOnes() throws Exception {
        PresenterListItem old = new PresenterListItem();
        old.setId("p1");
        old.setConferenceId("c1");
        old.setType(1);
        // "p1" shares the conference and type used by the query below, so its deletion shows in
        // that result.
        RoomDb.getAppDataBase().presenterDao().insertAll(Collections.singletonList(old));
        api.enqueue(new MockResponse().setBody("{\"data\":{\"last_sync\":42,\"deleted\":[{\"recordId\":\"p1\"}],"
                + "\"list\":[{\"id\":\"p2\",\"name\":\"Dr. Iyer\",\"type\":1,\"conference_id\":\"c1\"}]}}"));

        SyncManager.getInstance().callModuleSync(36, new BaseApiCall(RuntimeEnvironment.getApplication()), callback);
        ProgramRun.waitFor(() -> isData != null, 5000);

        assertEquals(Boolean.TRUE, isData);
        assertTrue(api.called("sync/module/36"));
        List<PresenterListItem> presenters = RoomDb.getAppDataBase().presenterDao().getPresenters("c1", 1);
        // Exactly one row remains, with p1 deleted and p2 added.
        assertEquals(1, presenters.size());
        assertEquals("p2", presenters.get(0).getId());
        // The module's last_sync of 42 is saved as the presenter sync time.
        assertEquals(42L, BaseAppClass.getSyncPreference().getPresenterSync());
    }
}
