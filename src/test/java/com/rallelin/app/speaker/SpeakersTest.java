package com.rallelin.app.speaker;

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
import com.rallelin.app.speaker.apimodel.SpeakerListItem;
import com.rallelin.app.speaker.view.SpeakerDetailActivity;
import com.rallelin.app.notification.view.FragmentContainerActivity;
import com.rallelin.app.roomdb.RoomDb;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class SpeakersTest extends AppTestBase {

    @Test
    public void listShowsStoredRowAndTapOpensDetail() {
        BaseAppClass.getPreferences().saveConferenceId("c1");
        List<SpeakerListItem> rows = ScreenHost.json("[{'id':'x1','name':'Kavya Menon','conference_id':'c1'}]",
                new TypeToken<List<SpeakerListItem>>() {}.getType());
        RoomDb.getAppDataBase().speakerDao().insertAll(rows);
        FragmentContainerActivity host = ScreenHost.host();

        RecyclerView list = ScreenHost.list(ScreenHost.show(host, 6, null, new Bundle()));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(ScreenHost.rowText(list, 0).contains("Kavya Menon"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(SpeakerDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(SpeakerDetailActivity.class, next).setup().get();
        ScreenHost.idle();
        assertFalse(detail.isFinishing());
    }
}
