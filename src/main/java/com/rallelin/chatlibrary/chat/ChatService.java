/*
 * Keeps a Socket.IO connection to the chat server running inside an Android started service. It
 * turns server events into local database writes and into calls on whichever chat screens have
 * registered callbacks. onStartCommand creates the three database adapters and then calls
 * connectSocket, which builds the socket from the stored chat API address and registers one
 * Emitter.Listener per server event. When the connection comes up, the service identifies the user
 * and resends messages the local table reports as unsynced. Listeners post their work to the main
 * looper, where they update RoomsDbAdapter, ThreadsDBAdapter or ChatMessageDbAdapter and notify
 * chatMessageImpl, chatListCallbackImpl or groupCallback when these are non-null. The public emit
 * methods send client requests and return silently while mSocket is null.
 */
package com.rallelin.chatlibrary.chat;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Ack;
import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;
import com.rallelin.chatlibrary.R;
import com.rallelin.chatlibrary.callback.UpdateCount;
import com.rallelin.chatlibrary.db.ChatMessageDbAdapter;
import com.rallelin.chatlibrary.db.RoomsDbAdapter;
import com.rallelin.chatlibrary.db.ThreadsDBAdapter;
import com.rallelin.chatlibrary.model.ChatModel;
import com.rallelin.chatlibrary.model.ChatRoomModel;
import com.rallelin.chatlibrary.util.ChatConstants;
import com.rallelin.chatlibrary.util.ChatPrefences;
import com.rallelin.chatlibrary.util.JSONData;
import com.rallelin.chatlibrary.util.NotificationUtils;
import com.rallelin.chatlibrary.view.CustomMessageView;
import com.rallelin.chatlibrary.view.RoomChatActivity;

import java.net.URISyntaxException;
import java.sql.SQLException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatService extends Service {
    public static final String TAG = ChatService.class.getSimpleName();

    /**
     * Null until connectSocket first builds it, and replaced on each later rebuild; every emit
     * method checks it for null before use.
     */
    public Socket mSocket;
    private NotificationUtils notificationUtils;
    /**
     * Conversation-screen callback set through setChatMessageImpl; each listener skips it while it
     * is null.
     */
    private ChatMessage chatMessageImpl;
    /**
     * Created in onStartCommand, like the other two adapters, and opened and closed around each
     * use inside the listeners, so listeners that touch the database rely on onStartCommand having
     * run.
     */
    private RoomsDbAdapter roomDbAdapter;
    /**
     * Thread-list callback set through setChatListCallbackImpl; it receives sync results,
     * new-thread notices, deletions and incoming messages for threads that are not open.
     */
    private ChatListCallback chatListCallbackImpl;
    /**
     * Read by the group listeners; when it is non-null it takes assigned-thread events ahead of
     * chatListCallbackImpl.
     */
    private GroupCallback groupCallback;
    private ThreadsDBAdapter threadsDBAdapter;
    private ChatMessageDbAdapter chatMessageDbAdapter;
    /**
     * Told to refresh after onNewMessage raises the stored notification count.
     */
    private UpdateCount mUpdateCount;
    /**
     * Only stored and handed back through setChatConnectionListener and getChatConnectionListener.
     */
    private ChatConnectionListener chatConnectionListener;


    /**
     * Runs when the socket connects: both isConnected(true) notices go to the main looper, and
     * then the user is identified and pending messages are resent, in that emission order, on this
     * connection.
     */
    private Emitter.Listener onConnect = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            Log.d(TAG, "onConnect");
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (chatMessageImpl != null)
                        chatMessageImpl.isConnected(true);
                }
            });
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (chatListCallbackImpl != null)
                        chatListCallbackImpl.isConnected(true);
                }
            });

            mSocket.connected();
            // connectUser is emitted before emitUnSyncedMessages, so the server gets the user and
            // conference identification ahead of any resent message.
            connectUser();
            emitUnSyncedMessages();
        }

    };

    public void joinRoom(JSONObject chat_thread_id) {

    }

    public void leaveRoom(JSONObject chat_thread_id) {

    }

    /**
     * Handles the server's "connectedSocket" event; unlike most listeners, it calls
     * chatMessageImpl directly on the socket client's thread instead of posting to the main
     * looper.
     */
    private Emitter.Listener userConnectedListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.d(TAG, "On User Connected : ");

            if (chatMessageImpl != null) {
                chatMessageImpl.isConnected(false);
            }
        }
    };


    /**
     * Routes "assignedThread" to exactly one receiver: groupCallback.onGroupAdd when a group
     * callback is set, otherwise chatListCallbackImpl.onThreadCreated, otherwise nobody. The
     * payload is cast to JSONObject, so any other payload type throws on the main thread.
     */
    private Emitter.Listener assignedThreadListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (groupCallback != null) {
                        groupCallback.onGroupAdd((JSONObject) args[0]);
                    } else if (chatListCallbackImpl != null) {
                        chatListCallbackImpl.onThreadCreated((JSONObject) args[0]);
                    }

                }
            });
        }

    };

    /**
     * Forwards "updatedStatus" payloads to the conversation callback only; the list callback and
     * the database are not touched.
     */
    private Emitter.Listener onMessageStatusUpdated = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (chatMessageImpl != null) {
                        chatMessageImpl.onMessageUpdate((JSONObject) args[0]);
                    }
                }
            });

        }

    };

    /**
     * Serves "addRemoveParticipant"; participateListener serves "participate" and reaches the same
     * onParticipantAddRemove method, so the group callback cannot tell the two events apart.
     */
    private Emitter.Listener addParticipantsListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (groupCallback != null) {
                        groupCallback.onParticipantAddRemove((JSONObject) args[0]);
                    }
                }
            });
        }

    };
    /**
     * Forwards "modifiedThread" payloads to groupCallback.onGroupChange.
     */
    private Emitter.Listener changeGroupListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (groupCallback != null) {
                        groupCallback.onGroupChange((JSONObject) args[0]);

                    }
                }
            });
        }

    };
    /**
     * Serves the "participate" event; see addParticipantsListener.
     */
    private Emitter.Listener participateListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (groupCallback != null) {
                        groupCallback.onParticipantAddRemove((JSONObject) args[0]);
                    }
                }
            });
        }

    };
    /**
     * Like the other group listeners, this one is posted to the main looper.
     */
    private Emitter.Listener changeParticipantListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (groupCallback != null) {
                        groupCallback.onParticipantChange((JSONObject) args[0]);
                    }
                }
            });
        }

    };

    /**
     * Registered for the plain "message" event and treated as an error payload, which goes to each
     * of the three callbacks that is currently set.
     */
    private Emitter.Listener onErrorListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (chatMessageImpl != null) {
                        chatMessageImpl.onError((JSONObject) args[0]);
                    }
                    if (chatListCallbackImpl != null) {
                        chatListCallbackImpl.onError((JSONObject) args[0]);
                    }
                    if (groupCallback != null) {
                        groupCallback.onError((JSONObject) args[0]);
                    }
                }
            });
        }

    };


    /**
     * Only the conversation callback hears about the disconnect; the list callback keeps whatever
     * connected state it was last given.
     */
    private Emitter.Listener onDisconnect = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            Log.d(TAG, "onDisconnect : " + R.string.disconnect);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (chatMessageImpl != null) {
                        chatMessageImpl.isConnected(false);
                    }
                }
            });
        }
    };

    /**
     * Shared by EVENT_CONNECT_ERROR and EVENT_CONNECT_TIMEOUT; both only log and notify no
     * callback.
     */
    private Emitter.Listener onConnectError = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            Log.d(TAG, "onConnectError : " + R.string.error_connect);
        }

    };

    /**
     * Reconnects only produce a log line on the main looper; the connected notices come from
     * onConnect.
     */
    private Emitter.Listener onReconnect = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {

                    Log.d(TAG, "onConnectRe");

                }
            });
        }
    };


    /**
     * Applies a "threadSynced" payload in a fixed order: upsert threads, delete removed ones, then
     * overwrite like state, like counts, comment counts and recent-chat summaries. After that it
     * stores the sync date and hands the thread array to the list callback.
     */
    private Emitter.Listener threadSyncListener = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {

                @Override
                public void run() {
                    try {
                        JSONObject object = (JSONObject) args[0];
                        // The array key comes from a string resource, so it must match the
                        // server's field name.
                        JSONArray chatArray = JSONData.getJSONArray(object, getString(R.string.threads_array));
                        try {
                            roomDbAdapter.open();
                            threadsDBAdapter.open();

                            for (int i = 0; i < chatArray.length(); i++) {
                                JSONObject chat_thread_id = chatArray.getJSONObject(i);
                                // Each thread object becomes a ChatRoomModel and goes through
                                // addOrUpdateChat, so a thread sent again in a later sync
                                // overwrites its earlier row instead of adding a second one.
                                ChatRoomModel chatRoomModel = new ChatRoomModel(ChatService.this, chat_thread_id);
                                roomDbAdapter.addOrUpdateChat(ChatService.this, chatRoomModel);
                            }

                            // Handle Delete
                            JSONArray deleteArray = JSONData.getJSONArray(object, "deleted");
                            // Each record_id in "deleted" is removed from both the room table and
                            // the thread table, so the two stay in step.
                            for (int i = 0; i < deleteArray.length(); i++) {
                                JSONObject delObj = deleteArray.getJSONObject(i);
                                roomDbAdapter.deleteGroups(JSONData.getString(delObj, "record_id"));
                                threadsDBAdapter.deleteGroups(JSONData.getString(delObj, "record_id"));
                            }

                            //isLiked update
                            JSONObject dataObject = JSONData.getJSONObject(object, "data");
                            JSONArray memberReactionsArray = JSONData.getJSONArray(dataObject, "memberReactions");
                            // Each entry sets the room's isLike field to its reaction_type for the
                            // matching reference_id.
                            for (int i = 0; i < memberReactionsArray.length(); i++) {
                                JSONObject object1 = memberReactionsArray.getJSONObject(i);
                                roomDbAdapter.updateField(JSONData.getString(object1, "reference_id"), "isLike",
                                        JSONData.getInt(object1, "reaction_type"));
                            }

                            //likes count update
                            int reaction_type = 1;
                            JSONArray reactionSummaryArray = JSONData.getJSONArray(dataObject, "reactionSummary");
                            for (int i = 0; i < reactionSummaryArray.length(); i++) {
                                JSONObject object1 = reactionSummaryArray.getJSONObject(i);
                                JSONArray ratingParamsArray = JSONData.getJSONArray(object1, "ratingParams");
                                if (ratingParamsArray.length() > 0) {
                                    JSONObject userCountObj = ratingParamsArray.getJSONObject(0);
                                    JSONObject obj = JSONData.getJSONObject(userCountObj, "userCountByReaction");
                                    int likesCount = JSONData.getInt(obj, String.valueOf(reaction_type));

                                    roomDbAdapter.updateField(JSONData.getString(object1, "reference_id"), "likesCount", likesCount);
                                }
                            }

                            // Each summary entry sets commentsCount from myCount on the room whose
                            // thread id is _id.
                            JSONArray chatCountSummaryArray = JSONData.getJSONArray(object, "chatCountSummary");
                            for (int i = 0; i < chatCountSummaryArray.length(); i++) {
                                roomDbAdapter.updateFieldUsingThread(JSONData.getString(chatCountSummaryArray.getJSONObject(i), "_id"),
                                        "commentsCount", JSONData.getInt(chatCountSummaryArray.getJSONObject(i), "myCount"));
                            }
                            // Each chatCounts entry carries id.chat_thread_id plus
                            // value.unread_count, value.lastCreatedAt and value.comment, which
                            // replace that room's unread count, last time and last message.
                            JSONArray chatCountsArray2 = JSONData.getJSONArray(object, "chatCounts");
                            for (int i = 0; i < chatCountsArray2.length(); i++) {
                                JSONObject object1 = chatCountsArray2.getJSONObject(i);

                                JSONObject id = JSONData.getJSONObject(object1, "id");
                                JSONObject value = JSONData.getJSONObject(object1, "value");

                                roomDbAdapter.updateRecentChat(JSONData.getString(id, "chat_thread_id")
                                        , JSONData.getInt(value, "unread_count")
                                        , JSONData.getString(value, "lastCreatedAt")
                                        , JSONData.getString(value, "comment"));
                            }

                            roomDbAdapter.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // Module 30 stores into the support sync date and any other module into
                        // the group sync date; threadSyncEmit reads the same split when it builds
                        // the next request.
                        if (JSONData.getInt(object, "module") == 30) {
                            ChatPrefences.saveLastSyncSupportDate(ChatService.this, JSONData.getString(object, getString(R.string.last_sync_date)));
                        } else
                            ChatPrefences.saveLastSyncGrpDate(ChatService.this, JSONData.getString(object, getString(R.string.last_sync_date)));
                        if (chatListCallbackImpl != null) {
                            // The list callback receives the raw thread array with a null second
                            // argument, after the database writes.
                            chatListCallbackImpl.onThreadListReceived(chatArray, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


        }
    };

    /**
     * Handles two payload shapes. When "cleared" is true, the whole thread named by threadId is
     * emptied. Otherwise, each entry of "messageDeleted" removes one message by its _temp_id.
     */
    private Emitter.Listener msgDeletedListener = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {

                @Override
                public void run() {
                    JSONObject object = (JSONObject) args[0];
                    if (JSONData.getBoolean(object, "cleared")) {
                        try {
                            chatMessageDbAdapter.open();
                            roomDbAdapter.open();
                            String threadId = JSONData.getString(object, "threadId");
                            // Clears the thread's stored messages and its room's last message,
                            // then tells the list with the cleared flag true. The conversation
                            // screen is told, with a null message id, only when the thread stored
                            // by ChatPrefences.getThreadId is this one.
                            chatMessageDbAdapter.clearThreadMessages(threadId);
                            roomDbAdapter.updateClearLastMessage(threadId);
                            if (chatListCallbackImpl != null) {
                                chatListCallbackImpl.onMessageDeleted(threadId, true);
                            }

                            if (ChatPrefences.getThreadId(ChatService.this) != null
                                    && ChatPrefences.getThreadId(ChatService.this).equals(threadId)) {
                                if (chatMessageImpl != null) {
                                    chatMessageImpl.onMessageDeleted(null, true);
                                }
                            }
                            chatMessageDbAdapter.close();
                            roomDbAdapter.close();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            JSONArray chatArray;
                            try {
                                // A payload without a readable "messageDeleted" array leaves
                                // chatArray null, and nothing is opened or changed.
                                chatArray = JSONData.getJSONArray((JSONObject) args[0], "messageDeleted");
                            } catch (Exception e) {
                                e.printStackTrace();
                                chatArray = null;
                            }

                            if (chatArray != null) {
                                chatMessageDbAdapter.open();
                                roomDbAdapter.open();
                                for (int i = 0; i < chatArray.length(); i++) {
                                    try {
                                        JSONObject chatObj = chatArray.getJSONObject(i);
                                        // The message row is removed by its _temp_id before the
                                        // room is checked, so the room update sees the message
                                        // already gone.
                                        chatMessageDbAdapter.deletedMessages(JSONData.getString(chatObj, "_temp_id"));

                                        boolean isUpdated = roomDbAdapter.updateLastDeletedMessage(
                                                JSONData.getString(chatArray.getJSONObject(i), getString(R.string.chat_thread_id)),
                                                JSONData.getString(chatArray.getJSONObject(i), "_temp_id"));
                                        // The list callback is told only when
                                        // updateLastDeletedMessage returns true for this thread
                                        // and message.
                                        if (isUpdated && chatListCallbackImpl != null) {
                                            chatListCallbackImpl.onMessageDeleted(JSONData.getString(chatArray.getJSONObject(i),
                                                    getString(R.string.chat_thread_id)), false);
                                        }
                                        // The open conversation hears about the single deletion
                                        // only when its stored thread id matches the entry's
                                        // thread.
                                        if (ChatPrefences.getThreadId(ChatService.this) != null
                                                && ChatPrefences.getThreadId(ChatService.this).equals(JSONData.getString(chatArray.getJSONObject(i),
                                                getString(R.string.chat_thread_id)))) {
                                            if (chatMessageImpl != null) {
                                                chatMessageImpl.onMessageDeleted(JSONData.getString(chatArray.getJSONObject(i), "_temp_id"), false);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                chatMessageDbAdapter.close();
                                roomDbAdapter.close();
                            }
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    };
    /**
     * Passes the "messageSynced" array and its last sync date straight to the conversation
     * callback; nothing is stored here, and a payload without the array is only logged.
     */
    private Emitter.Listener messageSyncListener = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (chatMessageImpl != null) {
                        try {
                            JSONArray msgArray = ((JSONObject) args[0]).getJSONArray(getString(R.string.msg_array));
                            chatMessageImpl.onMessageListReceived(msgArray, JSONData.getString((JSONObject) args[0],
                                    getString(R.string.last_sync_date)));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    };

    /**
     * Processes each "broadCastedMessage": it updates or creates the room, raises its comment
     * count and stores the message. It then either delivers the message to the open conversation
     * or refreshes the list and sends a delivery receipt, and finally raises the notification
     * count for other users' messages in threads that are not open.
     */
    private Emitter.Listener onNewMessage = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.d(TAG, "onNewMessage");
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The thread arrives as a nested object under the chat_thread_id key, and the
                    // sender as a nested post_by object; both ids are read from those objects.
                    JSONObject threadData = JSONData.getJSONObject((JSONObject) args[0], getString(R.string.chat_thread_id));
                    String threadId = JSONData.getString(threadData, getString(R.string.id));
                    String msgId = JSONData.getString((JSONObject) args[0], getString(R.string.id));
                    String temp_id = JSONData.getString((JSONObject) args[0], getString(R.string._temp_id));
                    JSONObject post_by = JSONData.getJSONObject((JSONObject) args[0], getString(R.string.post_by));
                    String senderId = JSONData.getString(post_by, getString(R.string.id));
                    // Stays -1 unless the new-thread branch runs addOrUpdateChat; its value later
                    // decides whether onMessageReceivedNewThread fires.
                    long addOrUpdate = -1;
                    try {
                        boolean isOwnMsg = senderId.equals(ChatPrefences.getUserId(ChatService.this));
                        roomDbAdapter.open();
                        // When isExistThread returns 0, a fresh room is built from the thread data
                        // with this message as its last message. For example, a stored unread
                        // count of 2 becomes 3 for another user's message but stays 2 for the
                        // user's own.
                        if (roomDbAdapter.isExistThread(threadId) == 0) {
                            int unreadCount = roomDbAdapter.getUnreadCount(threadId);
                            if (!isOwnMsg)
                                ++unreadCount;
                            ChatRoomModel chatRoomModel = new ChatRoomModel(ChatService.this, threadData);

                            chatRoomModel.setLastMessage(JSONData.getString((JSONObject) args[0], "comment"));
                            chatRoomModel.setUnreadCount(String.valueOf(unreadCount));

                            addOrUpdate = roomDbAdapter.addOrUpdateChat(ChatService.this, chatRoomModel);

                        } else {
                            try {
                                // The attachment flag is 1 only when the key is present and not
                                // JSON null; an explicit null counts as no attachment.
                                boolean isAttachment = ((JSONObject) args[0]).has(getString(R.string.attachment)) &&
                                        !((JSONObject) args[0]).isNull(getString(R.string.attachment));
                                // The unread flag is !isOwnMsg, so the user's own messages from
                                // other devices do not raise the unread count.
                                roomDbAdapter.updateRecentMsgRoom(threadId, temp_id, JSONData.getString((JSONObject) args[0],
                                                getString(R.string.msg_comment)), JSONData.getString((JSONObject) args[0],
                                                getString(R.string.updated_at)), !isOwnMsg,
                                        isAttachment ? 1 : 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        roomDbAdapter.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        roomDbAdapter.open();
                        // Reads the thread's chat count and stores it plus one as commentsCount,
                        // in its own open and close so a failure in the room step above does not
                        // skip it.
                        roomDbAdapter.updateFieldUsingThread(threadId, "commentsCount", roomDbAdapter.getChatCount(threadId) + 1);
                        roomDbAdapter.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        chatMessageDbAdapter.open();
                        // The message is stored through ChatModel and addOrUpdateChatMessage, so a
                        // repeated broadcast of the same message updates its row.
                        ChatModel chatModel = new ChatModel();
                        chatModel.setModelData(ChatService.this, (JSONObject) args[0]);
                        chatMessageDbAdapter.addOrUpdateChatMessage(chatModel);
                        chatMessageDbAdapter.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Decides the delivery path: the thread id stored in ChatPrefences marks the
                    // open conversation, which gets the message directly; every other thread goes
                    // to the list path.
                    if (ChatPrefences.getThreadId(ChatService.this) != null
                            && ChatPrefences.getThreadId(ChatService.this).equals(threadId)) {
                        if (ChatPrefences.getThreadId(ChatService.this).equals(threadId)) {
                            if (chatMessageImpl != null) {
                                sendNotificationBroadCast();
                                chatMessageImpl.onMessageReceived((JSONObject) args[0]);
                            }
                        } else {
                            ChatPrefences.getUserId(ChatService.this).equalsIgnoreCase(senderId);
                        }
                    } else {
                        if (chatListCallbackImpl != null) {

                            try {
                                roomDbAdapter.open();
                                // The room is read back after the writes above, so the list
                                // callback sees the new unread count and last message.
                                ChatRoomModel roomModel = roomDbAdapter.getRoomData(threadId, false);
                                if (roomModel != null) {
                                    // The new-thread notice is sent only when the insert branch
                                    // returned 0, and it goes before the message itself; the value
                                    // -1 from the update branch skips it.
                                    if (addOrUpdate == 0) {
                                        chatListCallbackImpl.onMessageReceivedNewThread();
                                    }
                                    chatListCallbackImpl.onMessageReceived(roomModel);
                                }
                            } catch (SQLException e) {
                                e.printStackTrace();
                            } finally {
                                roomDbAdapter.close();
                            }
                        }
                        boolean isDeleted = JSONData.getBoolean((JSONObject) args[0], "is_deleted");
                        int status = JSONData.getInt((JSONObject) args[0], "status");
                        // A receipt is sent only for messages that are not deleted, whose status
                        // is not 3 and that another user posted.
                        if (!isDeleted && status != 3) {
                            if (!senderId.equals(ChatPrefences.getUserId(ChatService.this))) {
                                // Mark the received message with status 2
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put(getString(R.string.conferenceIdKey), ChatPrefences.getConferenceId(ChatService.this));
                                    jsonObject.put(getString(R.string.chat_thread_id), threadId);
                                    JSONArray msgId_array = new JSONArray();
                                    msgId_array.put(msgId);
                                    jsonObject.put("id", msgId_array);
                                    jsonObject.put(getString(R.string.status), 2);
                                    jsonObject.put(getString(R.string.user_id), ChatPrefences.getUserId(ChatService.this));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Sent even when a put above failed, with whichever fields were
                                // set before the failure.
                                updateMsgStatus(jsonObject);
                                if (ChatServiceInstance.isBaseActivityVisible() || ChatServiceInstance.isActivityVisible()) {
                                    ChatServiceInstance.isActivityVisible();
                                }
                            }
                        }

                    }


                    // The stored notification count is raised for messages of other users in
                    // threads that are not open.
                    if (!senderId.equals(ChatPrefences.getUserId(ChatService.this))
                            && !threadId.equals(ChatPrefences.getThreadId(ChatService.this))) try {
                        // For example, a stored count of 4 is saved as 5, and mUpdateCount is then
                        // asked to refresh its display.
                        int notifCount = ChatPrefences.getNotificationCount(ChatService.this);
                        notifCount++;
                        ChatPrefences.saveNotificationCount(ChatService.this, notifCount);
                        sendNotificationBroadCast();
                        if (mUpdateCount != null) {
                            mUpdateCount.updateCount();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    };

    private void sendNotificationBroadCast() {
    }

    /**
     * Reads the unsynced messages of the thread currently stored in ChatPrefences through its own
     * short-lived adapter and resends them only when at least one exists.
     */
    private void emitUnSyncedMessages() {
        try {
            ChatMessageDbAdapter chatMessageDbAdapter = new ChatMessageDbAdapter(ChatService.this);
            chatMessageDbAdapter.open();
            JSONArray chatArray = chatMessageDbAdapter.getUnsyncedChats(ChatService.this, ChatPrefences.getThreadId(ChatService.this));
            chatMessageDbAdapter.close();
            if (chatArray.length() > 0) {
                sendUnSyncedMessage(chatArray);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers this instance with ChatServiceInstance so screens can reach it, then creates the
     * adapters before connectSocket so no listener finds them null. START_NOT_STICKY means the
     * system does not recreate the service after killing it unless it is started again, and each
     * start rebuilds the adapters.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ChatServiceInstance.getInstance().setChatService(this);
        roomDbAdapter = new RoomsDbAdapter(this);
        threadsDBAdapter = new ThreadsDBAdapter(this);
        chatMessageDbAdapter = new ChatMessageDbAdapter(this);
        connectSocket();
        return START_NOT_STICKY;
    }

    /**
     * Builds notification text in three forms. Module 30 gives "name : comment @ Support ". A
     * titled thread gives "name : comment @ title", or just "name : comment" when
     * reference_detail.viewModule is 2. Any other thread gives the name and comment on two lines.
     */
    private String getMessage(JSONObject object) {
        JSONObject postby = JSONData.getJSONObject(object, "post_by");
        JSONObject chatThread = JSONData.getJSONObject(object, "chat_thread_id");
        String name = JSONData.getString(postby, "name");
        if (JSONData.getInt(chatThread, "module") == 30)
            return name + " : " + JSONData.getString(object, "comment") + " @ Support ";
        else if (JSONData.getString(JSONData.getJSONObject(object, "chat_thread_id"), "title").length() > 0) {
            String title = JSONData.getString(JSONData.getJSONObject(object, "chat_thread_id"), "title");
            JSONObject refObject = JSONData.getJSONObject(JSONData.getJSONObject(object, "chat_thread_id"), "reference_detail");
            if (JSONData.getInt(refObject, "viewModule") == 2) {
                title = "";
            } else title = " @ " + title;
            return name + " : " + JSONData.getString(object, "comment") + title;
        } else return name + "\n" + JSONData.getString(object, "comment");
    }

    /**
     * Binding is not supported; callers reach the running service through ChatServiceInstance
     * instead.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Drops the connection and the singleton reference before the service goes away.
     */
    @Override
    public void onDestroy() {
        Log.d(TAG, "Destroy");
        disconnectChat();
        super.onDestroy();
    }

    /**
     * Pass null to stop conversation events; every listener checks this field for null before
     * calling it.
     */
    public void setChatMessageImpl(ChatMessage chatMessageImpl) {
        this.chatMessageImpl = chatMessageImpl;
    }

    /**
     * Pass null to stop list events; the list listeners skip the callback while it is null.
     */
    public void setChatListCallbackImpl(ChatListCallback chatListCallbackImpl) {
        this.chatListCallbackImpl = chatListCallbackImpl;
    }

    /**
     * Without network, a toast is shown and no socket is built. An already connected socket is
     * kept, and the list is only told it is connected. Otherwise, any old socket is disconnected
     * and stripped of all listeners before a new one replaces it, so its events no longer reach
     * the callbacks.
     */
    public void connectSocket() {
        try {

            if (!ChatConstants.isNetworkAvailable(ChatService.this)) {
                Toast.makeText(this, getString(R.string.netwrk_err_msg), Toast.LENGTH_SHORT).show();
                return;
            }
            if (mSocket != null && mSocket.connected()) {
                if (chatListCallbackImpl != null)
                    chatListCallbackImpl.isConnected(true);
                return;
            }
            if (mSocket != null) {
                mSocket.disconnect();
                mSocket.off();
            }

            ChatPrefences.getChatApi(ChatService.this);
            // The server address comes from ChatPrefences; a malformed address throws
            // URISyntaxException, which is rethrown unchecked and so ends the start command with
            // an exception.
            mSocket = IO.socket(ChatPrefences.getChatApi(ChatService.this));
            mSocket.on(Socket.EVENT_CONNECT, onConnect);
            mSocket.on(Socket.EVENT_DISCONNECT, onDisconnect);
            mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError);
            mSocket.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectError);
            mSocket.on(Socket.EVENT_RECONNECT, onReconnect);
            mSocket.on("threadSynced", threadSyncListener);
            mSocket.on("connectedSocket", userConnectedListener);
            mSocket.on("assignedThread", assignedThreadListener);
            mSocket.on("participate", participateListener);
            mSocket.on("addRemoveParticipant", addParticipantsListener);
            mSocket.on("changeParticipate", changeParticipantListener);
            mSocket.on("messageSynced", messageSyncListener);
            mSocket.on("broadCastedMessage", onNewMessage);
            mSocket.on("updatedStatus", onMessageStatusUpdated);
            mSocket.on("modifiedThread", changeGroupListener);
            // The plain "message" event is wired to the error listener, so every payload on it is
            // treated as an error.
            mSocket.on("message", onErrorListener);
            mSocket.on("deletedMessages", msgDeletedListener);

            // Connecting is asynchronous; onConnect runs later, after the listeners above are
            // registered.
            mSocket.connect();

        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * A null socket means nothing was ever connected, so the singleton keeps its reference.
     * Otherwise the singleton is cleared first, then the socket is disconnected and each server
     * event listener is removed by name and instance.
     */
    public void disconnectChat() {
        if (mSocket == null) {
            return;
        }
        ChatServiceInstance.getInstance().setChatService(null);
        mSocket.disconnect();
        // Removing EVENT_CONNECT by name drops every connect listener, not only onConnect.
        mSocket.off(Socket.EVENT_CONNECT);
        mSocket.off("threadSynced", threadSyncListener);
        mSocket.off("connectedSocket", userConnectedListener);
        mSocket.off("assignedThread", assignedThreadListener);
        mSocket.off("participate", participateListener);
        mSocket.off("addRemoveParticipant", addParticipantsListener);
        mSocket.off("changeParticipate", changeParticipantListener);
        mSocket.off("messageSynced", messageSyncListener);
        mSocket.off("broadCastedMessage", onNewMessage);
        mSocket.off("updatedStatus", onMessageStatusUpdated);
        mSocket.off("modifiedThread", changeGroupListener);
        mSocket.off("message", onErrorListener);
        mSocket.off("deletedMessages", msgDeletedListener);
    }

    /**
     * Identifies the user and conference to the server; the network check comes before the payload
     * is built, and the null-socket check after it. The acknowledgement is only logged.
     */
    public void connectUser() {

        if (!ChatConstants.isNetworkAvailable(ChatService.this)) {
            return;
        }

        JSONObject userId = new JSONObject();
        try {
            userId.put(getString(R.string.user_id), ChatPrefences.getUserId(ChatService.this));
            userId.put(getString(R.string.conferenceIdKey), ChatPrefences.getConferenceId(ChatService.this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (mSocket == null) {
            return;
        }

        mSocket.emit("connectSocket", userId, new Ack() {
            @Override
            public void call(Object... args) {
                Log.d("User Connect Ack", "" + args.toString());
            }
        });
    }

    /**
     * The server's reply arrives as "assignedThread" and is handled by assignedThreadListener.
     */
    public void assignThread(JSONObject chatObj) {
        if (!ChatConstants.isNetworkAvailable(ChatService.this)) {
            return;
        }

        if (mSocket == null) return;
        mSocket.emit("assignThread", chatObj);
    }

    /**
     * Requires a stored user id. The request carries the last sync date for the module (the
     * support date for 30, the group date otherwise), the module number and the conference id. The
     * answer arrives as "threadSynced".
     */
    public void threadSyncEmit(int module, boolean isGroup) {
        if (!ChatConstants.isNetworkAvailable(ChatService.this)) {
            return;
        }

        if (mSocket == null) return;

        if (ChatPrefences.getUserId(ChatService.this) == null) return;
        JSONObject userId = new JSONObject();
        try {
            userId.put(getString(R.string.user_id), ChatPrefences.getUserId(ChatService.this));
            if (module == 30)
                userId.put(getString(R.string.last_sync_date), ChatPrefences.getLastSyncSupport(ChatService.this));
            else
                userId.put(getString(R.string.last_sync_date), ChatPrefences.getLastSyncGrp(ChatService.this));
            userId.put(getString(R.string.module), module);
            userId.put(getString(R.string.conferenceIdKey), ChatPrefences.getConferenceId(ChatService.this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mSocket.emit("threadSync", userId);
    }

    /**
     * The caller builds the whole payload; the answer arrives as "messageSynced" and goes straight
     * to the conversation callback.
     */
    public void messageSyncEmit(JSONObject userId) {
        if (!ChatConstants.isNetworkAvailable(ChatService.this)) {
            return;
        }

        if (mSocket == null) {
            return;
        }

        mSocket.emit("messageSync", userId);
    }

    /**
     * Nothing is queued when offline or before the socket exists; on the next connect,
     * emitUnSyncedMessages resends whatever the message table reports as unsynced for the stored
     * thread.
     */
    public void sendMessage(JSONObject jsonObject) {
        if (!ChatConstants.isNetworkAvailable(ChatService.this)) {
            return;
        }
        if (mSocket == null) {
            return;
        }

        mSocket.emit("broadCastMessage", jsonObject);
    }

    /**
     * Creates a new NotificationUtils for the given context and shows the message with the intent
     * as its tap target; the timeStamp argument is not passed on.
     */
    private void showNotificationMessage(Context context, String message, String timeStamp, Intent intent) {

        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        notificationUtils.showNotificationMessage(message, intent,"");
    }

    /**
     * Unlike most emit methods, this checks only for a socket, not for network, and logs each
     * payload before sending it.
     */
    public void updateMsgStatus(JSONObject messageObject) {
        if (mSocket == null) {
            return;
        }
        Log.d(TAG, "MessageEmit " + messageObject.toString());

        mSocket.emit("updateStatus", messageObject);
    }

    public void setChatConnectionListener(ChatConnectionListener chatConnectionListener) {
        this.chatConnectionListener = chatConnectionListener;
    }

    /**
     * Uses the thread's title and image by default. For a type-1 thread, the first participant
     * whose id differs from the current user supplies the name and image instead. The
     * RoomChatActivity intent carries the thread's id, reference, type, module and viewModule, and
     * any parsing failure is only logged.
     */
    private void sendNotification(JSONObject dataobj) {

        try {
            JSONObject objThreadId = JSONData.getJSONObject(dataobj, "chat_thread_id");

            String title = JSONData.getString(objThreadId, "title");
            String path = JSONData.getString(objThreadId, "image");

            // For one-to-one threads show the other participant's name and image
            if (JSONData.getInt(objThreadId, "type") == 1) {
                JSONArray arrParticipants = JSONData.getJSONArray(objThreadId, "participants");
                for (int i = 0; i < arrParticipants.length(); i++) {
                    JSONObject obj = arrParticipants.getJSONObject(i);
                    JSONObject userObj = JSONData.getJSONObject(obj, "user_id");
                    if (!JSONData.getString(userObj, "id").equals(ChatPrefences.getUserId(ChatService.this))) {
                        title = JSONData.getString(userObj, "name");
                        path = JSONData.getString(userObj, "image");
                        break;
                    }
                }
            }

            Intent intent = RoomChatActivity.getIntent(ChatService.this,
                    JSONData.getString(objThreadId, "id"),
                    JSONData.getString(objThreadId, "reference_id"),
                    title,
                    path,
                    JSONData.getInt(objThreadId, "type"),
                    JSONData.getInt(objThreadId, "module"),
                    JSONData.getInt(JSONData.getJSONObject(objThreadId, "reference_detail"), "viewModule"));
            showNotificationMessage(getApplicationContext(), getMessage(dataobj), String.valueOf(ChatConstants.getCurrentTimeStamps()), intent);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Shows the shared CustomMessageView and dismisses it 1500 ms later. new Handler() binds to
     * the calling thread's looper, so this must run on a thread that has one, such as the main
     * thread.
     */
    private void showMessageBar(String msgDet, final String thread) {
        CustomMessageView messageView = CustomMessageView.getInstance();
        messageView.show(msgDet, thread);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CustomMessageView.getInstance().dismiss();
            }
        }, 1500);
    }


    /**
     * Emits "changeParticipant", the same event name that changeParticipant sends.
     */
    public void addParticipants(JSONObject chatObj) {
        if (!ChatConstants.isNetworkAvailable(ChatService.this)) {
            return;
        }

        if (mSocket == null) return;
        mSocket.emit("changeParticipant", chatObj);
    }

    /**
     * The server's reply arrives as "modifiedThread" and goes to groupCallback.onGroupChange.
     */
    public void modifiedGroup(JSONObject chatObj) {
        if (!ChatConstants.isNetworkAvailable(ChatService.this)) {
            return;
        }

        if (mSocket == null) return;
        mSocket.emit("modifyThread", chatObj);
    }

    /**
     * Emits "participant"; the matching server event handled here is "participate".
     */
    public void participate(JSONObject chatObj) {
        if (!ChatConstants.isNetworkAvailable(ChatService.this)) {
            return;
        }

        if (mSocket == null) return;
        mSocket.emit("participant", chatObj);
    }

    public void changeParticipant(JSONObject chatObj) {
        if (!ChatConstants.isNetworkAvailable(ChatService.this)) {
            return;
        }

        if (mSocket == null) return;
        mSocket.emit("changeParticipant", chatObj);
    }

    /**
     * Sends each array entry as its own "broadCastMessage" in array order; an entry that cannot be
     * read as an object is skipped and the rest are still sent.
     */
    public void sendUnSyncedMessage(JSONArray chatArray) {
        if (!ChatConstants.isNetworkAvailable(ChatService.this)) {
            return;
        }
        if (mSocket == null) return;

        for (int i = 0; i < chatArray.length(); i++) {
            try {
                mSocket.emit("broadCastMessage", chatArray.getJSONObject(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletion results come back as "deletedMessages" and are applied by msgDeletedListener.
     */
    public void emitDelete(JSONObject deleteJson) {
        if (!ChatConstants.isNetworkAvailable(ChatService.this)) {
            return;
        }
        if (mSocket == null) return;
        mSocket.emit("deleteMessages", deleteJson);
    }

    public ChatConnectionListener getChatConnectionListener() {
        return chatConnectionListener;
    }
}
