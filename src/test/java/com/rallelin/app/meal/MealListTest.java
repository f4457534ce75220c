/*
 * Signs in through the shared program rule, opens the meals tile and checks that the first three
 * rows read a day heading and then two meal types, in that order. The second row starts closed,
 * without its dishes. Clicking its meal type header opens it. The row is then read again and must
 * begin with the type and list both dishes.
 */
package com.rallelin.app.meal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The meals tile: the synced meals under their day, a meal type opened to its dishes.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MealListTest extends AppTestBase {

    @Rule
    public ProgramRun program = new ProgramRun();

    @Test
    public void mealsShowUnderTheirDayAndATypeOpensToItsDishes() {
        MainActivity main = program.signIn();
        Fragment meals = program.openTile(main, "nav-meals");
        // Asks for the list with three rows, the same count as the headings checked in the loop
        // below.
        RecyclerView list = ProgramRun.rows(meals, 3);
        String[] expected = {"Day 1", "Lunch", "Dinner"};
        for (int i = 0; i < expected.length; i++)
            assertTrue(i + ": " + ScreenHost.rowText(list, i), ScreenHost.rowText(list, i).contains(expected[i]));

        // This text is read before the click, so the later check shows that opening the type is
        // what brings its dishes in.
        String closed = ProgramRun.texts(list.findViewHolderForAdapterPosition(1).itemView);
        assertFalse(closed, closed.contains("Vegetable biryani"));

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mealTypeLayout).performClick();
        ProgramRun.idle();
        program.screenshot(main, "meals");
        // The row is read through a new lookup of the list, not the earlier reference. The
        // startsWith check requires the meal type to be the first text in the row's joined text.
        String lunch = ProgramRun.texts(ScreenHost.list(meals).findViewHolderForAdapterPosition(1).itemView);
        assertTrue(lunch, lunch.startsWith("Lunch|") && lunch.contains("Vegetable biryani") && lunch.contains("Curd rice"));
    }
}
