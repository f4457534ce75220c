/*
 * Keeps per-module sync timestamps and a version marker in one private SharedPreferences file
 * named saveSync. Each timestamp setter writes one long under its own key with apply, and the
 * matching getter reads it back, returning 1 when the key is absent. clearSync wipes every key at
 * once, after which all getters fall back to their defaults. Every call looks the file up again
 * through the stored Context, so instances cache nothing and separate instances see the same
 * values.
 */
package com.rallelin.app.util;

import android.content.Context;

public class SyncPreference {
    /**
     * Name of the preference file; the strings below are keys inside it. The keys must stay
     * distinct, since two methods sharing a key would overwrite each other's value, and changing a
     * key's text leaves values already saved under the old key unread, so getters return defaults.
     */
    private String SAVE_SYNC = "saveSync";
    private String MASTER_SYNC_LAST_DATE = "masterSyncDate";
    private String EXHIBITORS_SYNC_LAST_DATE = "exhibitors_sync";
    private String PRESENTER_SYNC_LAST_DATE = "presenter_sync";
    private String ANNOUNCEMENT_SYNC_LAST_DATE = "announcements_sync";
    private String CLINICAL_PEARL_SYNC_LAST_DATE = "clinical_pearl_sync";
    private String COMMITTEE_SYNC_LAST_DATE = "committee_sync";
    private String E_DIRECTORY_SYNC_LAST_DATE = "e_directory_sync";
    private String ATTACHMENT_SYNC_LAST_DATE = "attachment_sync";
    private String QUIZ_SYNC_LAST_DATE = "quiz_sync";
    private String YOUTUBE_SYNC_LAST_DATE = "youtube_sync";
    private String MEAL_SYNC_LAST_DATE = "meal_sync";
    private String SPEAKER_SYNC_LAST_DATE = "speaker_sync_date";
    private String EVENT_SYNC_LAST_DATE = "event_sync_date";
    private String IPL_GROUP_SYNC_LAST_DATE = "ipl_sync_date";
    private String NOTE_SYNC_LAST_DATE = "note_sync_date";
    private String KEY_PEOPLE_SYNC_LAST_DATE = "ke_people_sync_date";
    private String PREV_VERSION = "prev_version";
    /**
     * Held for the instance's whole lifetime and used for every read and write.
     */
    private Context mContext;

    public SyncPreference(Context context) {
        this.mContext = context;

    }

    /**
     * Removes every key in the file, the version marker included, not only the timestamps.
     */
    public void clearSync() {
        mContext.getSharedPreferences(SAVE_SYNC, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * Always stores the constant 1 as a float. Together with getPrevVersion's default of 0, the
     * value shows whether this method has run since the file was created or last cleared.
     */
    public void savePrevVersion() {
        mContext.getSharedPreferences(SAVE_SYNC, Context.MODE_PRIVATE).edit().putFloat(PREV_VERSION, 1).apply();
    }

    /**
     * Returns 0 until savePrevVersion has been called, and 1 after that.
     */
    public float getPrevVersion() {
        return mContext.getSharedPreferences(SAVE_SYNC,
                Context.MODE_PRIVATE).getFloat(PREV_VERSION, 0);
    }

    /**
     * apply updates the in-memory copy at once, so a getter called right afterwards sees the new
     * value; the write to disk happens in the background and reports no failure.
     */
    public void saveMasterLastSyncTimeStamp(long timestamp) {
        mContext.getSharedPreferences(SAVE_SYNC, Context.MODE_PRIVATE).edit().putLong(MASTER_SYNC_LAST_DATE, timestamp).apply();
    }

    /**
     * Defaults to 1 rather than 0 when nothing is stored, so callers see 1 on first run and after
     * clearSync.
     */
    public long getMasterSyncTimeStamp() {
        return mContext.getSharedPreferences(SAVE_SYNC,
                Context.MODE_PRIVATE).getLong(MASTER_SYNC_LAST_DATE, 1);
    }

    /**
     * Same pattern as the master timestamp under its own key. The value is stored exactly as
     * given, with no unit or range check.
     */
    public void saveExhibitorsSync(long timestamp) {
        mContext.getSharedPreferences(SAVE_SYNC, Context.MODE_PRIVATE).edit().putLong(EXHIBITORS_SYNC_LAST_DATE, timestamp).apply();
    }

    public long getExhibitorsSync() {
        return mContext.getSharedPreferences(SAVE_SYNC,
                Context.MODE_PRIVATE).getLong(EXHIBITORS_SYNC_LAST_DATE, 1);
    }

    public void savePresenterSync(long timestamp) {
        mContext.getSharedPreferences(SAVE_SYNC, Context.MODE_PRIVATE).edit().putLong(PRESENTER_SYNC_LAST_DATE, timestamp).apply();
    }

    public long getPresenterSync() {
        return mContext.getSharedPreferences(SAVE_SYNC,
                Context.MODE_PRIVATE).getLong(PRESENTER_SYNC_LAST_DATE, 1);
    }

    public void saveAnnouncementSync(long timestamp) {
        mContext.getSharedPreferences(SAVE_SYNC, Context.MODE_PRIVATE).edit().putLong(ANNOUNCEMENT_SYNC_LAST_DATE, timestamp).apply();
    }

    public long getAnnouncementSync() {
        return mContext.getSharedPreferences(SAVE_SYNC,
                Context.MODE_PRIVATE).getLong(ANNOUNCEMENT_SYNC_LAST_DATE, 1);
    }

    public void saveQuizSync(long timestamp) {
        mContext.getSharedPreferences(SAVE_SYNC, Context.MODE_PRIVATE).edit().putLong(QUIZ_SYNC_LAST_DATE, timestamp).apply();
    }

    public long getQuizSync() {
        return mContext.getSharedPreferences(SAVE_SYNC,
                Context.MODE_PRIVATE).getLong(QUIZ_SYNC_LAST_DATE, 1);
    }

    /**
     * The key written here is committee_sync, whatever the spelling of the method name.
     */
    public void saveCommiteeSync(long timestamp) {
        mContext.getSharedPreferences(SAVE_SYNC, Context.MODE_PRIVATE).edit().putLong(COMMITTEE_SYNC_LAST_DATE, timestamp).apply();
    }

    public long getCommiteeSync() {
        return mContext.getSharedPreferences(SAVE_SYNC,
                Context.MODE_PRIVATE).getLong(COMMITTEE_SYNC_LAST_DATE, 1);
    }

    public void saveEdirectorySync(long timestamp) {
        mContext.getSharedPreferences(SAVE_SYNC, Context.MODE_PRIVATE).edit().putLong(E_DIRECTORY_SYNC_LAST_DATE, timestamp).apply();
    }

    public long getEdirectorySync() {
        return mContext.getSharedPreferences(SAVE_SYNC,
                Context.MODE_PRIVATE).getLong(E_DIRECTORY_SYNC_LAST_DATE, 1);
    }

    public void saveYoutubeSync(long timestamp) {
        mContext.getSharedPreferences(SAVE_SYNC, Context.MODE_PRIVATE).edit().putLong(YOUTUBE_SYNC_LAST_DATE, timestamp).apply();
    }

    public long getYoutubeSync() {
        return mContext.getSharedPreferences(SAVE_SYNC,
                Context.MODE_PRIVATE).getLong(YOUTUBE_SYNC_LAST_DATE, 1);
    }

    public void saveMealSync(long timestamp) {
        mContext.getSharedPreferences(SAVE_SYNC, Context.MODE_PRIVATE).edit().putLong(MEAL_SYNC_LAST_DATE, timestamp).apply();
    }

    public long getMealSync() {
        return mContext.getSharedPreferences(SAVE_SYNC,
                Context.MODE_PRIVATE).getLong(MEAL_SYNC_LAST_DATE, 1);
    }

    public void saveAttachmentSync(long timestamp) {
        mContext.getSharedPreferences(SAVE_SYNC, Context.MODE_PRIVATE).edit().putLong(ATTACHMENT_SYNC_LAST_DATE, timestamp).apply();
    }

    /**
     * Like the other getters, returns 1 until saveAttachmentSync has run.
     */
    public long getAttachmentSync() {
        return mContext.getSharedPreferences(SAVE_SYNC,
                Context.MODE_PRIVATE).getLong(ATTACHMENT_SYNC_LAST_DATE, 1);
    }

    public void saveSpeakerSync(long timestamp) {
        mContext.getSharedPreferences(SAVE_SYNC, Context.MODE_PRIVATE).edit().putLong(SPEAKER_SYNC_LAST_DATE, timestamp).apply();
    }

    public long getSpeakerSync() {
        return mContext.getSharedPreferences(SAVE_SYNC,
                Context.MODE_PRIVATE).getLong(SPEAKER_SYNC_LAST_DATE, 1);
    }

    public void saveEventSync(long timestamp) {
        mContext.getSharedPreferences(SAVE_SYNC, Context.MODE_PRIVATE).edit().putLong(EVENT_SYNC_LAST_DATE, timestamp).apply();
    }

    public long getEventSync() {
        return mContext.getSharedPreferences(SAVE_SYNC,
                Context.MODE_PRIVATE).getLong(EVENT_SYNC_LAST_DATE, 1);
    }

    public void saveIplGroupSync(long timestamp) {
        mContext.getSharedPreferences(SAVE_SYNC, Context.MODE_PRIVATE).edit().putLong(IPL_GROUP_SYNC_LAST_DATE, timestamp).apply();
    }

    public long getIplGroupSync() {
        return mContext.getSharedPreferences(SAVE_SYNC,
                Context.MODE_PRIVATE).getLong(IPL_GROUP_SYNC_LAST_DATE, 1);
    }


    public void saveNoteSync(long timestamp) {
        mContext.getSharedPreferences(SAVE_SYNC, Context.MODE_PRIVATE).edit().putLong(NOTE_SYNC_LAST_DATE, timestamp).apply();
    }

    /**
     * Reads the key written by saveNoteSync.
     */
    public long getNotesSync() {
        return mContext.getSharedPreferences(SAVE_SYNC,
                Context.MODE_PRIVATE).getLong(NOTE_SYNC_LAST_DATE, 1);
    }

    public void saveClinicalPearlSync(long timestamp) {
        mContext.getSharedPreferences(SAVE_SYNC, Context.MODE_PRIVATE).edit().putLong(CLINICAL_PEARL_SYNC_LAST_DATE, timestamp).apply();
    }

    public long getClinicalPearlSync() {
        return mContext.getSharedPreferences(SAVE_SYNC,
                Context.MODE_PRIVATE).getLong(CLINICAL_PEARL_SYNC_LAST_DATE, 1);
    }

    /**
     * The key text ke_people_sync_date is what is stored on disk, so getKeyPeopleSync must use the
     * same constant.
     */
    public void saveKeyPeopleSync(long timestamp) {
        mContext.getSharedPreferences(SAVE_SYNC, Context.MODE_PRIVATE).edit().putLong(KEY_PEOPLE_SYNC_LAST_DATE, timestamp).apply();
    }

    public long getKeyPeopleSync() {
        return mContext.getSharedPreferences(SAVE_SYNC,
                Context.MODE_PRIVATE).getLong(KEY_PEOPLE_SYNC_LAST_DATE, 1);
    }
}
