/*
 * Signs in, opens the about tile from the dashboard, takes a screenshot, and checks that an
 * AboutFragment is shown with the About title and the app's about_us_text string on screen.
 */
package com.rallelin.app.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.about.view.AboutFragment;
import com.rallelin.app.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AboutTest extends AppTestBase {

    @Rule
    public ProgramRun program = new ProgramRun();

    @Test
    public void aboutTileShowsTheAboutPageUnderItsMenuTitle() {
        MainActivity main = program.signIn();
        Fragment about = program.openTile(main, "nav-about");
        program.screenshot(main, "about");

        // The exact class is compared, so a subclass of AboutFragment would fail this check.
        assertEquals(AboutFragment.class, about.getClass());
        String shown = ProgramRun.texts(main);
        // The about text is read from resources, so changing the string does not break the test.
        assertTrue(shown, shown.contains("About|") && shown.contains(main.getString(R.string.about_us_text)));
    }
}
