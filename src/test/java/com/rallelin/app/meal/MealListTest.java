package com.rallelin.app.meal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.meal.apimodel.MealItem;
import com.rallelin.app.roomdb.RoomDb;

import org.junit.Test;

import java.util.List;

public class MealListTest extends AppTestBase {

    private static final String MEALS = "["
            + "{'id':'m3','conference_id':'c1','date':1547078400000,'type':'Dinner','items':[{'name':'Biryani'}]},"
            + "{'id':'m1','conference_id':'c1','date':1546992000000,'type':'Breakfast','items':[{'name':'Idli'}]},"
            + "{'id':'m2','conference_id':'c1','date':1546992000000,'type':'Lunch','items':[{'name':'Thali'}]}]";

    @Test
    public void mealsAreListedUnderTheirDayByType() {
        BaseAppClass.getPreferences().saveConferenceId("c1");
        List<MealItem> meals = ScreenHost.json(MEALS, new TypeToken<List<MealItem>>() {}.getType());
        RoomDb.getAppDataBase().mealDao().insertAll(meals);

        RecyclerView list = ScreenHost.list(ScreenHost.show(ScreenHost.host(), 12, null, new Bundle()));

        assertEquals(5, list.getAdapter().getItemCount());
        String[] expected = {"Day 1", "Breakfast", "Lunch", "Day 2", "Dinner"};
        for (int i = 0; i < expected.length; i++) {
            String row = ScreenHost.rowText(list, i);
            assertTrue(i + ": " + row, row.contains(expected[i]));
        }
    }
}
