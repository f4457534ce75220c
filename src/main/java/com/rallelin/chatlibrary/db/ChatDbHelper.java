/*
 * Creates the local SQLite schema and hands out one process-wide helper built on the application
 * context. Rooms are keyed by thread_id, messages by temp_id and threads by ref_id. Messages point
 * back to rooms through thread_id without a foreign key. Any version upgrade drops all three
 * tables and recreates them, so every cached row is lost.
 */
package com.rallelin.chatlibrary.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The chat database (GroupChat.db) with the rooms, messages and threads tables. One helper is
 * shared by all adapters, so they all use one connection.
 */
public class ChatDbHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "GroupChat.db";
    /**
     * Raising this runs onUpgrade, which wipes all chat data instead of migrating it.
     */
    private static final int DATABASE_VERSION = 1;

    public static final String TABLE_ROOMS = "rooms";
    public static final String TABLE_MESSAGES = "messages";
    public static final String TABLE_THREADS = "threads";

    private static final String CREATE_ROOMS = "CREATE TABLE " + TABLE_ROOMS + " ("
            + "thread_id TEXT PRIMARY KEY, title TEXT, image TEXT, description TEXT, type INTEGER, module INTEGER, "
            + "ref_id TEXT, reference_detail TEXT, view_module INTEGER, participants TEXT, user_object TEXT, "
            + "created_at TEXT, updated_at TEXT, last_message TEXT, last_message_temp_id TEXT, "
            + "last_message_date TEXT, last_msg_attachment INTEGER DEFAULT 0, unread_count INTEGER DEFAULT 0, "
            + "isLike INTEGER DEFAULT 0, likesCount INTEGER DEFAULT 0, commentsCount INTEGER DEFAULT 0)";

    /**
     * temp_id is the key, so a message has a row before the server gives it a message_id;
     * attach_type defaults to -1, the same value deletedMessages writes when it clears an
     * attachment.
     */
    private static final String CREATE_MESSAGES = "CREATE TABLE " + TABLE_MESSAGES + " ("
            + "temp_id TEXT PRIMARY KEY, message_id TEXT, thread_id TEXT, message TEXT, chat_type INTEGER, "
            + "post_by TEXT, post_by_obj TEXT, user_name TEXT, user_image TEXT, created_at TEXT, status INTEGER, "
            + "is_deleted INTEGER DEFAULT 0, is_incoming INTEGER DEFAULT 0, attachment TEXT, attach_path TEXT, "
            + "attach_type INTEGER DEFAULT -1, attach_local_path TEXT, attach_download_state INTEGER DEFAULT 1)";

    private static final String CREATE_THREADS = "CREATE TABLE " + TABLE_THREADS + " ("
            + "ref_id TEXT PRIMARY KEY, thread_id TEXT, name TEXT, image TEXT, module INTEGER)";

    private static ChatDbHelper instance;

    public static synchronized ChatDbHelper getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, so the singleton holds no reference to an activity.
            instance = new ChatDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    private ChatDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_ROOMS);
        db.execSQL(CREATE_MESSAGES);
        db.execSQL(CREATE_THREADS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ROOMS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MESSAGES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_THREADS);
        onCreate(db);
    }
}
