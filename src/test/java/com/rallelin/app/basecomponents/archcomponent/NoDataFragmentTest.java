/*
 * Signs in, opens the nav-coming-soon tile, and checks that the fragment shown is exactly
 * NoDataFragment with its message view set to the no_data_found string, on a fixed 360 by 640 dp
 * screen.
 */
package com.rallelin.app.basecomponents.archcomponent;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A menu row whose code the app has no screen for shows the placeholder.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NoDataFragmentTest extends AppTestBase {

    @Rule
    public ProgramRun program = new ProgramRun();

    @Test
    public void unknownCodeTileShowsTheNoDataPlaceholder() {
        MainActivity main = program.signIn();
        Fragment screen = program.openTile(main, "nav-coming-soon");
        program.screenshot(main, "placeholder");
        assertEquals(NoDataFragment.class, screen.getClass());
        // Compares against the string resource, so a change to the wording in resources does not
        // break the test.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_data_found),
                ((TextView) screen.getView().findViewById(R.id.txtNoData)).getText().toString());
    }
}
