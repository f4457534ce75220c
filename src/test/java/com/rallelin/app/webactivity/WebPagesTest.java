/*
 * Robolectric test that opens three web page tiles in turn from one MainActivity. For each tile,
 * page() asserts that the screen is a WebViewFragment and returns the url last handed to its web
 * view. It then goes back, so the next tile is opened from the dashboard, which makes the order of
 * the three calls matter.
 */
package com.rallelin.app.webactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The web page tiles (WEBVIEW, PRESIDENT_MESSAGE, THINGS_TO_DO_IN_BANGALORE): each loads its menu row's page.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WebPagesTest extends AppTestBase {

    @Rule
    public ProgramRun program = new ProgramRun();

    @Test
    public void eachWebTileLoadsItsPage() {
        MainActivity main = program.signIn();
        // Only the path tail is compared, so the scheme and host of the loaded url do not affect
        // the test.
        assertTrue(page(main, "nav-web").endsWith("/files/about.html"));
        assertTrue(page(main, "nav-president").endsWith("/files/president.html"));
        assertTrue(page(main, "nav-things").endsWith("/files/bangalore.html"));
    }

    /** Opens the tile from the dashboard, answers the url its web view loaded, and goes back. */
    private String page(MainActivity main, String tile) {
        Fragment screen = program.openTile(main, tile);
        assertEquals(WebViewFragment.class, screen.getClass());
        // Robolectric's WebView shadow records the last url passed to loadUrl and fetches no page,
        // so this checks only what the fragment asked for.
        String url = shadowOf((WebView) screen.getView().findViewById(R.id.webView)).getLastLoadedUrl();
        program.screenshot(main, tile);
        // The next page() call opens its tile from the dashboard, so this screen must be left
        // first.
        main.onBackPressed();
        program.content(main, screen);
        return url;
    }
}
