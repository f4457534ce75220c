package com.rallelin.app.clinicalpearl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.R;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.clinicalpearl.api.ClinicalPearlResp;
import com.rallelin.app.clinicalpearl.view.ClinicalPearlDetailActivity;
import com.rallelin.app.notification.view.FragmentContainerActivity;
import com.rallelin.app.roomdb.RoomDb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

public class ClinicalPearlTest extends AppTestBase {

    private static final String PEARLS = "[{'id':'p1','conferenceId':'c1','title':'Check the airway','date':'2019-01-05T10:00:00.000Z','upVote':2,'downVote':1}]";

    @Before
    public void storePearls() throws Exception {
        ScreenHost.server();
        BaseAppClass.getPreferences().saveConferenceId("c1");
        List<ClinicalPearlResp.ListItem> rows = ScreenHost.json(PEARLS, new TypeToken<List<ClinicalPearlResp.ListItem>>() {}.getType());
        RoomDb.getAppDataBase().clinicalPearlDao().insertAll(rows);
    }

    @After
    public void stop() throws Exception {
        ScreenHost.stopServer();
    }

    private Intent openFromList() {
        FragmentContainerActivity host = ScreenHost.host();
        RecyclerView list = ScreenHost.list(ScreenHost.show(host, 18, null, new Bundle()));
        assertTrue(ScreenHost.rowText(list, 0).contains("Check the airway"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void listShowsStoredPearlAndTapOpensDetail() {
        assertEquals(ClinicalPearlDetailActivity.class.getName(), openFromList().getComponent().getClassName());
    }

    @Test
    public void upVoteShowsAndStoresTheNewCounts() throws Exception {
        ClinicalPearlDetailActivity detail = Robolectric.buildActivity(ClinicalPearlDetailActivity.class, openFromList()).setup().get();
        ScreenHost.answer("{'data':{'id':'p1','upVote':3,'downVote':1,'myVote':{'id':'v1','type':1}}}");
        detail.findViewById(R.id.imgUpvotes).performClick();

        RecordedRequest request = ScreenHost.request();
        assertTrue(request.getRequestLine(), request.getRequestLine().contains("/clinicalpearls/vote"));
        ScreenHost.idle();
        assertEquals("3", ((TextView) detail.findViewById(R.id.txtUpVotes)).getText().toString());
        assertEquals(3, RoomDb.getAppDataBase().clinicalPearlDao().getById("p1").getUpVote());
    }
}
