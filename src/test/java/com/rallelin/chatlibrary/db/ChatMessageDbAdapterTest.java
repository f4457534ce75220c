/*
 * Tests ChatMessageDbAdapter against the fresh database that ChatTestBase gives each test. They
 * cover inserting and updating rows by temp id, the list of unsent messages as JSON payloads,
 * paging backwards by created date, and clearing one thread. message() builds a model posted by ME
 * with only a temp id set. date() builds timestamps within one hour, so comparing the strings
 * orders them as the times order.
 */
package com.rallelin.chatlibrary.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rallelin.chatlibrary.ChatTestBase;
import com.rallelin.chatlibrary.model.ChatModel;
import com.rallelin.chatlibrary.util.ChatConstants;

import org.json.JSONArray;
import org.junit.Test;

import java.util.ArrayList;

public class ChatMessageDbAdapterTest extends ChatTestBase {

    /**
     * No message id is set, so a new row can only be matched later by its temp id.
     */
    private static ChatModel message(String tempId, String threadId, String createdAt, int status) {
        ChatModel model = new ChatModel();
        model.setMessageTempId(tempId);
        model.setThreadId(threadId);
        model.setMessage("text " + tempId);
        model.setPostBy(ME);
        model.setCreatedAt(createdAt);
        model.setMessageStatus(status);
        return model;
    }

    /**
     * %02d zero-pads the minute: date(5) gives "2020-02-01T10:05:00.000Z", and date(5) sorts
     * before date(24) as a string too. The minute must stay within 0..59.
     */
    private static String date(int minute) {
        return String.format("2020-02-01T10:%02d:00.000Z", minute);
    }

    private ChatMessageDbAdapter openAdapter() throws Exception {
        return new ChatMessageDbAdapter(context).open();
    }

    @Test
    public void sentMessageIsUpdatedByItsTempId() throws Exception {
        ChatMessageDbAdapter adapter = openAdapter();
        // true means a new row was inserted. The update of an existing row at 390 answers false.
        assertTrue(adapter.addOrUpdateChatMessage(message("t1", "th1", date(1), ChatConstants.MESSAGE_STATUS_SENDING)));
        // A message in MESSAGE_STATUS_SENDING counts as unsynced.
        assertEquals(1, adapter.getUnsyncedChats(context, "th1").length());

        // the server confirms the message: it gets its id and leaves the unsent ones
        adapter.updateStatus("t1", "m1", ChatConstants.MESSAGE_STATUS_SENT);
        ChatModel stored = adapter.getLocalChats(ChatConstants.syncedDate, "th1").get(0);
        assertEquals("m1", stored.getMessageId());
        assertEquals(ChatConstants.MESSAGE_STATUS_SENT, stored.getMessageStatus());
        assertEquals(0, adapter.getUnsyncedChats(context, "th1").length());

        // the echoed copy of the server is the same row, not a second one
        ChatModel echo = message("t1", "th1", date(1), ChatConstants.MESSAGE_STATUS_DELIVERED);
        echo.setMessageId("m1");
        assertFalse(adapter.addOrUpdateChatMessage(echo));
        ArrayList<ChatModel> rows = adapter.getLocalChats(ChatConstants.syncedDate, "th1");
        assertEquals(1, rows.size());
        assertEquals(ChatConstants.MESSAGE_STATUS_DELIVERED, rows.get(0).getMessageStatus());
    }

    @Test
    public void unsentMessagesComeBackAsBroadcastPayloads() throws Exception {
        ChatMessageDbAdapter adapter = openAdapter();
        adapter.addOrUpdateChatMessage(message("t1", "th1", date(1), ChatConstants.MESSAGE_STATUS_SENDING));
        adapter.addOrUpdateChatMessage(message("t2", "th1", date(2), ChatConstants.MESSAGE_STATUS_SENT));

        // Only t1 is still SENDING. t2 was stored as SENT, so it is left out.
        JSONArray unsent = adapter.getUnsyncedChats(context, "th1");
        assertEquals(1, unsent.length());
        // The payload uses the same _temp_id, chat_thread_id and comment keys as the server's
        // broadcast messages.
        assertEquals("t1", unsent.getJSONObject(0).getString("_temp_id"));
        assertEquals("th1", unsent.getJSONObject(0).getString("chat_thread_id"));
        assertEquals("text t1", unsent.getJSONObject(0).getString("comment"));
    }

    @Test
    public void localPagesGoBackByDateNewestFirst() throws Exception {
        ChatMessageDbAdapter adapter = openAdapter();
        for (int i = 0; i < 25; i++) {
            adapter.addOrUpdateChatMessage(message("t" + i, "th1", date(i), ChatConstants.MESSAGE_STATUS_SENT));
        }
        // The th2 message is newer than all of th1's, so if the thread filter failed it would be
        // first on the newest page.
        adapter.addOrUpdateChatMessage(message("x", "th2", date(30), ChatConstants.MESSAGE_STATUS_SENT));

        ArrayList<ChatModel> newest = adapter.getLocalChats(ChatConstants.syncedDate, "th1");
        assertEquals(ChatConstants.CHAT_LIMIT, newest.size());
        assertEquals("t24", newest.get(0).getMessageTempId());
        // From t24 down to t5 are 20 rows, the CHAT_LIMIT page asserted just above.
        assertEquals("t5", newest.get(19).getMessageTempId());

        // Asking for rows older than t5's date gives t4 down to t0, which is 5 rows. The date is
        // exclusive, so t5 does not come back.
        ArrayList<ChatModel> older = adapter.getLocalChats(newest.get(19).getCreatedAt(), "th1");
        assertEquals(5, older.size());
        assertEquals("t4", older.get(0).getMessageTempId());
        // Nothing is older than t0, so the page after the last one is empty.
        assertEquals(0, adapter.getLocalChats(older.get(4).getCreatedAt(), "th1").size());
    }

    @Test
    public void clearingAThreadKeepsOtherThreads() throws Exception {
        ChatMessageDbAdapter adapter = openAdapter();
        adapter.addOrUpdateChatMessage(message("t1", "th1", date(1), ChatConstants.MESSAGE_STATUS_SENT));
        adapter.addOrUpdateChatMessage(message("t2", "th1", date(2), ChatConstants.MESSAGE_STATUS_SENT));
        adapter.addOrUpdateChatMessage(message("t3", "th2", date(3), ChatConstants.MESSAGE_STATUS_SENT));

        adapter.clearThreadMessages("th1");

        // Only th1's rows are cleared. th2 keeps its one message.
        assertEquals(0, adapter.getLocalChats(ChatConstants.syncedDate, "th1").size());
        assertEquals(1, adapter.getLocalChats(ChatConstants.syncedDate, "th2").size());
    }
}
