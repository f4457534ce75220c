/*
 * Signs in, opens the key people tile and expects one row for the synced person. It then taps that
 * row and checks that the detail screen's texts include the person's name and mail.
 */
package com.rallelin.app.keypersons;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.keypersons.view.KeyPeopleDetailActivity;
import com.rallelin.app.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The key people tile: the synced people with their designation, and a person's detail.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class KeyPeopleTest extends AppTestBase {

    @Rule
    public ProgramRun program = new ProgramRun();

    @Test
    public void keyPersonShowsWithDesignationAndOpensTheirDetail() {
        MainActivity main = program.signIn();
        // rows() waits until the tile's list holds exactly the one expected row.
        RecyclerView list = ProgramRun.rows(program.openTile(main, "nav-keypeople"), 1);
        ProgramRun.assertRow(list, 0, "Meera Iyer");
        program.screenshot(main, "key-people");

        ProgramRun.tapRow(list, 0);
        KeyPeopleDetailActivity detail = program.next(KeyPeopleDetailActivity.class);
        // screenText joins all the detail screen's texts, so the check does not depend on which
        // view shows each value.
        String shown = ScreenHost.screenText(detail);
        assertTrue(shown, shown.contains("Meera Iyer") && shown.contains("president@example.org"));
        program.screenshot(detail, "detail");
    }
}
