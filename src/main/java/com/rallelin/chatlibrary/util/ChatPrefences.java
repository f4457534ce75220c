/*
 * Static read and write helpers over one private preferences file that holds the chat user's
 * profile, server addresses, token, the open thread and the last sync times. Every setter opens an
 * editor and writes through commit, so the value is on disk when the call returns, while every
 * getter reads the file again and supplies a default for a missing key. The defaults differ per
 * key: an empty string for most texts, null for the user id and thread id, the package name for
 * the application id, and 2 for the thread type. clearThreadId and clearPrefs each remove their
 * keys in a single commit.
 */
package com.rallelin.chatlibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared preferences of the chat library: the logged in user, the server addresses and the
 * thread that is open at the moment.
 */
public class ChatPrefences {

    /**
     * File name shared by every key; changing it leaves values saved under the old name unreadable
     * here.
     */
    private static final String CHAT_PREF = "chatPref";

    private static final String KEY_API = "api";
    private static final String KEY_CHAT_API = "chatApi";
    private static final String KEY_APP_NAME = "appName";
    private static final String KEY_APPLICATION_ID = "applicationId";
    private static final String KEY_IS_USER_ADMIN = "isUserAdmin";
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_USER_IMAGE = "userImage";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_USER_CELL = "userCell";
    private static final String KEY_CONFERENCE_ID = "conferenceId";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_THREAD_ID = "threadId";
    private static final String KEY_REF_ID = "refId";
    private static final String KEY_THREAD_TYPE = "threadType";
    private static final String KEY_NOTIFICATION_COUNT = "notificationCount";
    private static final String KEY_LAST_SYNC_GRP = "lastSyncGrp";
    private static final String KEY_LAST_SYNC_SUPPORT = "lastSyncSupport";
    /**
     * Unix epoch in the server's ISO format, returned by both last-sync getters until a date is
     * saved, so a missing sync date reads as the earliest possible time.
     */
    private static final String DEFAULT_SYNC_DATE = "1970-01-01T00:00:00.000Z";

    /**
     * Looked up on every call rather than cached in a field, so any Context works and no static
     * reference to it is kept.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(CHAT_PREF, Context.MODE_PRIVATE);
    }

    private static void saveString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString(key, value);
        // commit writes synchronously and blocks the calling thread until done; its boolean result
        // is ignored, so a failed write goes unnoticed.
        editor.commit();
    }

    private static void saveInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void saveApi(Context context, String api) {
        saveString(context, KEY_API, api);
    }

    public static String getApi(Context context) {
        return getPrefs(context).getString(KEY_API, "");
    }

    public static void saveChatApi(Context context, String chatApi) {
        saveString(context, KEY_CHAT_API, chatApi);
    }

    public static String getChatApi(Context context) {
        return getPrefs(context).getString(KEY_CHAT_API, "");
    }

    public static void saveAppName(Context context, String appName) {
        saveString(context, KEY_APP_NAME, appName);
    }

    public static String getAppName(Context context) {
        return getPrefs(context).getString(KEY_APP_NAME, "");
    }

    public static void saveApplicationId(Context context, String applicationId) {
        saveString(context, KEY_APPLICATION_ID, applicationId);
    }

    public static String getApplicationId(Context context) {
        // Falls back to the host app's package name when no id was saved.
        return getPrefs(context).getString(KEY_APPLICATION_ID, context.getPackageName());
    }

    public static void saveIsUserAdmin(Context context, boolean isUserAdmin) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(KEY_IS_USER_ADMIN, isUserAdmin);
        editor.commit();
    }

    public static boolean isUserAdmin(Context context) {
        return getPrefs(context).getBoolean(KEY_IS_USER_ADMIN, false);
    }

    public static void saveUserName(Context context, String userName) {
        saveString(context, KEY_USER_NAME, userName);
    }

    public static String getUserName(Context context) {
        return getPrefs(context).getString(KEY_USER_NAME, "");
    }

    public static void saveUserImage(Context context, String userImage) {
        saveString(context, KEY_USER_IMAGE, userImage);
    }

    public static String getUserImage(Context context) {
        return getPrefs(context).getString(KEY_USER_IMAGE, "");
    }

    public static void saveUserId(Context context, String userId) {
        saveString(context, KEY_USER_ID, userId);
    }

    public static String getUserId(Context context) {
        // Null rather than empty by default, so callers can tell that no user was saved.
        return getPrefs(context).getString(KEY_USER_ID, null);
    }

    public static void saveUserCell(Context context, String userCell) {
        saveString(context, KEY_USER_CELL, userCell);
    }

    public static void saveConferenceId(Context context, String conferenceId) {
        saveString(context, KEY_CONFERENCE_ID, conferenceId);
    }

    public static String getConferenceId(Context context) {
        return getPrefs(context).getString(KEY_CONFERENCE_ID, "");
    }

    public static void saveToken(Context context, String token) {
        saveString(context, KEY_TOKEN, token);
    }

    public static String getToken(Context context) {
        return getPrefs(context).getString(KEY_TOKEN, "");
    }

    /** Thread that is open in the chat screen, null when none is open. */
    public static void saveThreadId(Context context, String threadId) {
        // Passing null to putString removes the key, so saving null makes getThreadId return null
        // again.
        saveString(context, KEY_THREAD_ID, threadId);
    }

    public static String getThreadId(Context context) {
        return getPrefs(context).getString(KEY_THREAD_ID, null);
    }

    /**
     * The thread id, ref id and thread type go in one commit, so they are never partly cleared;
     * afterwards getThreadType falls back to 2.
     */
    public static void clearThreadId(Context context) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.remove(KEY_THREAD_ID);
        editor.remove(KEY_REF_ID);
        editor.remove(KEY_THREAD_TYPE);
        editor.commit();
    }

    public static void saveRefId(Context context, String refId) {
        saveString(context, KEY_REF_ID, refId);
    }

    public static void saveThreadType(Context context, int threadType) {
        saveInt(context, KEY_THREAD_TYPE, threadType);
    }

    public static int getThreadType(Context context) {
        return getPrefs(context).getInt(KEY_THREAD_TYPE, 2);
    }

    public static void saveNotificationCount(Context context, int count) {
        saveInt(context, KEY_NOTIFICATION_COUNT, count);
    }

    public static int getNotificationCount(Context context) {
        // Zero until a count is saved; the stored int is returned as is, negatives included.
        return getPrefs(context).getInt(KEY_NOTIFICATION_COUNT, 0);
    }

    public static void saveLastSyncGrpDate(Context context, String date) {
        saveString(context, KEY_LAST_SYNC_GRP, date);
    }

    public static String getLastSyncGrp(Context context) {
        return getPrefs(context).getString(KEY_LAST_SYNC_GRP, DEFAULT_SYNC_DATE);
    }

    public static void saveLastSyncSupportDate(Context context, String date) {
        saveString(context, KEY_LAST_SYNC_SUPPORT, date);
    }

    public static String getLastSyncSupport(Context context) {
        return getPrefs(context).getString(KEY_LAST_SYNC_SUPPORT, DEFAULT_SYNC_DATE);
    }

    /** Clears everything on logout. */
    public static void clearPrefs(Context context) {
        // Removes every key in this file, server addresses and sync dates included, so each getter
        // returns its default afterwards; for example getLastSyncGrp gives the epoch date.
        getPrefs(context).edit().clear().commit();
    }
}
