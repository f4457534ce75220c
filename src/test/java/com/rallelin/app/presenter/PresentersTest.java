/*
 * Checks that the accepted cases tile shows a session together with its presenter in one row and
 * keeps the abstracts' presenter out of that row. The test then goes back and checks that the
 * abstracts tile shows that other presenter. Both tiles are opened from the same signed-in
 * MainActivity, so the second one is opened only after the back press.
 */
package com.rallelin.app.presenter;

import static org.junit.Assert.assertFalse;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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
        // Guards against the cases list also picking up the presenter that belongs to the
        // abstracts.
        assertFalse(ScreenHost.rowText(cases, 0).contains("Dr. Nisha Rao"));
        program.screenshot(main, "cases");

        main.onBackPressed();
        program.content(main, screen);
        // Only one row is expected in the abstracts list, and that row must name its presenter.
        RecyclerView abstracts = ProgramRun.rows(program.openTile(main, "nav-abstracts"), 1);
        ProgramRun.assertRow(abstracts, 0, "Dr. Nisha Rao");
    }
}
