/*
 * Drives the announcements tile of a signed-in program, whose tab container gives each tag its own
 * tab and list. openTab selects a tab, then waits until that tab's fragment shows the expected tag
 * and its list has rows; it reads the container from the tabs field, which each test sets first.
 * The first test checks the rows of each tag, adds an announcement to the server data, refreshes,
 * checks that it is stored and shown, and then searches for it. The second opens an announcement's
 * detail and downloads its document, comparing the file byte for byte with the server's copy.
 */
package com.rallelin.app.announcements;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.basecomponents.tabcontainer.TabContainerFragment;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.util.StorageUtil;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AnnouncementsTest extends AppTestBase {

    @Rule
    public ProgramRun program = new ProgramRun();

    /**
     * Assigned by each test right after opening the tile; openTab reads it, so it must be set
     * before the first openTab call.
     */
    private TabContainerFragment tabs;

    private RecyclerView openTab(int tab, String tagId) {
        TabLayout tabLayout = tabs.getView().findViewById(R.id.tabLayout);
        // Waits up to ten seconds for both tabs, because selecting index 1 earlier would find no
        // tab.
        ProgramRun.waitFor(() -> tabLayout.getTabCount() == 2, 10000);
        tabLayout.getTabAt(tab).select();
        // Selecting swaps the current fragment, and matching its data argument to tagId keeps the
        // old tab's fragment from being read.
        ProgramRun.waitFor(() -> tabs.getCurrentFragment() != null && tabs.getCurrentFragment().getView() != null
                && tagId.equals(tabs.getCurrentFragment().getArguments().getString("data")), 10000);
        // The list fills after the tab loads, so this waits for rows; the list is looked up again
        // on every check because the current fragment can still change.
        ProgramRun.waitFor(() -> ScreenHost.list(tabs.getCurrentFragment()).getAdapter().getItemCount() > 0, 10000);
        // One more idle lets pending row binds finish before the list is returned.
        ProgramRun.idle();
        return ScreenHost.list(tabs.getCurrentFragment());
    }

    private static String rows(RecyclerView list) {
        StringBuilder text = new StringBuilder();
        // No separator is added here because each row text already ends in '|', so a row showing A
        // and B adds "A|B|".
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) text.append(ScreenHost.rowText(list, i));
        return text.toString();
    }

    @Test
    public void announcementsTileShowsEachTagsAnnouncementsSearchesAndRefreshes() throws Exception {
        MainActivity main = program.signIn();
        tabs = (TabContainerFragment) program.openTile(main, "nav-announcements");
        RecyclerView social = openTab(1, "tag-social");
        program.screenshot(main, "social");
        // The joined rows are the failure message, so a wrong count prints what was shown.
        assertEquals(rows(social), 1, social.getAdapter().getItemCount());
        assertTrue(rows(social), rows(social).contains("Gala dinner|Gala dinner on day 1 at 8 pm."));

        RecyclerView news = openTab(0, "tag-news");
        assertEquals(rows(news), 1, news.getAdapter().getItemCount());
        assertTrue(rows(news), rows(news).contains("Registration desk open"));

        // pull to refresh brings the server's new announcement of this tag
        JsonObject added = new JsonParser().parse("{'id':'an-3','conference_id':'All_IndRoyColObstetGynaec','name':'Badges at gate 2',"
                + "'short_desc':'Collect badges at gate 2.','long_desc':'Badges are at gate 2 today.','images':[],"
                + "'tags_with_color':[{'id':'tag-news'}],'createdAt':'2026-12-12T08:00:00.000Z'}").getAsJsonObject();
        // Stamps the record one minute (60000 ms) after now, so its change time falls after the
        // sign-in sync that has already run.
        added.addProperty("_changed", System.currentTimeMillis() + 60000);
        // Appends the record to the server data's modules entry "17", the list the refresh is
        // expected to read; its tag is tag-news, the tab now open.
        program.serverData().getAsJsonObject("modules").getAsJsonArray("17").add(added);
        pullToRefresh(tabs.getCurrentFragment().getView());
        // Two rows: the existing news row plus the added one.
        ProgramRun.waitFor(() -> ScreenHost.list(tabs.getCurrentFragment()).getAdapter().getItemCount() == 2, 10000);
        news = ScreenHost.list(tabs.getCurrentFragment());
        assertTrue(rows(news), rows(news).contains("Badges at gate 2"));
        // Also reads the Room database, so the test fails if the refresh only showed the record
        // without storing it.
        assertEquals("Badges at gate 2", RoomDb.getAppDataBase().announcementsDao().getById("an-3").getName());

        // The search icon shows the search view, and passing true to setQuery submits the query at
        // once.
        main.findViewById(R.id.imgSearch).performClick();
        ((SearchView) main.findViewById(R.id.searchView)).setQuery("badges", true);
        // The lower-case query has to match "Badges at gate 2", and the registration row does not
        // contain it, so the list drops to one row.
        ProgramRun.waitFor(() -> ScreenHost.list(tabs.getCurrentFragment()).getAdapter().getItemCount() == 1, 10000);
        news = ScreenHost.list(tabs.getCurrentFragment());
        program.screenshot(main, "search");
        assertEquals(rows(news), 1, news.getAdapter().getItemCount());
        assertTrue(rows(news), rows(news).contains("Badges at gate 2"));
    }

    @Test
    public void tappedAnnouncementShowsItsDetailAndDownloadsItsDocument() throws Exception {
        // Storage permissions are granted before sign-in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = program.signIn();
        tabs = (TabContainerFragment) program.openTile(main, "nav-announcements");
        RecyclerView social = openTab(1, "tag-social");
        // Tapping the only social row opens its detail activity.
        social.findViewHolderForAdapterPosition(0).itemView.performClick();

        AnnouncementDetailActivity detail = program.next(AnnouncementDetailActivity.class);
        RecyclerView rows = detail.findViewById(R.id.detail);
        // Five detail rows; the fifth, index 4, holds the download button used below.
        ProgramRun.waitFor(() -> rows.getAdapter().getItemCount() == 5, 10000);
        program.screenshot(detail, "detail");
        String shown = ScreenHost.screenText(detail);
        assertTrue(shown, shown.startsWith("Gala dinner|"));
        assertTrue(shown, shown.contains("Join us at the lawn for the gala dinner.") && shown.contains("Invitation"));

        File file = new File(StorageUtil.downloadDir, "agenda.pdf");
        // Removes a copy left by an earlier run, so the length check below passes only once this
        // download has written the file.
        file.delete();
        rows.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.rowBtn).performClick();
        ProgramRun.waitFor(() -> file.length() > 0, 10000);
        // The server's file is read from a path relative to the test run's working directory.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/agenda.pdf").toPath()), Files.readAllBytes(file.toPath()));
        // After the download, the detail screen starts a view intent to open the file.
        assertEquals(Intent.ACTION_VIEW, shadowOf(detail).getNextStartedActivity().getAction());
    }

    /** What the swipe-down gesture does: the list's refresh listener is called. */
    static void pullToRefresh(View screen) throws ReflectiveOperationException {
        // With no SwipeRefreshLayout under screen, find returns null and reading the listener
        // field below throws.
        SwipeRefreshLayout swipe = find(screen);
        // Reads the private mListener field by reflection, since SwipeRefreshLayout offers no
        // getter for its listener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Shows the refreshing state first, as the gesture does, before calling the listener.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    private static SwipeRefreshLayout find(View view) {
        // Depth-first search that returns the first SwipeRefreshLayout, view itself included, or
        // null.
        if (view instanceof SwipeRefreshLayout) return (SwipeRefreshLayout) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SwipeRefreshLayout found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
