/*
 * Robolectric tests for the chat library's screens that seed the local chat database and drive the
 * main looper by hand. The seeded data is a case room with two messages. Screens that call the
 * chat api are pointed at a com.sun HttpServer started on a free local port. The test then polls
 * until the screen finishes and parses the request body the server captured. serve must run before
 * the activity is built, because it saves the api base the screen's call reads.
 */
package com.rallelin.chatlibrary.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.rallelin.app.signin.apimodels.UserDetail;
import com.rallelin.app.util.AppPreference;
import com.rallelin.chatlibrary.ChatTestBase;
import com.rallelin.chatlibrary.R;
import com.rallelin.chatlibrary.chat.ChatService;
import com.rallelin.chatlibrary.db.ChatMessageDbAdapter;
import com.rallelin.chatlibrary.db.RoomsDbAdapter;
import com.rallelin.chatlibrary.model.ChatModel;
import com.rallelin.chatlibrary.model.ChatRoomModel;
import com.rallelin.chatlibrary.util.ChatConstants;
import com.rallelin.chatlibrary.util.ChatPrefences;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.nio.file.Files;
import java.util.Scanner;
import java.util.concurrent.Callable;

public class ChatScreensTest extends ChatTestBase {

    /** Stores case room th1 (module 27) with two messages, as a thread sync and messages leave it. */
    private void storeRoom() throws Exception {
        // Type 2 and module 27 are the same values openChat passes to getIntent, so the stored
        // room matches the screen that opens it.
        ChatRoomModel room = new ChatRoomModel();
        room.setThreadId("th1");
        room.setTitle("Case A");
        room.setDesc("Fever for three days");
        room.setType(2);
        room.setModule(27);
        room.setRefId("case1");
        // The reference id is stored as a JSON string; its attachments array is what the case
        // update test expects back in the sent request.
        room.setReferenceId(new JSONObject().put("patient_history", "Fever")
                .put("links", new JSONArray().put("http://a.example"))
                .put("attachments", new JSONArray().put(new JSONObject().put("type", 1).put("path", "/img/xray.jpg")
                        .put("description", "X-ray").put("date", "1580551200000"))).toString());
        new RoomsDbAdapter(context).open().addOrUpdateChat(context, room);
        for (int i = 1; i <= 2; i++) {
            ChatModel message = new ChatModel();
            message.setMessageTempId("t" + i);
            message.setThreadId("th1");
            message.setMessage("Hello " + i);
            message.setPostBy(OTHER);
            // Builds minute 01 and 02 from i; the concatenation only holds while i stays below 10.
            message.setCreatedAt("2020-02-01T10:0" + i + ":00.000Z");
            message.setMessageStatus(ChatConstants.MESSAGE_STATUS_SENT);
            new ChatMessageDbAdapter(context).open().addOrUpdateChatMessage(message);
        }
    }

    private SimpleChatActivity openChat() {
        Intent intent = RoomChatActivity.getIntent(context, "th1", "case1", "Case A", "", 2, 27, 1);
        SimpleChatActivity activity = Robolectric.buildActivity(SimpleChatActivity.class, intent).setup().get();
        // Idling the main looper runs work the activity posted during setup, such as database
        // results, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView.Adapter<?> messagesOf(RoomChatActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.chatRecycler)).getAdapter();
    }

    private List<ChatModel> storedMessages() throws Exception {
        return new ChatMessageDbAdapter(context).open().getLocalChats(ChatConstants.syncedDate, "th1");
    }

    @Test
    public void wallPostThreadOpensItsCommentsWithTheLikeCount() throws Exception {
        storeRoom();
        // The like count is written after the room is stored, so the header must read it from the
        // stored room.
        new RoomsDbAdapter(context).open().updateFieldUsingThread("th1", "likesCount", 4);
        Intent intent = RoomChatActivity.getIntent(context, "th1", "case1", "Case A", "", 2, 27, ChatConstants.CHAT_VIEW_TYPE_WALL);
        // getIntent picks the activity class from the view type; the wall view type must route to
        // WallPostCommentActivity.
        assertEquals(WallPostCommentActivity.class.getName(), intent.getComponent().getClassName());

        WallPostCommentActivity activity = Robolectric.buildActivity(WallPostCommentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Both messages seeded by storeRoom should appear as comments.
        assertEquals(2, messagesOf(activity).getItemCount());
        assertTrue(((TextView) activity.findViewById(R.id.txtComment)).getText().toString().startsWith("4 Likes"));
    }

    @Test
    public void headerOfADirectoryChatOpensTheMembersProfileInThisApp() {
        // signing in writes the chat settings, the application id among them
        new AppPreference(context).saveUserProfileData(new UserDetail());
        // Thread th5 is never stored, so only the intent extras feed this screen's header.
        Intent intent = RoomChatActivity.getIntent(context, "th5", OTHER, "Ann", "", 1, 5, 1);
        SimpleChatActivity activity = Robolectric.buildActivity(SimpleChatActivity.class, intent).setup().get();

        activity.findViewById(R.id.userContainer).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(OTHER, profile.getStringExtra("id"));
        // the profile is started in this app's own package, where the activity is declared
        assertEquals(context.getPackageName(), profile.getComponent().getPackageName());
        assertEquals("com.rallelin.app.edirectory.DirectoryDetailActivity", profile.getComponent().getClassName());
    }

    /**
     * A chat HTTP api on this machine answering every call to the path with the answer; the
     * body of the last request lands in request[0].
     */
    private HttpServer serve(String path, final String answer, final String[] request) throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress when the api
        // base is saved.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // HttpServer matches contexts by path prefix, so every call under this path gets the same
        // answer.
        server.createContext(path, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // The \A delimiter makes the whole body one token; an empty body would make next
                // throw NoSuchElementException.
                request[0] = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
                byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
                // The length is the UTF-8 byte count, not the character count, since the two
                // differ for non-ASCII text.
                exchange.sendResponseHeaders(200, bytes.length);
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                // Closing the response body ends the exchange so the client sees a complete reply.
                out.close();
            }
        });
        server.start();
        // The chat client reads its base address from this preference, so it must be saved before
        // the screen makes its call.
        ChatPrefences.saveApi(context, "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    /** Lets the api call's background work and its result on the main thread run. */
    private static void awaitApi(Callable<Boolean> done) throws Exception {
        // Up to 100 tries 50 ms apart, about 5 seconds. Each try idles the main looper so the
        // result posted back from the background call can run. When time runs out it returns
        // quietly and the caller's assertions fail.
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until the screen closes after its api call, and gives the request it sent. */
    private static JSONObject awaitSent(final Activity activity, HttpServer server, String[] request) throws Exception {
        awaitApi(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        // The request is read only after the screen finished; if no call arrived, request[0] is
        // null and building the JSONObject throws.
        server.stop(0);
        return new JSONObject(request[0]);
    }

    @Test
    public void caseUpdateSendsTheStoredCaseWithItsPictures() throws Exception {
        storeRoom();
        String[] request = new String[1];
        HttpServer server = serve("/api/v1/group/", "{\"data\":{}}", request);

        // The screen loads the room stored by storeRoom through the threadId extra.
        ViewRoomDetail activity = Robolectric.buildActivity(ViewRoomDetail.class,
                new Intent().putExtra("threadId", "th1")).setup().get();
        assertEquals("Case A", ((TextView) activity.findViewById(R.id.txtCaseName)).getText().toString());
        assertEquals("Fever for three days", ((TextView) activity.findViewById(R.id.txtDesc)).getText().toString());
        // Called directly with null instead of through a click.
        activity.updateGroup(null);
        JSONObject sent = awaitSent(activity, server, request);
        // The id, name and attachment path all come from the stored room and its reference JSON.
        assertEquals("th1", sent.getString("id"));
        assertEquals("Case A", sent.getString("name"));
        assertEquals("/img/xray.jpg", sent.getJSONArray("attachments").getJSONObject(0).getString("path"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newCaseIsPostedToTheCreateApi() throws Exception {
        String[] request = new String[1];
        HttpServer server = serve("/api/v1/group/create", "{\"data\":{}}", request);

        NewCase activity = Robolectric.buildActivity(NewCase.class,
                new Intent().putExtra("viewType", ChatConstants.CHAT_VIEW_TYPE_GROUP)).setup().get();
        ((EditText) activity.findViewById(R.id.etName)).setText("Case C");
        ((EditText) activity.findViewById(R.id.etLinks)).setText("http://a.example\n\nhttp://b.example");
        activity.findViewById(R.id.btnSave).performClick();
        JSONObject sent = awaitSent(activity, server, request);
        assertEquals("Case C", sent.getString(ChatConstants.GRP_NAME));
        // The user id sent is the signed-in user from the test base.
        assertEquals(ME, sent.getString("user_id"));
        assertEquals(2, sent.getJSONArray(ChatConstants.GRP_LINK).length());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
