/*
 * Runs the chat through the signed-in program against a local chat server on
 * ChatServer.DEFAULT_PORT, with the test driving a second socket as user-2. Before each test the
 * server is started and the chat library's static HTTP client field is cleared. After each test,
 * user-2's socket, the app's chat connection and the chat database singleton are closed and reset.
 * Helpers read the server's threads and messages, the app's stored messages and rooms, and the
 * open thread's rows, and the tests send, receive, delete, attach pictures, edit cases and follow
 * pushes, checking the server, the database and the screen.
 */
package com.rallelin.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.rallelin.chatlibrary.db.ChatDbHelper;
import com.rallelin.chatlibrary.db.ChatMessageDbAdapter;
import com.rallelin.chatlibrary.db.RoomsDbAdapter;
import com.rallelin.chatlibrary.model.ChatModel;
import com.rallelin.chatlibrary.util.ChatConstants;
import com.rallelin.chatlibrary.util.ChatPrefences;
import com.rallelin.chatlibrary.view.NewCase;
import com.rallelin.chatlibrary.view.RoomDetailActivity;
import com.rallelin.chatlibrary.view.SimpleChatActivity;
import com.rallelin.chatlibrary.view.ViewImageInDetail;
import com.rallelin.chatlibrary.view.WallPostCommentActivity;
import com.rallelin.chatlibrary.view.WallPostDetailActivity;
import com.rallelin.standin.ChatServer;
import com.rallelin.standin.StandInServer;
import com.vincent.filepicker.activity.ImageCropActivity;
import com.vincent.filepicker.activity.ImagePickActivity;
import com.vincent.filepicker.filter.entity.ImageFile;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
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

    /**
     * user-2's socket, kept so closeOther can disconnect it; null in tests that never call
     * other().
     */
    private Socket other;

    @Before
    public void startChatSocket() throws Exception {
        // Started before each test, ahead of signIn, so the app's socket has a server to reach.
        StandInServer.startChat(ChatServer.DEFAULT_PORT);
        // the chat library keeps one HTTP client, which keeps the proxy of the test that made it
        java.lang.reflect.Field client = Class.forName("com.rallelin.chatlibrary.api.ChatApi").getDeclaredField("client");
        client.setAccessible(true);
        // Clearing the static field makes the library build a new client for this test.
        client.set(null, null);
    }

    /** Closes user-2's socket, and the chat database, which outlives Robolectric's application. */
    @After
    public void closeOther() throws Exception {
        if (other != null) other.disconnect();
        if (ChatServiceInstance.getInstance().getChatService() != null) ChatServiceInstance.getInstance().getChatService().disconnectChat();
        // The looper is drained after both disconnects so their posted work runs before the
        // database is closed.
        ProgramRun.idle();
        java.lang.reflect.Field field = ChatDbHelper.class.getDeclaredField("instance");
        field.setAccessible(true);
        ChatDbHelper helper = (ChatDbHelper) field.get(null);
        if (helper != null) helper.close();
        // Clearing the static instance makes the next test open a new helper.
        field.set(null, null);
    }

    /** Signs in and runs the chat service the main screen starts, connected to the server. */
    private MainActivity signIn() {
        MainActivity main = program.signIn();
        // Once the services run, the wait needs both the chat service and its connected socket.
        program.startServices();
        assertTrue("chat socket connected", ProgramRun.waitFor(() -> ChatServiceInstance.getInstance().getChatService() != null
                && ChatServiceInstance.getInstance().getChatService().mSocket.connected(), 10000));
        return main;
    }

    /** user-2's client, connected as user-2. */
    private Socket other() throws Exception {
        IO.Options own = new IO.Options();
        // forceNew gives user-2 a connection of its own instead of sharing a manager with the
        // app's socket in the same process.
        own.forceNew = true;
        other = IO.socket("http://localhost:" + ChatServer.DEFAULT_PORT, own);
        // A one-element array so the ack lambda can set it.
        boolean[] joined = new boolean[1];
        // On connect, user-2 registers with connectSocket, and the server's ack sets joined, so
        // the wait is for registration and not just the connection.
        other.on(Socket.EVENT_CONNECT, args -> other.emit("connectSocket", json("{user_id:'user-2',conference_id:'All_IndRoyColObstetGynaec'}"),
                (com.github.nkzawa.socketio.client.Ack) ack -> joined[0] = true));
        other.connect();
        assertTrue("user-2 connected", ProgramRun.waitFor(() -> joined[0], 10000));
        return other;
    }

    /**
     * Wraps the checked JSONException so the helper can be used inside expressions.
     */
    private static JSONObject json(String text) {
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** user-2 sends a message to the thread. */
    private void otherSays(String threadId, String comment) throws Exception {
        // The _temp_id is built from the comment, so two messages with the same text share it.
        other.emit("broadCastMessage", new JSONObject().put("conference_id", "All_IndRoyColObstetGynaec").put("chat_thread_id", threadId)
                .put("post_by", "user-2").put("comment", comment).put("_temp_id", "t-" + comment).put("type", 1));
    }

    /**
     * Filters the server's message list by thread, keeping server order.
     */
    private List<JsonObject> serverMessages(String threadId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : program.serverData().getAsJsonObject("chat").getAsJsonArray("messages")) {
            if (e.getAsJsonObject().get("chat_thread_id").getAsString().equals(threadId)) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /**
     * Returns the first server message whose comment is exactly this text, or null; the tests use
     * texts that occur once.
     */
    private JsonObject serverMessage(String comment) {
        for (JsonElement e : program.serverData().getAsJsonObject("chat").getAsJsonArray("messages")) {
            if (e.getAsJsonObject().get("comment").getAsString().equals(comment)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The newest message the app keeps for the thread. */
    private static ChatModel lastStored(String threadId) {
        try {
            List<ChatModel> list = stored(threadId);
            // Index 0 is taken as the newest, in the order getLocalChats returns; an empty list
            // gives null.
            return list.isEmpty() ? null : list.get(0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first thread with this module number, or null before the server has made one.
     */
    private JsonObject serverThread(int module) {
        for (JsonElement e : program.serverData().getAsJsonObject("chat").getAsJsonArray("threads")) {
            if (e.getAsJsonObject().get("module").getAsInt() == module) return e.getAsJsonObject();
        }
        return null;
    }

    private static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.etChatMessage)).setText(text);
        // The text is set first because sending takes the message from this field.
        chat.findViewById(R.id.imgSendMessage).performClick();
    }

    /** The message row of the open thread showing the text, laid out. */
    private static RecyclerView.ViewHolder row(Activity chat, String text) {
        RecyclerView list = messages(chat);
        // Read first because screenText lays out the window's first list, so its rows exist for
        // rowText; the text is also kept for the error message.
        String shown = ScreenHost.screenText(chat);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (ScreenHost.rowText(list, i).contains(text)) return list.findViewHolderForAdapterPosition(i);
        }
        throw new AssertionError("no message " + text + " in " + shown);
    }

    private static List<ChatModel> stored(String threadId) throws Exception {
        // Opens a new adapter on each call and reads the thread's messages for
        // ChatConstants.syncedDate.
        return new ChatMessageDbAdapter(org.robolectric.RuntimeEnvironment.getApplication()).open().getLocalChats(ChatConstants.syncedDate, threadId);
    }

    private static RecyclerView messages(Activity chat) {
        return chat.findViewById(R.id.chatRecycler);
    }

    /** The chat list of the tile, once the server's rooms are shown. */
    private Fragment roomList(MainActivity main, String tile) {
        Fragment list = program.openTile(main, tile);
        assertTrue(list instanceof ChatListFragment);
        // Rooms load after the tile opens, so this waits for at least one row.
        assertTrue("rooms shown", ProgramRun.waitFor(() -> ScreenHost.list(list).getAdapter().getItemCount() > 0, 10000));
        return list;
    }

    /** Opens the case th-case-1 from the chat tile. */
    private SimpleChatActivity openCase(MainActivity main) {
        // Row 0 is taken to be th-case-1, the only case the chat tile lists.
        ScreenHost.list(roomList(main, "nav-chat")).findViewHolderForAdapterPosition(0).itemView.performClick();
        SimpleChatActivity chat = program.next(SimpleChatActivity.class);
        // Waits for at least the three messages the server holds for th-case-1 before the test
        // acts.
        assertTrue("messages shown", ProgramRun.waitFor(() -> messages(chat).getAdapter().getItemCount() >= 3, 10000));
        return chat;
    }

    private static void confirm() {
        // Presses the positive button on every alert still showing, so it confirms whatever
        // question the last action raised.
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
        // A row starts with the room title and its last message and ends with the unread count,
        // which is 1 before user-2 writes.
        assertTrue(row, row.startsWith("Fever with rash|Yes, both|"));
        assertTrue(row, row.endsWith("|1|"));
        program.screenshot(main, "cases");

        // user-2 writes while the list shows: the row takes the message and one more unread
        other();
        otherSays("th-case-1", "Are you there?");
        // The new message replaces the row's last message and raises the unread count to 2.
        assertTrue("unread 2", ProgramRun.waitFor(() -> {
            String shown = ScreenHost.rowText(ScreenHost.list(list), 0);
            return shown.startsWith("Fever with rash|Are you there?|") && shown.endsWith("|2|");
        }, 10000));
        // One notification is counted for the one message that came while no thread was open.
        assertEquals(1, ChatPrefences.getNotificationCount(main));

        ScreenHost.list(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        SimpleChatActivity chat = program.next(SimpleChatActivity.class);
        // Four rows: the case's three messages plus user-2's new one.
        assertTrue(ProgramRun.waitFor(() -> messages(chat).getAdapter().getItemCount() == 4, 10000));
        assertEquals("Fever with rash", ((android.widget.TextView) chat.findViewById(R.id.txtRoomName)).getText().toString());
        program.screenshot(chat, "thread");
        String shown = ScreenHost.screenText(chat);
        assertTrue(shown, shown.contains("The rash started on the face") && shown.contains("Any cough or red eyes?") && shown.contains("Are you there?"));
        // opening the thread reads it: the server marks user-2's messages read
        assertTrue(ProgramRun.waitFor(() -> serverMessage("Are you there?").get("status").getAsInt() == 3, 10000));
        assertEquals(3, serverMessage("Yes, both").get("status").getAsInt());
        // The app also keeps all four messages locally.
        assertEquals(4, stored("th-case-1").size());
    }

    @Test
    public void sentMessageIsKeptAndDeliveredAndTheReplyShowsInTheOpenThread() throws Exception {
        MainActivity main = signIn();
        other();
        JSONObject[] received = new JSONObject[1];
        // Registered before sending so user-2's copy is captured when it arrives.
        other.on("broadCastedMessage", args -> received[0] = (JSONObject) args[0]);
        SimpleChatActivity chat = openCase(main);

        send(chat, "Please send a photo");
        assertTrue(ProgramRun.waitFor(() -> serverMessage("Please send a photo") != null, 10000));
        // The id the server gave the message, read once the message exists there.
        String id = serverMessage("Please send a photo").get("id").getAsString();
        assertEquals("user-1", serverMessage("Please send a photo").get("post_by").getAsString());
        // the server's answer marks the app's copy sent, with the server's id
        assertTrue(ProgramRun.waitFor(() -> id.equals(lastStored("th-case-1").getMessageId())
                && lastStored("th-case-1").getMessageStatus() == ChatConstants.MESSAGE_STATUS_SENT, 10000));

        // user-2's client gets it and acknowledges it: the app's copy is delivered
        assertTrue(ProgramRun.waitFor(() -> received[0] != null && "Please send a photo".equals(received[0].optString("comment")), 10000));
        // user-2 acknowledges that id with status 2, which the app should record as delivered.
        other.emit("updateStatus", new JSONObject().put("chat_thread_id", "th-case-1").put("id", new org.json.JSONArray().put(id))
                .put("status", 2).put("user_id", "user-2").put("conference_id", "All_IndRoyColObstetGynaec"));
        assertTrue(ProgramRun.waitFor(() -> lastStored("th-case-1").getMessageStatus() == ChatConstants.MESSAGE_STATUS_DELIVERED, 10000));
        assertEquals(2, serverMessage("Please send a photo").get("status").getAsInt());

        // user-2 answers: the open thread shows it at once and reads it
        otherSays("th-case-1", "Sending it now");
        // Five rows: the three earlier messages, the sent one and the reply.
        assertTrue(ProgramRun.waitFor(() -> messages(chat).getAdapter().getItemCount() == 5, 10000));
        assertEquals("Sending it now", lastStored("th-case-1").getMessage());
        assertTrue(ProgramRun.waitFor(() -> serverMessage("Sending it now").get("status").getAsInt() == 3, 10000));
        // neither the user's own message nor one in the open thread is counted as a notification
        assertEquals(0, ChatPrefences.getNotificationCount(chat));
        program.screenshot(chat, "sent");
    }

    @Test
    public void supportTileListsTheMembersSupportThreadsAndTheAdminAnswers() throws Exception {
        MainActivity main = signIn();
        Fragment list = roomList(main, "nav-support");
        String row = ScreenHost.rowText(ScreenHost.list(list), 0);
        // The first support row is user-2's thread, showing the member's name and last message.
        assertTrue(row, row.startsWith("Vikram Shah|Where is the hall map?|"));
        ScreenHost.list(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        SimpleChatActivity chat = program.next(SimpleChatActivity.class);
        assertTrue(ProgramRun.waitFor(() -> messages(chat).getAdapter().getItemCount() == 1, 10000));
        // the member's number comes from the user detail call, for the call button
        assertTrue(ProgramRun.waitFor(() -> chat.findViewById(R.id.imgContact).getVisibility() == View.VISIBLE, 10000));
        // The call button keeps the phone number as its tag.
        assertEquals("9123456780", chat.findViewById(R.id.imgContact).getTag());

        send(chat, "Next to hall A");
        // Two messages: the member's question and the reply just sent.
        assertTrue(ProgramRun.waitFor(() -> serverMessages("th-support-2").size() == 2, 10000));
        assertEquals("user-1", serverMessage("Next to hall A").get("post_by").getAsString());
        program.screenshot(chat, "support");
    }

    @Test
    public void supportTileOpensAMembersOwnSupportThreadWhichTheAdminsGet() throws Exception {
        // user-1 as a member (not an admin)
        program.serverData().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("type", 3);
        // The type change has to come before signIn, which takes the user from the server data.
        MainActivity main = signIn();
        other();
        JSONObject[] received = new JSONObject[1];
        other.on("broadCastedMessage", args -> received[0] = (JSONObject) args[0]);
        // tapTile rather than openTile, because this tile opens an activity and not a fragment.
        program.tapTile(main, "nav-support");
        SimpleChatActivity chat = program.next(SimpleChatActivity.class);
        // the server assigns the member's support thread, which the chat opens
        assertTrue(ProgramRun.waitFor(() -> serverThread(30) != null && ChatPrefences.getThreadId(chat) != null
                && !ChatPrefences.getThreadId(chat).equals("th-support-2"), 10000));
        // Finds the server's record of the thread the chat stored, to check what the server made.
        JsonObject thread = null;
        for (JsonElement e : program.serverData().getAsJsonObject("chat").getAsJsonArray("threads")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(ChatPrefences.getThreadId(chat))) thread = e.getAsJsonObject();
        }
        // reference_id joins SUPPORT_ and the member's user id.
        assertEquals("SUPPORT_user-1", thread.get("reference_id").getAsString());
        assertEquals(30, thread.get("module").getAsInt());

        send(chat, "My badge is missing");
        String threadId = thread.get("id").getAsString();
        // One message: the new thread holds only the message just sent.
        assertTrue(ProgramRun.waitFor(() -> serverMessages(threadId).size() == 1, 10000));
        // an admin (user-2) gets it
        assertTrue(ProgramRun.waitFor(() -> received[0] != null && "My badge is missing".equals(received[0].optString("comment")), 10000));
        program.screenshot(chat, "member support");
    }

    @Test
    public void directoryMemberChatGetsAOneToOneThreadOfTheTwo() throws Exception {
        MainActivity main = signIn();
        Fragment directory = program.openTile(main, "nav-edirectory");
        // Two directory entries, one of them Vikram.
        assertTrue(ProgramRun.waitFor(() -> ScreenHost.list(directory).getAdapter().getItemCount() == 2, 10000));
        RecyclerView list = ScreenHost.list(directory);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Taps every row containing Vikram; since only one row does, one chat opens.
            if (ScreenHost.rowText(list, i).contains("Vikram")) list.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        SimpleChatActivity chat = program.next(SimpleChatActivity.class);
        // the server assigns a new thread of the two members, which the chat opens
        assertTrue(ProgramRun.waitFor(() -> serverThread(5) != null
                && serverThread(5).get("id").getAsString().equals(ChatPrefences.getThreadId(chat)), 10000));
        JsonObject thread = serverThread(5);
        // The server's record has type 1 and two participants, user-1 then user-2, each of type 2.
        assertEquals(1, thread.get("type").getAsInt());
        assertEquals("[{\"user_id\":\"user-1\",\"type\":2},{\"user_id\":\"user-2\",\"type\":2}]", thread.get("participants").toString());

        send(chat, "Hello Vikram");
        assertTrue(ProgramRun.waitFor(() -> serverMessages(thread.get("id").getAsString()).size() == 1, 10000));
        assertEquals("Hello Vikram", serverMessages(thread.get("id").getAsString()).get(0).get("comment").getAsString());
        program.screenshot(chat, "direct");
    }

    @Test
    public void selectedMessageIsDeletedForAllAndClearingEmptiesTheChat() throws Exception {
        MainActivity main = signIn();
        SimpleChatActivity chat = openCase(main);

        // A long press on a message bubble starts selection, which shows the delete bar.
        row(chat, "Any cough or red eyes?").itemView.findViewById(R.id.bubble).performLongClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.deleteContainer).getVisibility());
        chat.findViewById(R.id.imgDeleteMessages).performClick();
        confirm();
        // Index 1 in server order is the selected message; the server flags it as deleted.
        assertTrue(ProgramRun.waitFor(() -> serverMessages("th-case-1").get(1).get("is_deleted").getAsBoolean(), 10000));
        assertTrue(ProgramRun.waitFor(() -> ScreenHost.screenText(chat).contains("This message was deleted."), 10000));
        // Still three messages on the server: deleting for all flags the message and keeps it.
        assertEquals(4, serverMessages("th-case-1").size() + 1);

        send(chat, "Closing this case");
        // A stored message with an empty id has had no server answer yet, so selection waits until
        // the id is filled in.
        assertTrue(ProgramRun.waitFor(() -> lastStored("th-case-1").getMessageId() != null
                && lastStored("th-case-1").getMessageId().length() > 0, 10000));
        ProgramRun.idle();
        row(chat, "Closing this case").itemView.findViewById(R.id.bubble).performLongClick();
        // Clear chat is taken from the selection bar and confirmed the same way as the delete.
        chat.findViewById(R.id.txtClearChat).performClick();
        confirm();
        // Clearing removes every server message of the thread, then the app's rows and its stored
        // copies.
        assertTrue(ProgramRun.waitFor(() -> serverMessages("th-case-1").isEmpty(), 10000));
        assertTrue(ProgramRun.waitFor(() -> messages(chat).getAdapter().getItemCount() == 0, 10000));
        assertEquals(0, stored("th-case-1").size());
    }

    @Test
    public void caseHeaderOpensItsDetails() {
        MainActivity main = signIn();
        SimpleChatActivity chat = openCase(main);
        // Tapping the header opens the case's detail activity.
        chat.findViewById(R.id.userContainer).performClick();
        RoomDetailActivity detail = program.next(RoomDetailActivity.class);
        program.screenshot(detail, "details");
        assertEquals("Fever with rash", ((android.widget.TextView) detail.findViewById(R.id.txtTitle)).getText().toString());
        // the case, history, diagnosis, treatment and links pages, and the case's one picture
        assertEquals(5, ((ViewPager) detail.findViewById(R.id.vpCase)).getAdapter().getCount());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.mediaRecycler)).getAdapter().getItemCount());
    }

    @Test
    public void pictureFromTheGalleryIsCroppedUploadedShownAndOpensFullScreen() throws Exception {
        MainActivity main = signIn();
        SimpleChatActivity chat = openCase(main);
        chat.findViewById(R.id.sendMessageContainer).findViewById(R.id.imgAttachment).performClick();
        // The gallery choice in the attachment dialog starts the picker, whose intent
        // program.started returns without running it.
        ShadowDialog.getLatestDialog().findViewById(R.id.linGalary).performClick();
        Intent pick = program.started();
        assertEquals(ImagePickActivity.class.getName(), pick.getComponent().getClassName());

        // the gallery is empty under the host: the picker hands back a 300 x 200 picture the test writes
        File picture = new File(chat.getCacheDir(), "rash.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(200, 80, 80));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<ImageFile> picked = new ArrayList<>();
        picked.add(new ImageFile(picture.getPath(), picture.getName()));
        // Hands the written picture back as the picker's result, after which the chat opens the
        // crop screen.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePickActivity.RESULT_PICK_IMAGE, picked));
        ImageCropActivity crop = program.next(ImageCropActivity.class);
        program.screenshot(crop, "crop");
        ProgramRun.withText(crop.getWindow().getDecorView(), "Use").performClick();
        // returnResult delivers the crop screen's result to the chat, since Robolectric does not
        // pass results between the two activities on its own.
        program.returnResult(crop, chat);

        // the square crop reaches the server as the thread's fourth message, a picture
        assertTrue(ProgramRun.waitFor(() -> serverMessages("th-case-1").size() == 4, 10000));
        // Index 3 comes after the three earlier messages; its attachment has type 1 and a .jpg
        // path.
        JsonObject attachment = serverMessages("th-case-1").get(3).getAsJsonObject("attachment");
        assertEquals(1, attachment.get("type").getAsInt());
        assertTrue(attachment.get("path").getAsString(), attachment.get("path").getAsString().endsWith(".jpg"));

        assertTrue(ProgramRun.waitFor(() -> messages(chat).getAdapter().getItemCount() == 4, 10000));
        program.screenshot(chat, "sent");
        // Row 3 is the picture's row, whose image view must be visible.
        ImageView shown = messages(chat).findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.imgAttachment);
        assertEquals(View.VISIBLE, shown.getVisibility());
        shown.performClick();
        ViewImageInDetail viewer = program.next(ViewImageInDetail.class);
        ViewPager pager = viewer.findViewById(R.id.pager);
        assertTrue(ProgramRun.waitFor(() -> pager.getAdapter() != null, 10000));
        // One page: the viewer shows only this picture.
        assertEquals(1, pager.getAdapter().getCount());
        program.screenshot(viewer, "picture");
    }

    @Test
    public void wallPostPushShowsThePostsLikeAndCommentCountsAndItsComments() throws Exception {
        signIn();
        // deliverPush posts the notification the app builds from this payload, which is read back
        // as the first notification.
        ProgramRun.deliverPush("{updated_module:1002,message:'New post',data:{thread:'th-case-1'}}");
        Intent opens = shadowOf(ProgramRun.notifications().get(0).contentIntent).getSavedIntent();
        // Starts the post screen from the notification's saved intent, as tapping it would.
        WallPostDetailActivity post = Robolectric.buildActivity(WallPostDetailActivity.class, opens).setup().get();
        // the post is synced first: one like (user-2) and the thread's three messages as comments
        TextView counts = post.findViewById(R.id.txtCounts);
        // The counts are separated by two spaces, a middle dot and two spaces.
        assertTrue(counts.getText().toString(), ProgramRun.waitFor(() -> counts.getText().toString().equals("1 Likes  \u00b7  3 Comments"), 10000));
        program.screenshot(post, "post");
        post.findViewById(R.id.btnComments).performClick();
        WallPostCommentActivity comments = program.next(WallPostCommentActivity.class);
        assertEquals("1 Likes  \u00b7  3 Comments", ((TextView) comments.findViewById(R.id.txtComment)).getText().toString());
        assertTrue(ProgramRun.waitFor(() -> messages(comments).getAdapter().getItemCount() == 3, 10000));
    }

    @Test
    public void caseEditSendsTheGroupUpdateAndTheRoomTakesTheNewTitle() throws Exception {
        MainActivity main = signIn();
        SimpleChatActivity chat = openCase(main);
        chat.findViewById(R.id.imgEdit).performClick();
        NewCase edit = program.next(NewCase.class);
        EditText name = edit.findViewById(R.id.etName);
        // The edit screen opens filled with the case's current title.
        assertEquals("Fever with rash", name.getText().toString());

        name.setText("Measles with rash");
        edit.findViewById(R.id.btnSave).performClick();
        // serverThread(27) is the case's thread; saving updates its title and its reference
        // detail.
        assertTrue(ProgramRun.waitFor(() -> serverThread(27).get("title").getAsString().equals("Measles with rash"), 10000));
        JsonObject detail = serverThread(27).getAsJsonObject("reference_detail");
        assertEquals("Measles with rash", detail.get("name").getAsString());
        // The other fields of the detail are checked as well, so the update carries the whole
        // detail and not only the name.
        assertEquals("Measles", detail.get("conclusion").getAsString());
        assertEquals("[\"https://www.who.int/health-topics/measles\"]", detail.get("links").toString());
        // the sync that follows brings the new title to the stored room
        assertTrue(ProgramRun.waitFor(() -> "Measles with rash".equals(room("th-case-1").getTitle()), 10000));
        // The edit screen finishes once it has saved.
        assertTrue(edit.isFinishing());
    }

    /**
     * Reads the stored room for the thread, wrapping checked exceptions so waitFor lambdas can
     * call it.
     */
    private static com.rallelin.chatlibrary.model.ChatRoomModel room(String threadId) {
        try {
            return new RoomsDbAdapter(org.robolectric.RuntimeEnvironment.getApplication()).open().getRoomData(threadId, false);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
