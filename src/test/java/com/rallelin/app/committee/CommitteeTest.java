/*
 * Robolectric tests that sign in through ProgramRun, open the committee tiles and check what the
 * screens show. Loading is asynchronous, so each step polls with waitFor before asserting. One
 * test covers the tabbed committee list. The other walks the expand view's member table into a
 * member's detail screen and then into the mail intent started from a contact row.
 */
package com.rallelin.app.committee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.basecomponents.tabcontainer.TabContainerFragment;
import com.rallelin.app.committee.apimodel.CommitteeListItem;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.roomdb.RoomDb;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

/**
 * Native graphics with a fixed screen size and density keep layout and the screenshots taken by
 * program.screenshot the same on every run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommitteeTest extends AppTestBase {

    /**
     * JUnit builds a new test instance, and so a new ProgramRun, for each test method.
     */
    @Rule
    public ProgramRun program = new ProgramRun();

    @Test
    public void committeeTileShowsEachCommitteesMembers() {
        MainActivity main = program.signIn();
        TabContainerFragment tabs = (TabContainerFragment) program.openTile(main, "nav-committee");
        TabLayout tabLayout = tabs.getView().findViewById(R.id.tabLayout);
        // The tab count is polled because the tabs are built after the tile's data loads.
        ProgramRun.waitFor(() -> tabLayout.getTabCount() == 2, 10000);
        // Tab index 1 is the second tab, expected to be the scientific committee.
        tabLayout.getTabAt(1).select();
        // Switching tabs and loading its list are both asynchronous, so this waits until the
        // current fragment is the one for tag-scientific and its list has rows.
        ProgramRun.waitFor(() -> tabs.getCurrentFragment() != null && tabs.getCurrentFragment().getView() != null
                && "tag-scientific".equals(tabs.getCurrentFragment().getArguments().getString("data"))
                && ScreenHost.list(tabs.getCurrentFragment()).getAdapter().getItemCount() > 0, 10000);
        program.screenshot(main, "scientific");

        RecyclerView list = ScreenHost.list(tabs.getCurrentFragment());
        assertEquals("Scientific committee", tabLayout.getTabAt(1).getText().toString());
        // Exactly one member is expected under this tag.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(ScreenHost.rowText(list, 0), ScreenHost.rowText(list, 0).contains("Latha Nair"));
    }

    @Test
    public void expandViewOpensACommitteesTableAndAMembersDetailWithContacts() {
        MainActivity main = program.signIn();
        Fragment screen = program.openTile(main, "nav-committee-expand");
        // The expand view should list two committees before any row is used.
        ProgramRun.waitFor(() -> ScreenHost.list(screen).getAdapter().getItemCount() == 2, 10000);
        RecyclerView committees = ScreenHost.list(screen);
        assertTrue(ScreenHost.rowText(committees, 0), ScreenHost.rowText(committees, 0).contains("Organising committee"));
        // a member of another committee whose tag id starts with this one's stays out of its table
        RoomDb.getAppDataBase().committeeDao().insertAll(Collections.singletonList(ScreenHost.json("{'id': 'co-3',"
                + " 'conference_id': 'All_IndRoyColObstetGynaec', 'name': 'Ravi Rao', 'tags_with_color': [{'id': 'tag-organising-board'}]}", CommitteeListItem.class)));

        // The extra row is inserted before this click because the table reads its members from the
        // database only when it opens.
        committees.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.titleLayout).performClick();
        RecyclerView table = committees.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tableLayout);
        // A count of 1 shows that the inserted row with the longer tag id was not matched.
        ProgramRun.waitFor(() -> table.getAdapter().getItemCount() == 1, 10000);
        program.screenshot(main, "expanded");
        // The committee row's text includes its nested table, so the member's name shows up in row
        // 0.
        assertTrue(ScreenHost.rowText(committees, 0), ScreenHost.rowText(committees, 0).contains("Anil Kumar"));

        table.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the member should start the detail activity, taken here as the next started
        // screen.
        CommitteeDetailActivity detail = program.next(CommitteeDetailActivity.class);
        RecyclerView rows = detail.findViewById(R.id.detail);
        ProgramRun.waitFor(() -> rows.getAdapter().getItemCount() == 4, 10000);
        program.screenshot(detail, "member");
        // every row laid out
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 4000);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) shown.append(ScreenHost.rowText(rows, i));
        // The name, the role and the phone number each come from a different row, so the text of
        // all rows is joined before checking.
        assertTrue(shown.toString(), shown.toString().contains("Anil Kumar") && shown.toString().contains("Organising chairman") && shown.toString().contains("9833333333"));


        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Only the row holding the email address is clicked; if none matched, no activity
            // starts and getNextStartedActivity gives null.
            if (ScreenHost.rowText(rows, i).contains("anil@example.org")) rows.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        Intent mail = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail intent carries the address as a mailto data URI.
        assertEquals("mailto:anil@example.org", mail.getDataString());
    }
}
