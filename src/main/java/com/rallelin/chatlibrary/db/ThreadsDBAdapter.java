/*
 * Stores and looks up which chat thread belongs to a reference id, in the threads table of the
 * connection that ChatDbHelper shares. open() must run before getThread, insertThread or
 * deleteGroups, because each of them uses the database field that open() sets. close() does
 * nothing.
 */
package com.rallelin.chatlibrary.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rallelin.chatlibrary.model.ThreadModel;

import java.sql.SQLException;

/**
 * Threads table: which chat thread belongs to a reference id.
 */
public class ThreadsDBAdapter {

    private final Context mContext;
    /**
     * Null until open() runs, so calling a query method first ends in a NullPointerException.
     */
    private SQLiteDatabase database;

    public ThreadsDBAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Wraps Android's unchecked SQLException in the checked java.sql.SQLException, so callers must
     * handle a database that cannot be opened. It returns this so the call can be chained after
     * the constructor.
     */
    public ThreadsDBAdapter open() throws SQLException {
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
     * Returns null when no row has this ref_id. When several rows match, only the first row of the
     * cursor is read.
     */
    public ThreadModel getThread(String refId) {
        ThreadModel model = null;
        Cursor cursor = database.query(ChatDbHelper.TABLE_THREADS, null, "ref_id = ?", new String[]{refId}, null, null, null);
        if (cursor.moveToFirst()) {
            model = new ThreadModel();
            model.setRefId(cursor.getString(cursor.getColumnIndex("ref_id")));
            model.setThreadId(cursor.getString(cursor.getColumnIndex("thread_id")));
            model.setName(cursor.getString(cursor.getColumnIndex("name")));
            model.setImage(cursor.getString(cursor.getColumnIndex("image")));
            model.setModule(cursor.getInt(cursor.getColumnIndex("module")));
        }
        // Runs on both the found and the not-found path, so the cursor is closed before either
        // return.
        cursor.close();
        return model;
    }

    /** Adds the thread, or replaces the one stored for the same reference id. */
    public long insertThread(ThreadModel model) {
        ContentValues values = new ContentValues();
        values.put("ref_id", model.getRefId());
        values.put("thread_id", model.getThreadId());
        values.put("name", model.getName());
        values.put("image", model.getImage());
        values.put("module", model.getModule());
        // The result is the new row id, or -1 when the insert fails.
        return database.insertWithOnConflict(ChatDbHelper.TABLE_THREADS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Deletes every row mapped to the thread and returns how many there were, which is 0 when the
     * thread is not stored.
     */
    public int deleteGroups(String threadId) {
        return database.delete(ChatDbHelper.TABLE_THREADS, "thread_id = ?", new String[]{threadId});
    }
}
