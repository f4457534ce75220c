package com.rallelin.app.keypersons;

import static org.junit.Assert.assertEquals;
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
import com.rallelin.app.keypersons.api.KeyPersonListItem;
import com.rallelin.app.keypersons.api.TagWiseDesignationsItem;
import com.rallelin.app.keypersons.view.KeyPeopleDetailActivity;
import com.rallelin.app.notification.view.FragmentContainerActivity;
import com.rallelin.app.roomdb.RoomDb;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class KeyPeopleTest extends AppTestBase {

    private static final String PEOPLE = "["
            + "{'id':'k1','name':'Meera Nair','conference_id':'c1'},"
            + "{'id':'k2','name':'Arun Das','conference_id':'c1'}]";
    private static final String DESIGNATIONS = "["
            + "{'personId':'k1','tag':'t1','designation':'President','rank':'2'},"
            + "{'personId':'k1','tag':'t2','designation':'Member','rank':'3'},"
            + "{'personId':'k2','tag':'t1','designation':'Secretary','rank':'1'},{'personId':'k2','tag':'t3','designation':'Advisor','rank':'1'}]";

    private FragmentContainerActivity host;

    @Before
    public void storePeople() {
        BaseAppClass.getPreferences().saveConferenceId("c1");
        List<KeyPersonListItem> people = ScreenHost.json(PEOPLE, new TypeToken<List<KeyPersonListItem>>() {}.getType());
        List<TagWiseDesignationsItem> designations = ScreenHost.json(DESIGNATIONS, new TypeToken<List<TagWiseDesignationsItem>>() {}.getType());
        RoomDb.getAppDataBase().personDao().insertPersons(people);
        RoomDb.getAppDataBase().personDao().insertPersonTags(designations);
        host = ScreenHost.host();
    }

    private RecyclerView open(String tag) {
        Bundle args = new Bundle();
        args.putString("data", tag);
        args.putBoolean("tabs", true);
        return ScreenHost.list(ScreenHost.show(host, 38, null, args));
    }

    @Test
    public void tagTabShowsThePeopleDesignatedUnderThatTagByRank() {
        RecyclerView list = open("t1");

        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(ScreenHost.rowText(list, 0), ScreenHost.rowText(list, 0).contains("Arun Das"));
        assertTrue(ScreenHost.rowText(list, 1), ScreenHost.rowText(list, 1).contains("Meera Nair"));
        assertEquals(1, open("t2").getAdapter().getItemCount());
    }

    @Test
    public void withoutTagEachPersonShowsOnceAndTapOpensTheirDetail() {
        RecyclerView list = open(null);
        assertEquals(2, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(KeyPeopleDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(KeyPeopleDetailActivity.class, next).setup().get();
        ScreenHost.idle();
        String shown = ScreenHost.screenText(detail);
        assertTrue(shown, shown.contains(ScreenHost.rowText(list, 0).contains("Arun") ? "Arun Das" : "Meera Nair"));
    }
}
