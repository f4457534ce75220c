/*
 * Exercises EventHelper against the app's Room database. store() builds event JSON by hand, parses
 * it with Gson into EventListItem rows and inserts them, so each test starts from a few events at
 * given hours on one day. The tests cover attending and leaving with the blocking counts of
 * overlapping events, the removal of specially tagged events from a start-time slot query, and
 * conflict flags on overlapping events.
 */
package com.rallelin.app.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.MockApiServer;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.event.apimodels.resp.EventListItem;
import com.rallelin.app.event.dao.EventDao;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.sync.apimodels.TagsWithColorItem;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

public class EventHelperTest extends AppTestBase {

    @Rule
    public MockApiServer api = new MockApiServer();

    private static final long DAY = 1893456000000L; // a day in 2030
    private static final long HOUR = 3600000L;

    /** Stores events given as {id, start hour, end hour, optional tag id}, all on DAY. */
    private static EventDao store(Object[]... events) {
        // A comma is added only once the builder holds more than "[", which is after the first
        // object has been appended.
        StringBuilder json = new StringBuilder("[");
        for (Object[] e : events) {
            // Times are DAY plus hours times HOUR; for example 10.5 gives DAY + 37800000. The
            // hours are cast to double, so they must be Double objects. That is why the tagged
            // rows write 10.0, since a bare 10 in an Object[] would box to Integer and fail the
            // cast.
            json.append(json.length() > 1 ? "," : "").append("{\"id\":\"").append(e[0]).append("\",\"conference_id\":\"conf\",\"date\":").append(DAY)
                    .append(",\"start_time\":").append(DAY + (long) ((double) e[1] * HOUR))
                    .append(",\"end_time\":").append(DAY + (long) ((double) e[2] * HOUR))
                    .append(e.length > 3 ? ",\"tags_with_color\":[{\"id\":\"" + e[3] + "\"}]" : "").append("}");
        }
        List<EventListItem> list = new Gson().fromJson(json.append("]").toString(), new TypeToken<List<EventListItem>>() {
        }.getType());
        EventDao dao = RoomDb.getAppDataBase().eventDao();
        dao.insertAll(list);
        return dao;
    }

    /**
     * Taking double parameters makes int arguments such as 10 widen and box to Double, as store()
     * requires.
     */
    private static Object[] event(String id, double start, double end) {
        return new Object[]{id, start, end};
    }

    /**
     * Reads a fresh row, recomputes its blocking count with setBlockingCounts and returns that
     * count. Nothing is written back.
     */
    private static int blocking(EventDao dao, String id) {
        EventListItem event = dao.getEventById(id);
        EventHelper.setBlockingCounts(event);
        return event.getBlockingCount();
    }

    @Test
    public void attendBlocksOverlappingSessionsAndLeaveFreesThem() throws Exception {
        EventDao dao = store(event("A", 10, 11), event("B", 10.5, 12), event("C", 11, 12));
        // These two queued responses answer the server calls made while this test attends and
        // later leaves C.
        api.enqueue(new MockResponse().setBody("{}"));
        api.enqueue(new MockResponse().setBody("{}"));
        BaseApiCall apiCall = new BaseApiCall(RuntimeEnvironment.getApplication());
        EventHelper.attendEvent(null, apiCall, dao.getEventById("C"), null);

        assertTrue(dao.getEventById("C").isAttending());
        assertEquals(0, blocking(dao, "A")); // A ends when C starts
        // B (10:30–12) overlaps C (11–12), so attending C blocks it once.
        assertEquals(1, blocking(dao, "B"));
        EventListItem b = dao.getEventById("B");
        assertFalse(b.canAttend());
        // Trying to attend a blocked B leaves it unattended.
        EventHelper.attendEvent(null, apiCall, b, null);
        assertFalse(dao.getEventById("B").isAttending());

        EventHelper.attendEvent(null, apiCall, dao.getEventById("C"), null);
        assertFalse(dao.getEventById("C").isAttending());
        assertEquals(0, blocking(dao, "B"));
        // The first request taken must carry C's id.
        String sent = api.server.takeRequest().getBody().readUtf8();
        assertTrue(sent, sent.contains("\"C\""));
        // Runs the callbacks still posted to the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eventsCarryingAnySpecialTagAreLeftOutOfTheirSlot() {
        // Two tags of module 7, both with is_special and is_hidden set; A carries one and B the
        // other.
        List<TagsWithColorItem> tags = new Gson().fromJson("[{\"id\":\"tag-a\",\"module\":7,\"is_special\":true,\"is_hidden\":true},"
                + "{\"id\":\"tag-b\",\"module\":7,\"is_special\":true,\"is_hidden\":true}]", new TypeToken<List<TagsWithColorItem>>() {
        }.getType());
        RoomDb.getAppDataBase().tagsDao().insertAllTagWithClr(tags);
        EventDao dao = store(new Object[]{"A", 10.0, 11.0, "tag-a"}, new Object[]{"B", 10.0, 11.0, "tag-b"}, event("C", 10, 11));

        List<String> shown = new ArrayList<>();
        // Queries the slot that starts at 10:00. All three events start then, but only the
        // untagged C is expected back.
        for (EventListItem e : dao.getAllEvents(EventHelper.getEventByStartTime(DAY + 10 * HOUR, null, null)))
            shown.add(e.getId());
        assertEquals(Arrays.asList("C"), shown);
    }

    @Test
    public void overlappingSessionsAreMarkedConflicting() {
        // A (10–11) and B (10:30–12) overlap. D starts at 12, exactly when B ends, so meeting
        // endpoints must not count as a conflict.
        EventDao dao = store(event("A", 10, 11), event("B", 10.5, 12), event("D", 12, 13));
        List<Boolean> conflicting = new ArrayList<>();
        for (String id : Arrays.asList("A", "B", "D")) {
            EventListItem e = dao.getEventById(id);
            EventHelper.setEventStatus(e, EventHelper.DateTypes.DEFAULT, false);
            conflicting.add(e.isConflicting());
        }
        assertEquals(Arrays.asList(true, true, false), conflicting);
    }
}
