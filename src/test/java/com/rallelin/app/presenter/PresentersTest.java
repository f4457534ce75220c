package com.rallelin.app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.announcements.apimodel.DeletedItem;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.presenter.apimodel.PresenterListItem;
import com.rallelin.app.roomdb.RoomDb;

import org.junit.Test;

import java.util.List;

public class PresentersTest extends AppTestBase {

    private static final String PRESENTERS = "["
            + "{'id':'s1','name':'Solo Speaker','title':'Case one','type':1,'sequence':1,'conference_id':'c1'},"
            + "{'id':'g1','name':'Session','title':'Cardiac cases','type':1,'sequence':2,'conference_id':'c1'},"
            + "{'id':'g2','name':'Nia Paul','title':'Case two','type':1,'sequence':3,'parent_id':'g1','conference_id':'c1'},"
            + "{'id':'a1','name':'Abstract Author','title':'Abstract','type':2,'sequence':1,'conference_id':'c1'}]";

    @Test
    public void acceptedCasesShowSinglesFirstThenEachParentsTable() {
        BaseAppClass.getPreferences().saveConferenceId("c1");
        List<PresenterListItem> rows = ScreenHost.json(PRESENTERS, new TypeToken<List<PresenterListItem>>() {}.getType());
        RoomDb.getAppDataBase().presenterDao().insertAll(rows);

        RecyclerView list = ScreenHost.list(ScreenHost.show(ScreenHost.host(), 0, "ACCEPTED_CASES", new Bundle()));

        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(ScreenHost.rowText(list, 0), ScreenHost.rowText(list, 0).contains("Solo Speaker"));
        assertTrue(ScreenHost.rowText(list, 1), ScreenHost.rowText(list, 1).contains("Cardiac cases"));
    }

    @Test
    public void syncedDeletionRemovesThePresenter() {
        List<PresenterListItem> rows = ScreenHost.json(PRESENTERS, new TypeToken<List<PresenterListItem>>() {}.getType());
        RoomDb.getAppDataBase().presenterDao().insertAll(rows);

        List<DeletedItem> deleted = ScreenHost.json("[{'recordId':'a1'}]", new TypeToken<List<DeletedItem>>() {}.getType());
        RoomDb.getAppDataBase().deleteItem(deleted, 36);

        assertEquals(0, RoomDb.getAppDataBase().presenterDao().getPresenters("c1", 2).size());
    }
}
