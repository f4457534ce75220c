package com.rallelin.app.committee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.committee.apimodel.CommitteeListItem;
import com.rallelin.app.committee.CommitteeDetailActivity;
import com.rallelin.app.roomdb.RoomDb;

import org.junit.Test;

import java.util.List;

public class CommitteeTest extends AppTestBase {

    @Test
    public void listShowsStoredRowAndTapOpensDetail() {
        BaseAppClass.getPreferences().saveConferenceId("c1");
        List<CommitteeListItem> rows = ScreenHost.json("[{'id':'x1','name':'Lata Bose','conference_id':'c1'}]",
                new TypeToken<List<CommitteeListItem>>() {}.getType());
        RoomDb.getAppDataBase().committeeDao().insertAll(rows);

        Activity detail = ScreenHost.openOnlyRow(11, null, "Lata Bose");
        assertEquals(CommitteeDetailActivity.class, detail.getClass());
        assertFalse(detail.isFinishing());
    }
}
