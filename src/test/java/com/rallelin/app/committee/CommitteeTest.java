package com.rallelin.app.committee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.committee.apimodel.CommitteeListItem;
import com.rallelin.app.committee.CommitteeDetailActivity;
import com.rallelin.app.notification.view.FragmentContainerActivity;
import com.rallelin.app.roomdb.RoomDb;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class CommitteeTest extends AppTestBase {

    @Test
    public void listShowsStoredRowAndTapOpensDetail() {
        BaseAppClass.getPreferences().saveConferenceId("c1");
        List<CommitteeListItem> rows = ScreenHost.json("[{'id':'x1','name':'Lata Bose','conference_id':'c1'}]",
                new TypeToken<List<CommitteeListItem>>() {}.getType());
        RoomDb.getAppDataBase().committeeDao().insertAll(rows);
        FragmentContainerActivity host = ScreenHost.host();

        RecyclerView list = ScreenHost.list(ScreenHost.show(host, 11, null, new Bundle()));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(ScreenHost.rowText(list, 0).contains("Lata Bose"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CommitteeDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(CommitteeDetailActivity.class, next).setup().get();
        ScreenHost.idle();
        assertFalse(detail.isFinishing());
    }
}
