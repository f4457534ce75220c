package com.rallelin.chatlibrary.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rallelin.chatlibrary.model.ChatRoomModel;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Rooms table: one row per chat thread, with its last message, unread count and the like and
 * comment counts of wall posts.
 */
public class RoomsDbAdapter {

    /**
     * The same text that ChatMessageDbAdapter.deletedMessages writes into the message row.
     */
    public static final String DELETED_MESSAGE = "This message was deleted.";

    private final Context mContext;
    private SQLiteDatabase database;

    public RoomsDbAdapter(Context context) {
        this.mContext = context;
    }

    public RoomsDbAdapter open() throws SQLException {
        try {
            database = ChatDbHelper.getInstance(mContext).getWritableDatabase();
        } catch (android.database.SQLException e) {
            throw new SQLException(e.getMessage());
        }
        return this;
    }

    /**
     * The connection is shared by all chat adapters and stays open, so there is nothing to
     * release here.
     */
    public void close() {
    }

    /**
     * Stores the room from the server. Returns 0 when the room is new, otherwise the number of
     * rows updated. The last message and unread count are only written when the model has them,
     * so a thread sync keeps what the messages set.
     */
    public long addOrUpdateChat(Context context, ChatRoomModel model) {
        ContentValues values = new ContentValues();
        values.put("title", model.getTitle());
        values.put("image", model.getImage());
        values.put("description", model.getDesc());
        values.put("type", model.getType());
        values.put("module", model.getModule());
        values.put("ref_id", model.getRefId());
        // reference_detail holds getReferenceId and ref_id holds getRefId. getModel maps them back
        // the same way.
        values.put("reference_detail", model.getReferenceId());
        values.put("view_module", model.getViewModule());
        values.put("participants", model.getParticipants());
        values.put("created_at", model.getCreatedAt());
        values.put("updated_at", model.getUpdatedAt());
        // last_message_date follows updated_at only when a last message came with the model.
        if (model.getLastMessage() != null) {
            values.put("last_message", model.getLastMessage());
            values.put("last_message_date", model.getUpdatedAt());
        }
        if (model.getUnreadCount() != null) {
            // The unread count arrives as text. Text that is not a number is stored as 0.
            values.put("unread_count", toInt(model.getUnreadCount()));
        }

        // The room is updated by thread_id first and inserted only when no row matched.
        int updated = database.update(ChatDbHelper.TABLE_ROOMS, values, "thread_id = ?", new String[]{model.getThreadId()});
        if (updated > 0) {
            // Returns the rows updated (more than 0), 0 for a new room, or -1 when the insert
            // fails.
            return updated;
        }
        values.put("thread_id", model.getThreadId());
        // A new room always gets a last_message_date, taken from updated_at, so getRooms can sort
        // it.
        if (!values.containsKey("last_message_date")) {
            values.put("last_message_date", model.getUpdatedAt());
        }
        return database.insert(ChatDbHelper.TABLE_ROOMS, null, values) == -1 ? -1 : 0;
    }

    public void deleteGroups(String threadId) {
        database.delete(ChatDbHelper.TABLE_ROOMS, "thread_id = ?", new String[]{threadId});
    }

    /** Sets a count column (isLike, likesCount, commentsCount) of the room of a reference. */
    public void updateField(String referenceId, String column, int value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        database.update(ChatDbHelper.TABLE_ROOMS, values, "ref_id = ?", new String[]{referenceId});
    }

    /** Sets a count column (isLike, likesCount, commentsCount) of a room. */
    public void updateFieldUsingThread(String threadId, String column, int value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        database.update(ChatDbHelper.TABLE_ROOMS, values, "thread_id = ?", new String[]{threadId});
    }

    public void updateRecentChat(String threadId, int unreadCount, String lastCreatedAt, String comment) {
        ContentValues values = new ContentValues();
        // The unread count is replaced, not added to.
        values.put("unread_count", unreadCount);
        // A null or empty date keeps the stored date. The message text is written even when it is
        // null.
        if (lastCreatedAt != null && lastCreatedAt.length() > 0) {
            values.put("last_message_date", lastCreatedAt);
        }
        values.put("last_message", comment);
        database.update(ChatDbHelper.TABLE_ROOMS, values, "thread_id = ?", new String[]{threadId});
    }

    /** After a cleared chat the room has no last message and nothing unread. */
    public void updateClearLastMessage(String threadId) {
        ContentValues values = new ContentValues();
        // After this the last message is an empty string, not null.
        values.put("last_message", "");
        values.putNull("last_message_temp_id");
        values.put("last_msg_attachment", 0);
        values.put("unread_count", 0);
        database.update(ChatDbHelper.TABLE_ROOMS, values, "thread_id = ?", new String[]{threadId});
    }

    /**
     * Replaces the room's last message with the deleted text when the deleted message is that
     * last message. Returns true when it was.
     */
    public boolean updateLastDeletedMessage(String threadId, String tempId) {
        ContentValues values = new ContentValues();
        values.put("last_message", DELETED_MESSAGE);
        values.put("last_msg_attachment", 0);
        // Matches only when last_message_temp_id equals the deleted message's temp id.
        // updateRecentMsgRoom is what sets that column.
        return database.update(ChatDbHelper.TABLE_ROOMS, values, "thread_id = ? AND last_message_temp_id = ?", new String[]{threadId, tempId}) > 0;
    }

    /** Number of room rows for the thread: 0 when the room is not stored yet. */
    public int isExistThread(String threadId) {
        // thread_id is the key, so the count is 0 or 1.
        Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM " + ChatDbHelper.TABLE_ROOMS + " WHERE thread_id = ?", new String[]{threadId});
        int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return count;
    }

    public int getUnreadCount(String threadId) {
        // A room that is not stored gives 0.
        return getIntColumn(threadId, "unread_count");
    }

    public int getChatCount(String threadId) {
        return getIntColumn(threadId, "commentsCount");
    }

    /**
     * The room of a thread id, or of a reference id when byReferenceId is true; null when it is
     * not stored.
     */
    public ChatRoomModel getRoomData(String id, boolean byReferenceId) {
        ChatRoomModel model = null;
        // A null id returns null without querying.
        if (id == null) return null;
        Cursor cursor = database.query(ChatDbHelper.TABLE_ROOMS, null, (byReferenceId ? "ref_id" : "thread_id") + " = ?",
                new String[]{id}, null, null, null);
        // ref_id is not unique in this table, so a reference lookup returns the first matching
        // row.
        if (cursor.moveToFirst()) {
            model = getModel(cursor);
        }
        cursor.close();
        return model;
    }

    /** Rooms of a module, the one with the latest message first. */
    public ArrayList<ChatRoomModel> getRooms(int module) {
        ArrayList<ChatRoomModel> list = new ArrayList<>();
        // Sorted as text. SQLite puts null dates last in a descending sort.
        Cursor cursor = database.query(ChatDbHelper.TABLE_ROOMS, null, "module = ?", new String[]{String.valueOf(module)},
                null, null, "last_message_date DESC");
        while (cursor.moveToNext()) {
            list.add(getModel(cursor));
        }
        cursor.close();
        return list;
    }

    /**
     * Sets the room's last message. incrementUnread raises the unread count by one (a message
     * from another user in a thread that is not open).
     */
    public void updateRecentMsgRoom(String threadId, String tempId, String message, String date, boolean incrementUnread, int hasAttachment) {
        ContentValues values = new ContentValues();
        values.put("last_message", message);
        values.put("last_message_temp_id", tempId);
        values.put("last_message_date", date);
        values.put("last_msg_attachment", hasAttachment);
        // Two separate statements. When no room has this thread id, neither one changes anything.
        database.update(ChatDbHelper.TABLE_ROOMS, values, "thread_id = ?", new String[]{threadId});
        if (incrementUnread) {
            // The increment runs in SQL, so the count is raised from the stored value without
            // reading it first.
            database.execSQL("UPDATE " + ChatDbHelper.TABLE_ROOMS + " SET unread_count = unread_count + 1 WHERE thread_id = ?", new Object[]{threadId});
        }
    }

    /** Marks all messages of the room as read. */
    public void clearUnreadCount(String threadId) {
        ContentValues values = new ContentValues();
        values.put("unread_count", 0);
        database.update(ChatDbHelper.TABLE_ROOMS, values, "thread_id = ?", new String[]{threadId});
    }

    /** Keeps the user details (JSON) of the other member of a support thread. */
    public void updateUserObject(String threadId, String userObject) {
        ContentValues values = new ContentValues();
        values.put("user_object", userObject);
        database.update(ChatDbHelper.TABLE_ROOMS, values, "thread_id = ?", new String[]{threadId});
    }

    /**
     * Returns 0 when the room is not stored.
     */
    private int getIntColumn(String threadId, String column) {
        Cursor cursor = database.query(ChatDbHelper.TABLE_ROOMS, new String[]{column}, "thread_id = ?", new String[]{threadId}, null, null, null);
        int value = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return value;
    }

    /**
     * Null or text that is not a number counts as 0.
     */
    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    private ChatRoomModel getModel(Cursor cursor) {
        ChatRoomModel model = new ChatRoomModel();
        model.setThreadId(cursor.getString(cursor.getColumnIndex("thread_id")));
        model.setTitle(cursor.getString(cursor.getColumnIndex("title")));
        model.setImage(cursor.getString(cursor.getColumnIndex("image")));
        model.setDesc(cursor.getString(cursor.getColumnIndex("description")));
        model.setType(cursor.getInt(cursor.getColumnIndex("type")));
        model.setModule(cursor.getInt(cursor.getColumnIndex("module")));
        model.setRefId(cursor.getString(cursor.getColumnIndex("ref_id")));
        model.setReferenceId(cursor.getString(cursor.getColumnIndex("reference_detail")));
        model.setViewModule(cursor.getInt(cursor.getColumnIndex("view_module")));
        model.setParticipants(cursor.getString(cursor.getColumnIndex("participants")));
        model.setCreatedAt(cursor.getString(cursor.getColumnIndex("created_at")));
        model.setUpdatedAt(cursor.getString(cursor.getColumnIndex("updated_at")));
        model.setLastMessage(cursor.getString(cursor.getColumnIndex("last_message")));
        model.setLastMessageDate(cursor.getString(cursor.getColumnIndex("last_message_date")));
        model.setLastMsgAttachment(cursor.getInt(cursor.getColumnIndex("last_msg_attachment")));
        // The count is stored as an integer but the model holds text, so 3 becomes "3".
        model.setUnreadCount(String.valueOf(cursor.getInt(cursor.getColumnIndex("unread_count"))));
        model.setLikesCount(cursor.getInt(cursor.getColumnIndex("likesCount")));
        model.setCommentsCount(cursor.getInt(cursor.getColumnIndex("commentsCount")));
        return model;
    }
}
