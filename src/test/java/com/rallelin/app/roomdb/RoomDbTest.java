/*
 * Exercises Room DAOs directly against the app's RoomDb database. Dashboard rows are built by row
 * and group with a chosen menu position, redirection type and sequence, and, for groups, a menu
 * category and a visibility range. The tests check which rows each query returns and in what
 * order. A third test stores and reloads an event whose key-people list holds a nested list of
 * people, and both levels must come back.
 */
package com.rallelin.app.roomdb;

import static org.junit.Assert.assertEquals;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.dashboard.dao.DashboardItemDao;
import com.rallelin.app.dashboard.models.DashboardItemModel;
import com.rallelin.app.event.apimodels.resp.EventListItem;
import com.rallelin.app.event.apimodels.resp.KeyPeoplesItem;
import com.rallelin.app.event.apimodels.resp.PeoplesItem;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RoomDbTest extends AppTestBase {

    /**
     * The id doubles as the name, so query results can be compared by id alone through ids.
     */
    private static DashboardItemModel row(String id, int menuPosition, int redirectionType, int sequence) {
        DashboardItemModel item = new DashboardItemModel();
        item.setId(id);
        item.setName(id);
        item.setMenuPosition(menuPosition);
        item.setRedirectionType(redirectionType);
        item.setSequence(sequence);
        return item;
    }

    private static List<String> ids(List<DashboardItemModel> items) {
        List<String> ids = new ArrayList<>();
        for (DashboardItemModel item : items) ids.add(item.getId());
        return ids;
    }

    @Test
    public void dashboardRowsSplitByMenuPositionInSequence() {
        DashboardItemDao dao = RoomDb.getAppDataBase().dashboardItemDao();
        // The rows are inserted out of sequence order, so the expected lists show that the queries
        // sort by sequence and not by insertion.
        dao.insertAll(Arrays.asList(row("grid2", 2, 1, 2), row("nav", 1, 1, 1), row("grid1", 2, 1, 1),
                row("bottom", 3, 1, 1), row("group", 2, 4, 3)));

        // Menu position 2 rows come back by sequence, 1, 2, 3, and this query includes the group
        // row.
        assertEquals(Arrays.asList("grid1", "grid2", "group"), ids(dao.getDashboardItemList()));
        assertEquals(Collections.singletonList("bottom"), ids(dao.getBottomItemList()));
        // Only one inserted row has menu position 1.
        assertEquals(1, dao.getNavbarItems().size());
        // groups (redirectionType 4) are left out of a dashboard page
        assertEquals(Arrays.asList("grid1", "grid2"), ids(dao.getDashboardItemByPageNo(0)));
    }

    @Test
    public void groupsOfMenuCategoryOneShowOnlyUntilTheirLastDay() {
        DashboardItemDao dao = RoomDb.getAppDataBase().dashboardItemDao();
        DashboardItemModel past = group("past", 1, "2000-01-01");
        DashboardItemModel future = group("future", 1, "2999-12-31");
        DashboardItemModel always = group("always", 0, "2000-01-01");
        dao.insertAll(Arrays.asList(past, future, always));

        // The group with category 1 and a last day long past is dropped. The category-0 group
        // stays despite the same past end. Sequences come from the id length: past 4, future 6,
        // always 6.
        assertEquals(Arrays.asList("future", "always"), ids(dao.getDashboardGroups()));
        // The count covers the same two visible groups.
        assertEquals(2, dao.getGroupCounts());
    }

    private static DashboardItemModel group(String id, int menuCategory, String visibleTo) {
        // Every group is placed at menu position 2 with redirection type 4, and its sequence is
        // its id length.
        DashboardItemModel item = row(id, 2, 4, id.length());
        item.setMenuCategory(menuCategory);
        DashboardItemModel.GroupVisibilityDate date = new DashboardItemModel.GroupVisibilityDate();
        date.setFrom("2000-01-01");
        date.setTo(visibleTo);
        item.setGroupVisibilityDate(date);
        return item;
    }

    @Test
    public void nestedKeyPeopleListsSurviveTheTypeConverter() {
        PeoplesItem person = new PeoplesItem();
        person.setId("p1");
        person.setName("Dr. Rao");
        KeyPeoplesItem speakers = new KeyPeoplesItem();
        speakers.setLabelId("speakers");
        speakers.setPeoples(Collections.singletonList(person));
        EventListItem event = new EventListItem();
        event.setId("e1");
        event.setKeyPeoples(Collections.singletonList(speakers));
        // The event is written through the DAO and read back by id, so the nested lists make the
        // full round trip through the database.
        RoomDb.getAppDataBase().eventDao().insertAll(Collections.singletonList(event));

        EventListItem stored = RoomDb.getAppDataBase().eventDao().getEventById("e1");
        KeyPeoplesItem label = stored.getKeyPeoples().get(0);
        assertEquals("speakers", label.getLabelId());
        assertEquals("Dr. Rao", label.getPeoples().get(0).getName());
    }
}
