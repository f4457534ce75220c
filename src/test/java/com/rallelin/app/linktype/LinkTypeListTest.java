/*
 * Signs in, opens the links tile and waits for its one row. It then taps the row and checks the
 * web view screen it starts: the loaded page and the title shown above it.
 */
package com.rallelin.app.linktype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.webactivity.ActivityWebView;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The links tile: the menu's links (icons); a tap opens the link in the web view screen under its title.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LinkTypeListTest extends AppTestBase {

    @Rule
    public ProgramRun program = new ProgramRun();

    @Test
    public void linkShowsAndOpensItsPageInTheWebView() {
        MainActivity main = program.signIn();
        RecyclerView list = ProgramRun.rows(program.openTile(main, "nav-links"), 1);
        program.screenshot(main, "links");

        ProgramRun.tapRow(list, 0);
        ActivityWebView web = program.next(ActivityWebView.class);
        // The WebView's shadow records the last URL loaded. Only the URL's ending is compared,
        // which keeps the server's host out of the match.
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/files/about.html"));
        // The title view must show the link's name as the menu gives it.
        assertEquals("Society website", ((TextView) web.findViewById(R.id.txtTitle)).getText().toString());
    }
}
