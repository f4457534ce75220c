package com.rallelin.app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.announcements.apimodel.DeletedItem;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.presenter.apimodel.PresenterListItem;
import com.rallelin.app.roomdb.RoomDb;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * The accepted cases and accepted abstracts tiles: presenters in a table under their session.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PresentersTest extends AppTestBase {

    @Rule
    public ProgramRun program = new ProgramRun();

    @Test
    public void acceptedCasesShowUnderTheirSessionAndAbstractsOnTheirOwn() {
        MainActivity main = program.signIn();
        Fragment screen = program.openTile(main, "nav-accepted");
        RecyclerView cases = ProgramRun.rows(screen, 1);
        ProgramRun.assertRow(cases, 0, "Poster session A", "Dr. Kiran Das");
        assertFalse(ScreenHost.rowText(cases, 0).contains("Dr. Nisha Rao"));
        program.screenshot(main, "cases");

        main.onBackPressed();
        program.content(main, screen);
        RecyclerView abstracts = ProgramRun.rows(program.openTile(main, "nav-abstracts"), 1);
        ProgramRun.assertRow(abstracts, 0, "Dr. Nisha Rao");
    }

    @Test
    public void syncedDeletionRemovesThePresenter() {
        List<PresenterListItem> rows = ScreenHost.json("[{'id':'a1','name':'Abstract Author','title':'Abstract','type':2,'sequence':1,'conference_id':'c1'}]",
                new TypeToken<List<PresenterListItem>>() {}.getType());
        RoomDb.getAppDataBase().presenterDao().insertAll(rows);

        List<DeletedItem> deleted = ScreenHost.json("[{'recordId':'a1'}]", new TypeToken<List<DeletedItem>>() {}.getType());
        RoomDb.getAppDataBase().deleteItem(deleted, 36);

        assertEquals(0, RoomDb.getAppDataBase().presenterDao().getPresenters("c1", 2).size());
    }
}
