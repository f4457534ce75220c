package com.rallelin.app.vanue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.R;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.imageslider.view.ImageSliderActivity;
import com.rallelin.app.notification.view.FragmentContainerActivity;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.sync.apimodels.Conference;

import org.junit.Test;
import org.robolectric.Robolectric;

public class VenuesTest extends AppTestBase {

    private static void storeVenue() {
        BaseAppClass.getPreferences().saveConferenceId("c1");
        RoomDb.getAppDataBase().masterDao().insertConference(ScreenHost.<Conference>json("{'id':'c1','locations':"
                + "[{'id':'v1','name':'Palace Grounds','type':1,'layoutDetails':[{'id':'l1','path':'/plans/hall-a.png'}]}]}", Conference.class));
    }

    @Test
    public void venueListShowsStoredVenueAndFloorPlanOpensTheSlider() {
        storeVenue();
        FragmentContainerActivity host = ScreenHost.host();

        RecyclerView list = ScreenHost.list(ScreenHost.show(host, 101, null, new Bundle()));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(ScreenHost.rowText(list, 0).contains("Palace Grounds"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.floorPlan).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ImageSliderActivity.class.getName(), next.getComponent().getClassName());
        Activity slider = Robolectric.buildActivity(ImageSliderActivity.class, next).setup().get();
        assertFalse(slider.isFinishing());
    }

    @Test
    public void hallLayoutListsTheFloorPlansAndATapOpensThemInTheSlider() {
        storeVenue();
        FragmentContainerActivity host = ScreenHost.host();

        RecyclerView list = ScreenHost.list(ScreenHost.show(host, 0, "HALL_LAYOUT", new Bundle()));
        assertEquals(1, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ImageSliderActivity.class.getName(), next.getComponent().getClassName());
    }
}
