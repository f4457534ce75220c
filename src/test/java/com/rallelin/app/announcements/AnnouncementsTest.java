package com.rallelin.app.announcements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.announcements.apimodel.AnnouncementsListItem;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.archcomponent.BaseFragment;
import com.rallelin.app.notification.view.FragmentContainerActivity;
import com.rallelin.app.roomdb.RoomDb;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class AnnouncementsTest extends AppTestBase {

    private static final String ROWS = "["
            + "{'id':'a1','name':'Welcome','short_desc':'Hello','long_desc':'Doors open at nine','conference_id':'c1','createdAt':'2019-01-05T10:00:00.000Z','tags_with_color':[{'id':'t1'}]},"
            + "{'id':'a2','name':'Dinner','short_desc':'At eight','conference_id':'c1','createdAt':'2019-01-05T10:00:00.000Z','tags_with_color':[{'id':'t2'}]},"
            + "{'id':'a3','name':'Gala dinner','short_desc':'Lawn','conference_id':'c1','createdAt':'2019-01-05T10:00:00.000Z','tags_with_color':[{'id':'t1'}]},"
            + "{'id':'a4','name':'Dinner elsewhere','short_desc':'Other','conference_id':'c2','createdAt':'2019-01-05T10:00:00.000Z','tags_with_color':[{'id':'t1'}]}]";

    private FragmentContainerActivity host;

    private BaseFragment screen;

    private RecyclerView showList(Bundle args) {
        BaseAppClass.getPreferences().saveConferenceId("c1");
        List<AnnouncementsListItem> rows = ScreenHost.json(ROWS, new TypeToken<List<AnnouncementsListItem>>() {}.getType());
        RoomDb.getAppDataBase().announcementsDao().insertAll(rows);
        host = ScreenHost.host();
        screen = ScreenHost.show(host, 17, null, args);
        return ScreenHost.list(screen);
    }

    @Test
    public void listShowsStoredRowsAndTapOpensDetailWithItsText() {
        RecyclerView list = showList(new Bundle());
        assertEquals(3, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(AnnouncementDetailActivity.class.getName(), next.getComponent().getClassName());
        AnnouncementDetailActivity detail = Robolectric.buildActivity(AnnouncementDetailActivity.class, next).setup().get();
        ScreenHost.idle();
        String shown = ScreenHost.screenText(detail);
        assertTrue(shown, shown.contains("Welcome") && shown.contains("Doors open at nine"));
    }

    @Test
    public void tabShowsItsTagAndSearchNarrowsByName() {
        Bundle args = new Bundle();
        args.putString("data", "t1");
        args.putBoolean("tabs", true);
        RecyclerView list = showList(args);
        assertEquals(2, list.getAdapter().getItemCount());

        screen.search("dinner");
        ScreenHost.idle();
        list = ScreenHost.list(screen);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(ScreenHost.rowText(list, 0).contains("Gala dinner"));
    }
}
