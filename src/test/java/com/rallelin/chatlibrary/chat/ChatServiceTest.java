/*
 * Tests for ChatService that start it through Robolectric before each test and destroy it after.
 * receive() feeds JSON straight to the listener the service registered on its socket for an event,
 * so no server is involved. The results are then read back through RoomsDbAdapter and
 * ChatMessageDbAdapter from the fresh database and chat user set up by ChatTestBase. The builders
 * produce the thread and message payload shapes that the listeners parse.
 */
package com.rallelin.chatlibrary.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.rallelin.chatlibrary.ChatTestBase;
import com.rallelin.chatlibrary.db.ChatMessageDbAdapter;
import com.rallelin.chatlibrary.db.RoomsDbAdapter;
import com.rallelin.chatlibrary.model.ChatModel;
import com.rallelin.chatlibrary.model.ChatRoomModel;
import com.rallelin.chatlibrary.util.ChatConstants;
import com.rallelin.chatlibrary.util.ChatPrefences;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

/**
 * Drives the service's own socket listeners with the JSON the server sends.
 */
public class ChatServiceTest extends ChatTestBase {

    /**
     * Kept so that stopService can destroy the same service that startService created.
     */
    private ServiceController<ChatService> controller;
    private ChatService service;

    @Before
    public void startService() {
        // create() and then startCommand(0, 0) run onCreate and onStartCommand with zero flags and
        // start id, as a real start would.
        controller = Robolectric.buildService(ChatService.class).create().startCommand(0, 0);
        service = controller.get();
    }

    @After
    public void stopService() {
        controller.destroy();
    }

    /** Hands the payload to the listener the service registered for the event. */
    private void receive(String event, JSONObject payload) {
        // The service's first listener for the event is called as if the socket had delivered it.
        // If the service registered none, get(0) throws.
        service.mSocket.listeners(event).get(0).call(payload);
        // Runs the tasks queued on the main looper, so work the listener posted there is done
        // before the asserts read the database.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JSONObject user(String id, String name) throws Exception {
        return new JSONObject().put("id", id).put("name", name).put("image", "");
    }

    private static JSONObject thread(String id, String title) throws Exception {
        // The participant's user_id holds a whole user object, not an id string. module 27 is the
        // value that getRooms(27) filters on in the sync test.
        return new JSONObject().put("id", id).put("title", title).put("type", 2).put("module", 27)
                .put("reference_id", "case1").put("updated_at", "2020-02-01T10:00:00.000Z")
                .put("participants", new JSONArray().put(new JSONObject().put("user_id", user(OTHER, "Ann"))));
    }

    private static JSONObject message(String tempId, String from, String threadId) throws Exception {
        // message("t1", OTHER, "th1") gives id "m-t1", comment "Hello t1", sender name "Ann", and
        // an embedded thread "th1" titled "Case A". Only a sender equal to ME gets the name "Me".
        return new JSONObject().put("id", "m-" + tempId).put("_temp_id", tempId).put("comment", "Hello " + tempId)
                .put("updated_at", "2020-02-01T10:05:00.000Z").put("status", 1)
                .put("post_by", user(from, from.equals(ME) ? "Me" : "Ann")).put("chat_thread_id", thread(threadId, "Case A"));
    }

    private ChatRoomModel room(String threadId) throws Exception {
        // Returns null for a thread with no stored room, as asserted for "old" below.
        return new RoomsDbAdapter(context).open().getRoomData(threadId, false);
    }

    private List<ChatModel> messages(String threadId) throws Exception {
        // With ChatConstants.syncedDate as the date, the newest page of the thread is returned, as
        // ChatMessageDbAdapterTest shows.
        return new ChatMessageDbAdapter(context).open().getLocalChats(ChatConstants.syncedDate, threadId);
    }

    @Test
    public void messageOfANewThreadStoresRoomAndMessage() throws Exception {
        receive("broadCastedMessage", message("t1", OTHER, "th1"));

        ChatRoomModel room = room("th1");
        assertEquals("Case A", room.getTitle());
        assertEquals("Hello t1", room.getLastMessage());
        // The unread count is read as a string, while the comments count is an int.
        assertEquals("1", room.getUnreadCount());
        assertEquals(1, room.getCommentsCount());

        List<ChatModel> rows = messages("th1");
        assertEquals(1, rows.size());
        assertEquals("m-t1", rows.get(0).getMessageId());
        assertEquals("Ann", rows.get(0).getUserName());
        assertEquals(ChatConstants.TRUE, rows.get(0).isInComing());
    }

    @Test
    public void onlyMessagesOfOthersRaiseTheUnreadCountOfAStoredRoom() throws Exception {
        receive("broadCastedMessage", message("t1", OTHER, "th1"));
        // A message from ME changes the room's last message but not its unread count.
        receive("broadCastedMessage", message("t2", ME, "th1"));
        assertEquals("1", room("th1").getUnreadCount());
        assertEquals("Hello t2", room("th1").getLastMessage());

        receive("broadCastedMessage", message("t3", OTHER, "th1"));
        // Trace: t1 from OTHER gives 1, t2 from ME keeps 1, and t3 from OTHER gives 2. All three
        // messages count as comments, so the comment count is 3.
        assertEquals("2", room("th1").getUnreadCount());
        assertEquals(3, room("th1").getCommentsCount());
        // Of the three messages, only t2 was posted by ME, and index 1 is asserted to be outgoing.
        assertEquals(ChatConstants.FALSE, messages("th1").get(1).isInComing());
    }

    @Test
    public void threadSyncStoresRoomsRemovesDeletedOnesAndKeepsTheSyncDate() throws Exception {
        // This first creates a room "old" with module 27, which the sync's deleted list must
        // remove.
        receive("broadCastedMessage", message("t1", OTHER, "old"));
        JSONObject sync = new JSONObject()
                .put("threads", new JSONArray().put(thread("th1", "Case A")).put(thread("th2", "Case B")))
                .put("deleted", new JSONArray().put(new JSONObject().put("record_id", "old")))
                .put("chatCounts", new JSONArray().put(new JSONObject()
                        .put("id", new JSONObject().put("chat_thread_id", "th2"))
                        .put("value", new JSONObject().put("unread_count", 4).put("comment", "Last one"))))
                .put("module", 27).put("last_sync_date", "2020-02-02T00:00:00.000Z");

        receive("threadSynced", sync);

        // th1 and th2 are left. If "old" had not been deleted, it would also carry module 27 and
        // the count would be 3.
        assertEquals(2, new RoomsDbAdapter(context).open().getRooms(27).size());
        assertNull(room("old"));
        assertEquals("Last one", room("th2").getLastMessage());
        // th2 takes its last message and its unread count of 4 from the chatCounts entry keyed by
        // its chat_thread_id.
        assertEquals("4", room("th2").getUnreadCount());
        assertEquals("2020-02-02T00:00:00.000Z", ChatPrefences.getLastSyncGrp(context));
        // The sync's last_sync_date is kept as the group sync date, while the support sync date is
        // expected to read ChatConstants.syncedDate.
        assertEquals(ChatConstants.syncedDate, ChatPrefences.getLastSyncSupport(context));
    }

}
