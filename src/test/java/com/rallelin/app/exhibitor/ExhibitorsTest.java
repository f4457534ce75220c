/*
 * Signs in, opens the exhibitors tile and waits for its two rows. It then opens the first
 * exhibitor and checks the detail screen's texts and its star icon.
 */
package com.rallelin.app.exhibitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The exhibitors tile: the synced exhibitors and one's detail with its booth and images.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ExhibitorsTest extends AppTestBase {

    @Rule
    public ProgramRun program = new ProgramRun();

    @Test
    public void exhibitorDetailShowsItsDescriptionAndBooth() {
        MainActivity main = program.signIn();
        // rows() returns the tile's list once it holds two rows; assertRow checks the first row's
        // text.
        RecyclerView list = ProgramRun.rows(program.openTile(main, "nav-exhibitors"), 2);
        ProgramRun.assertRow(list, 0, "HealthCo");
        program.screenshot(main, "exhibitors");

        ProgramRun.tapRow(list, 0);
        ExhibitorDetailActivity detail = program.next(ExhibitorDetailActivity.class);
        String shown = ProgramRun.texts(detail);
        // The detail's joined texts must hold the "1|/2|" position pieces and the description.
        assertTrue(shown, shown.contains("1|/2|") && shown.contains("Medical devices."));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.imgStar).getVisibility());
        program.screenshot(detail, "detail");
    }
}
