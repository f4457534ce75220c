/*
 * Robolectric tests for the videos and live streaming tiles, which both list the same synced
 * video, "Welcome message". The first test taps the row and checks the VIEW intent that was
 * started with the video's watch url. The second checks that the live streaming tile uses its own
 * fragment and row layout.
 */
package com.rallelin.app.youtubevideo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The videos and live streaming tiles: the synced videos; a tap plays the video in the YouTube app or browser.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class YoutubeTest extends AppTestBase {

    @Rule
    public ProgramRun program = new ProgramRun();

    @Test
    public void videoShowsAndATapOpensItsYoutubeLink() {
        MainActivity main = program.signIn();
        RecyclerView list = ProgramRun.rows(program.openTile(main, "nav-youtube"), 1);
        ProgramRun.assertRow(list, 0, "Welcome message");
        program.screenshot(main, "videos");

        ProgramRun.tapRow(list, 0);
        // The intent is only checked, not resolved. Whether the YouTube app or a browser handles
        // it is up to the device.
        Intent play = program.started();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        // The full watch url is compared, so any change to how the link is built fails here.
        assertEquals("https://www.youtube.com/watch?v=aqz-KE-bpKQ", play.getDataString());
    }

    @Test
    public void liveStreamingShowsTheVideosAsStreamCards() {
        MainActivity main = program.signIn();
        Fragment screen = program.openTile(main, "nav-livestream");
        RecyclerView list = ProgramRun.rows(screen, 1);
        assertEquals(LiveStreamingListFragment.class, screen.getClass());
        // The adapter uses the layout resource id as its view type, so this asserts that row 0 is
        // drawn with row_live_streaming.
        assertEquals(R.layout.row_live_streaming, list.getAdapter().getItemViewType(0));
        ProgramRun.assertRow(list, 0, "Welcome message");
        program.screenshot(main, "live");
    }
}
