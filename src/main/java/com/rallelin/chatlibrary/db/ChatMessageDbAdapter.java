/*
 * Reads and writes chat messages in the shared database, converting between rows and ChatModel.
 * open fetches the writable database and must come before the query, delete and update methods;
 * addOrUpdateChatMessage opens it itself when needed. Writes are upserts by temp id, and status
 * updates attach the server id once it is known. Reads return one page of a thread, newest first,
 * or collect the rows still in sending state as resend payloads.
 */
package com.rallelin.chatlibrary.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rallelin.chatlibrary.model.ChatModel;
import com.rallelin.chatlibrary.util.ChatConstants;
import com.rallelin.chatlibrary.util.ChatPrefences;

import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Messages table. Messages are keyed by their temp id, so the sender's local row and the copy the
 * server sends back are one row.
 */
public class ChatMessageDbAdapter {

    private final Context mContext;
    private SQLiteDatabase database;

    public ChatMessageDbAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The Android SQLException is rethrown as the checked java.sql.SQLException declared here, so
     * callers must catch that type.
     */
    public ChatMessageDbAdapter open() throws SQLException {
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
     * Stores the message. Returns true when it was not stored before, false when an existing row
     * was updated.
     */
    public boolean addOrUpdateChatMessage(ChatModel model) {
        // Opens the database here when needed, so a caller that skipped open() can still store a
        // message.
        if (database == null) {
            database = ChatDbHelper.getInstance(mContext).getWritableDatabase();
        }
        ContentValues values = new ContentValues();
        values.put("message_id", model.getMessageId());
        values.put("thread_id", model.getThreadId());
        values.put("message", model.getMessage());
        values.put("chat_type", model.getChatType());
        values.put("post_by", model.getPostBy());
        values.put("post_by_obj", model.getPostByObj());
        values.put("user_name", model.getUserName());
        values.put("user_image", model.getUserImage());
        values.put("created_at", model.getCreatedAt());
        values.put("status", model.getMessageStatus());
        values.put("is_deleted", model.isDeleted() ? 1 : 0);
        values.put("is_incoming", model.isInComing());
        values.put("attachment", model.getAttachment());
        values.put("attach_path", model.getAttachPath());
        values.put("attach_type", model.getAttachType());
        values.put("attach_local_path", model.getAttachLocalPath());
        values.put("attach_download_state", model.getAttachDownloadState());

        // The upsert has two steps: update by temp id first, and only when no row matched add
        // temp_id and insert. A new temp id makes update return 0, so the insert runs; a known one
        // overwrites the row and returns false.
        int updated = database.update(ChatDbHelper.TABLE_MESSAGES, values, "temp_id = ?", new String[]{model.getMessageTempId()});
        if (updated > 0) {
            return false;
        }
        values.put("temp_id", model.getMessageTempId());
        // insert returns -1 on failure, which is reported as false, the same as an update.
        return database.insert(ChatDbHelper.TABLE_MESSAGES, null, values) != -1;
    }

    public void clearThreadMessages(String threadId) {
        // Removes only the thread's messages; the room row stays.
        database.delete(ChatDbHelper.TABLE_MESSAGES, "thread_id = ?", new String[]{threadId});
    }

    /** Keeps the row but marks it deleted, like the server does. */
    public void deletedMessages(String tempId) {
        ContentValues values = new ContentValues();
        values.put("is_deleted", 1);
        // The attachment columns are cleared and attach_type reset to -1 so the row shows as plain
        // text; attach_local_path and the download state are left as they were.
        values.put("message", "This message was deleted.");
        values.putNull("attachment");
        values.putNull("attach_path");
        values.put("attach_type", -1);
        database.update(ChatDbHelper.TABLE_MESSAGES, values, "temp_id = ?", new String[]{tempId});
    }

    /**
     * One page of a thread's messages, newest first. The epoch date (ChatConstants.syncedDate)
     * gives the newest page; any other date gives the page before it.
     */
    public ArrayList<ChatModel> getLocalChats(String beforeDate, String threadId) {
        ArrayList<ChatModel> list = new ArrayList<>();
        // A null thread id gives an empty page instead of running a query with a null argument.
        if (threadId == null) return list;
        Cursor cursor;
        // A null date is treated like the epoch date and gives the newest page.
        if (beforeDate == null || beforeDate.equals(ChatConstants.syncedDate)) {
            cursor = database.query(ChatDbHelper.TABLE_MESSAGES, null, "thread_id = ?", new String[]{threadId},
                    null, null, "created_at DESC", String.valueOf(ChatConstants.CHAT_LIMIT));
        } else {
            // created_at is compared as text, so paging holds only while all dates use one
            // sortable format; passing the oldest created_at of the first page returns up to
            // CHAT_LIMIT rows older than it.
            cursor = database.query(ChatDbHelper.TABLE_MESSAGES, null, "thread_id = ? AND created_at < ?", new String[]{threadId, beforeDate},
                    null, null, "created_at DESC", String.valueOf(ChatConstants.CHAT_LIMIT));
        }
        while (cursor.moveToNext()) {
            list.add(getModel(cursor));
        }
        cursor.close();
        return list;
    }

    /**
     * Messages of the thread that the server has not confirmed yet (status sending), as
     * broadCastMessage payloads ready to be sent again.
     */
    public JSONArray getUnsyncedChats(Context context, String threadId) {
        JSONArray array = new JSONArray();
        if (threadId == null) return array;
        // Stays 0 when the thread has no room row; the module goes into each resend payload.
        int module = 0;
        Cursor roomCursor = database.query(ChatDbHelper.TABLE_ROOMS, new String[]{"module"}, "thread_id = ?", new String[]{threadId}, null, null, null);
        if (roomCursor.moveToFirst()) {
            module = roomCursor.getInt(0);
        }
        roomCursor.close();

        // Oldest first, so resent messages keep the order in which they were written.
        Cursor cursor = database.query(ChatDbHelper.TABLE_MESSAGES, null, "thread_id = ? AND status = ?",
                new String[]{threadId, String.valueOf(ChatConstants.MESSAGE_STATUS_SENDING)}, null, null, "created_at ASC");
        while (cursor.moveToNext()) {
            // Each pending row becomes a send object built with the conference id read from
            // preferences and the room's module.
            array.put(getModel(cursor).getSendObject(context, ChatPrefences.getConferenceId(context), module));
        }
        cursor.close();
        return array;
    }

    /**
     * The server id is written only when it is non-empty, so an update that only changes the
     * status keeps the stored id.
     */
    public void updateStatus(String tempId, String id, int status) {
        ContentValues values = new ContentValues();
        if (id != null && id.length() > 0) {
            values.put("message_id", id);
        }
        values.put("status", status);
        database.update(ChatDbHelper.TABLE_MESSAGES, values, "temp_id = ?", new String[]{tempId});
    }

    /**
     * Reads columns by name, so the column order the query returns does not matter.
     */
    private ChatModel getModel(Cursor cursor) {
        ChatModel model = new ChatModel();
        model.setMessageTempId(cursor.getString(cursor.getColumnIndex("temp_id")));
        model.setMessageId(cursor.getString(cursor.getColumnIndex("message_id")));
        model.setThreadId(cursor.getString(cursor.getColumnIndex("thread_id")));
        model.setMessage(cursor.getString(cursor.getColumnIndex("message")));
        model.setChatType(cursor.getInt(cursor.getColumnIndex("chat_type")));
        model.setPostBy(cursor.getString(cursor.getColumnIndex("post_by")));
        String postByObj = cursor.getString(cursor.getColumnIndex("post_by_obj"));
        // A null post_by_obj leaves the model's own default untouched instead of setting it to
        // null.
        if (postByObj != null) {
            model.setPostByObj(postByObj);
        }
        model.setUserName(cursor.getString(cursor.getColumnIndex("user_name")));
        model.setUserImage(cursor.getString(cursor.getColumnIndex("user_image")));
        model.setCreatedAt(cursor.getString(cursor.getColumnIndex("created_at")));
        model.setMessageStatus(cursor.getInt(cursor.getColumnIndex("status")));
        model.setDeleted(cursor.getInt(cursor.getColumnIndex("is_deleted")) == 1);
        model.setInComing(cursor.getInt(cursor.getColumnIndex("is_incoming")));
        model.setAttachment(cursor.getString(cursor.getColumnIndex("attachment")));
        model.setAttachPath(cursor.getString(cursor.getColumnIndex("attach_path")));
        model.setAttachType(cursor.getInt(cursor.getColumnIndex("attach_type")));
        model.setAttachLocalPath(cursor.getString(cursor.getColumnIndex("attach_local_path")));
        model.setAttachDownloadState(cursor.getInt(cursor.getColumnIndex("attach_download_state")));
        return model;
    }
}
