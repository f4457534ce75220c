package com.rallelin.app.exhibitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.exhibitor.apimodel.ExhibitorsItem;
import com.rallelin.app.exhibitor.ExhibitorDetailActivity;
import com.rallelin.app.roomdb.RoomDb;

import org.junit.Test;

import java.util.List;

public class ExhibitorsTest extends AppTestBase {

    @Test
    public void listShowsStoredRowAndTapOpensDetail() {
        BaseAppClass.getPreferences().saveConferenceId("c1");
        List<ExhibitorsItem> rows = ScreenHost.json("[{'id':'x1','name':'MedTech Stall','conference_id':'c1'}]",
                new TypeToken<List<ExhibitorsItem>>() {}.getType());
        RoomDb.getAppDataBase().exhibitorDao().insertAll(rows);

        Activity detail = ScreenHost.openOnlyRow(16, null, "MedTech Stall");
        assertEquals(ExhibitorDetailActivity.class, detail.getClass());
        assertFalse(detail.isFinishing());
    }
}
