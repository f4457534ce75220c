package com.rallelin.app.exhibitor;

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
import com.rallelin.app.exhibitor.apimodel.ExhibitorsItem;
import com.rallelin.app.exhibitor.ExhibitorDetailActivity;
import com.rallelin.app.notification.view.FragmentContainerActivity;
import com.rallelin.app.roomdb.RoomDb;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class ExhibitorsTest extends AppTestBase {

    @Test
    public void listShowsStoredRowAndTapOpensDetail() {
        BaseAppClass.getPreferences().saveConferenceId("c1");
        List<ExhibitorsItem> rows = ScreenHost.json("[{'id':'x1','name':'MedTech Stall','conference_id':'c1'}]",
                new TypeToken<List<ExhibitorsItem>>() {}.getType());
        RoomDb.getAppDataBase().exhibitorDao().insertAll(rows);
        FragmentContainerActivity host = ScreenHost.host();

        RecyclerView list = ScreenHost.list(ScreenHost.show(host, 16, null, new Bundle()));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(ScreenHost.rowText(list, 0).contains("MedTech Stall"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ExhibitorDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(ExhibitorDetailActivity.class, next).setup().get();
        ScreenHost.idle();
        assertFalse(detail.isFinishing());
    }
}
