/*
 * Robolectric tests for the venues tile and the hall layout tile. Each test signs in, opens its
 * tile, checks the list and takes a screenshot, then taps a floor plan. The shared slider() helper
 * then checks the ImageSliderActivity that the tap started: how many images its pager holds and
 * which page it shows.
 */
package com.rallelin.app.vanue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.imageslider.view.ImageSliderActivity;
import com.rallelin.app.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The venues tile and the hall layout tile: venues with their contacts, floor plans in the image slider.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VenuesTest extends AppTestBase {

    /**
     * JUnit builds a fresh test instance for each test method, so each test gets its own
     * ProgramRun, and every step below goes through it.
     */
    @Rule
    public ProgramRun program = new ProgramRun();

    @Test
    public void venueShowsItsContactsAndItsFloorPlanOpensInTheSlider() {
        MainActivity main = program.signIn();
        RecyclerView list = ProgramRun.rows(program.openTile(main, "nav-venues"), 2);
        ProgramRun.assertRow(list, 0, "Main Convention Hall", "1 Conference Road");
        program.screenshot(main, "venues");

        // The click goes to the row's floorPlan view, not to the row itself. The holder for
        // position 0 is null until the list has laid that row out.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.floorPlan).performClick();
        // The first venue's floor plan button opens a slider holding exactly one image.
        slider(1);
    }

    @Test
    public void hallLayoutListsTheFloorPlansAndOpensThemInTheSlider() {
        MainActivity main = program.signIn();
        RecyclerView list = ProgramRun.rows(program.openTile(main, "nav-hall"), 2);
        program.screenshot(main, "hall-layout");

        ProgramRun.tapRow(list, 1);
        // Tapping the second row opens a two-image slider already on index 1. Its counter text is
        // then "2|/2|".
        assertEquals(1, slider(2).getCurrentItem());
    }

    /** The image slider the tap opened, showing the count of images. */
    private ViewPager slider(int images) {
        ImageSliderActivity slider = program.next(ImageSliderActivity.class);
        ViewPager pager = slider.findViewById(R.id.imageSlider);
        assertEquals(images, pager.getAdapter().getCount());
        // With the pager on item 0 of 1 image, the sought text is "1|/1|". The whole texts()
        // result is the failure message, so a miss shows what the screen did hold.
        assertTrue(ProgramRun.texts(slider), ProgramRun.texts(slider).contains((pager.getCurrentItem() + 1) + "|/" + images + "|"));
        program.screenshot(slider, "slider");
        return pager;
    }
}
