package com.rallelin.app.speaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.speaker.apimodel.SpeakerListItem;
import com.rallelin.app.speaker.view.SpeakerDetailActivity;
import com.rallelin.app.roomdb.RoomDb;

import org.junit.Test;

import java.util.List;

public class SpeakersTest extends AppTestBase {

    @Test
    public void listShowsStoredRowAndTapOpensDetail() {
        BaseAppClass.getPreferences().saveConferenceId("c1");
        List<SpeakerListItem> rows = ScreenHost.json("[{'id':'x1','name':'Kavya Menon','designation':'Consultant obstetrician','conference_id':'c1'}]",
                new TypeToken<List<SpeakerListItem>>() {}.getType());
        RoomDb.getAppDataBase().speakerDao().insertAll(rows);

        Activity detail = ScreenHost.openOnlyRow(6, null, "Kavya Menon");
        assertEquals(SpeakerDetailActivity.class, detail.getClass());
        assertFalse(detail.isFinishing());
        assertTrue(ScreenHost.screenText(detail), ScreenHost.screenText(detail).contains("Consultant obstetrician"));
    }
}
