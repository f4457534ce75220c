package com.rallelin.app.ipl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.ipl.apimodels.IplGroupsItem;
import com.rallelin.app.ipl.apimodels.IplSettingsItem;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.sync.apimodels.Conference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

public class GroupRatingTest extends AppTestBase {

    @After
    public void stop() throws Exception {
        ScreenHost.stopServer();
    }

    @Test
    public void theConfirmedGroupIsSentAsTheWinnerAndMarkedSubmitted() throws Exception {
        ScreenHost.server();
        BaseAppClass.getPreferences().saveConference(ScreenHost.<Conference>json("{'id':'c1'}", Conference.class));
        RoomDb.getAppDataBase().iplDao().insertIplGroup(ScreenHost.<List<IplGroupsItem>>json(
                "[{'id':'g1','name':'Group A'},{'id':'g2','name':'Group B'}]", new TypeToken<List<IplGroupsItem>>() {}.getType()));
        RoomDb.getAppDataBase().iplDao().insertIplSettings(ScreenHost.<List<IplSettingsItem>>json(
                "[{'id':'gs','type':2,'rating_param':'Best group'}]", new TypeToken<List<IplSettingsItem>>() {}.getType()));
        ScreenHost.answer("{'data':[]}");

        RecyclerView list = ScreenHost.list(ScreenHost.show(ScreenHost.host(), 34, null, new Bundle()));
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenHost.idle();

        RecordedRequest request = ScreenHost.request();
        assertTrue(request.getRequestLine(), request.getRequestLine().contains("/ipl/rating"));
        JSONObject rating = new JSONObject(request.getBody().readUtf8()).getJSONArray("ratting").getJSONObject(0);
        assertEquals("g2", rating.getString("group_id"));
        assertTrue(BaseAppClass.getPreferences().isIplGroupSubmitted());
    }
}
