package com.rallelin.app.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.main.MainActivity;
import com.rallelin.chatlibrary.R;
import com.rallelin.chatlibrary.chat.ChatServiceInstance;
import com.rallelin.chatlibrary.db.ChatMessageDbAdapter;
import com.rallelin.chatlibrary.db.RoomsDbAdapter;
import com.rallelin.chatlibrary.model.ChatModel;
import com.rallelin.chatlibrary.util.ChatConstants;
import com.rallelin.chatlibrary.view.RoomDetailActivity;
import com.rallelin.chatlibrary.view.SimpleChatActivity;
import com.rallelin.chatlibrary.view.ViewImageInDetail;
import com.rallelin.standin.ChatServer;
import com.rallelin.standin.StandInServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat through the program, against the stand-in chat server (socket and HTTP calls): the
 * signed-in user is user-1 (an admin), the other member of the case th-case-1 is user-2, whose
 * client the test plays with a socket of its own.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatProgramTest extends AppTestBase {

    @Rule
    public ProgramRun program = new ProgramRun();

    private Socket other;

    @Before
    public void startChatSocket() {
        StandInServer.startChat(ChatServer.DEFAULT_PORT);
    }

    @After
    public void closeOther() {
        if (other != null) other.disconnect();
    }

    /** Signs in and runs the chat service the main screen starts, connected to the server. */
    private MainActivity signIn() {
        MainActivity main = program.signIn();
        program.startServices();
        assertTrue("chat socket connected", ProgramRun.waitFor(() -> ChatServiceInstance.getInstance().getChatService() != null
                && ChatServiceInstance.getInstance().getChatService().mSocket.connected(), 10000));
        return main;
    }

    /** user-2's client, connected as user-2. */
    private Socket other() throws Exception {
        IO.Options own = new IO.Options();
        own.forceNew = true;
        other = IO.socket("http://localhost:" + ChatServer.DEFAULT_PORT, own);
        boolean[] joined = new boolean[1];
        other.on(Socket.EVENT_CONNECT, args -> other.emit("connectSocket", json("{user_id:'user-2',conference_id:'conf-1'}"),
                (com.github.nkzawa.socketio.client.Ack) ack -> joined[0] = true));
        other.connect();
        assertTrue("user-2 connected", ProgramRun.waitFor(() -> joined[0], 10000));
        return other;
    }

    private static JSONObject json(String text) {
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** user-2 sends a message to the thread. */
    private void otherSays(String threadId, String comment) throws Exception {
        other.emit("broadCastMessage", new JSONObject().put("conference_id", "conf-1").put("chat_thread_id", threadId)
                .put("post_by", "user-2").put("comment", comment).put("_temp_id", "t-" + comment).put("type", 1));
    }

    private List<JsonObject> serverMessages(String threadId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : program.serverData().getAsJsonObject("chat").getAsJsonArray("messages")) {
            if (e.getAsJsonObject().get("chat_thread_id").getAsString().equals(threadId)) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject serverMessage(String comment) {
        for (JsonElement e : program.serverData().getAsJsonObject("chat").getAsJsonArray("messages")) {
            if (e.getAsJsonObject().get("comment").getAsString().equals(comment)) return e.getAsJsonObject();
        }
        return null;
    }

    private static List<ChatModel> stored(String threadId) throws Exception {
        return new ChatMessageDbAdapter(org.robolectric.RuntimeEnvironment.getApplication()).open().getLocalChats(ChatConstants.syncedDate, threadId);
    }

    private static RecyclerView messages(Activity chat) {
        return chat.findViewById(R.id.chatRecycler);
    }

    /** The chat list of the tile, once the server's rooms are shown. */
    private Fragment roomList(MainActivity main, String tile) {
        Fragment list = program.openTile(main, tile);
        assertTrue(list instanceof ChatListFragment);
        assertTrue("rooms shown", ProgramRun.waitFor(() -> ScreenHost.list(list).getAdapter().getItemCount() > 0, 10000));
        return list;
    }

    /** Opens the case th-case-1 from the chat tile. */
    private SimpleChatActivity openCase(MainActivity main) {
        ScreenHost.list(roomList(main, "nav-chat")).findViewHolderForAdapterPosition(0).itemView.performClick();
        SimpleChatActivity chat = program.next(SimpleChatActivity.class);
        assertTrue("messages shown", ProgramRun.waitFor(() -> messages(chat).getAdapter().getItemCount() >= 3, 10000));
        return chat;
    }

    private static void confirm() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
        }
    }

    @Test
    public void chatTileListsTheCasesWithUnreadCountsAndTheThreadShowsTheServersMessages() throws Exception {
        MainActivity main = signIn();
        Fragment list = roomList(main, "nav-chat");
        assertEquals(1, ScreenHost.list(list).getAdapter().getItemCount());
        String row = ScreenHost.rowText(ScreenHost.list(list), 0);
        assertTrue(row, row.startsWith("Fever with rash|Yes, both|"));
        assertTrue(row, row.endsWith("|1|"));
        program.screenshot(main, "cases");

        // user-2 writes while the list shows: the row takes the message and one more unread
        other();
        otherSays("th-case-1", "Are you there?");
        assertTrue("unread 2", ProgramRun.waitFor(() -> {
            String shown = ScreenHost.rowText(ScreenHost.list(list), 0);
            return shown.startsWith("Fever with rash|Are you there?|") && shown.endsWith("|2|");
        }, 10000));

        ScreenHost.list(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        SimpleChatActivity chat = program.next(SimpleChatActivity.class);
        assertTrue(ProgramRun.waitFor(() -> messages(chat).getAdapter().getItemCount() == 4, 10000));
        assertEquals("Fever with rash", ((android.widget.TextView) chat.findViewById(R.id.txtRoomName)).getText().toString());
        program.screenshot(chat, "thread");
        String shown = ScreenHost.screenText(chat);
        assertTrue(shown, shown.contains("The rash started on the face") && shown.contains("Any cough or red eyes?") && shown.contains("Are you there?"));
        // opening the thread reads it: the server marks user-2's messages read
        assertTrue(ProgramRun.waitFor(() -> serverMessage("Are you there?").get("status").getAsInt() == 3, 10000));
        assertEquals(3, serverMessage("Yes, both").get("status").getAsInt());
        assertEquals(4, stored("th-case-1").size());
    }
}
