/*
 * Keeps the app's persisted state in Android SharedPreferences, split across several named files:
 * the user file holds the token, profile JSON and submission flags; the conference file holds the
 * id, settings and conference JSON; and further files hold SOS data, notification count, ARN flag,
 * selection, app-open counters and intro flags. Objects are stored as Gson JSON strings and
 * rebuilt on read. Most reads fall back to a default object, null or zero when nothing is stored.
 * On logout, clearUserPrefs wipes the user, sync, notification, ARN and chat stores but leaves the
 * conference, SOS, selection and intro files untouched.
 */
package com.rallelin.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.signin.apimodels.UserDetail;
import com.rallelin.app.sos.api.SosResp;
import com.rallelin.app.sync.apimodels.Conference;
import com.rallelin.app.sync.apimodels.ConferenceSettings;
import com.rallelin.chatlibrary.util.ChatPrefences;

import javax.inject.Inject;

public class AppPreference {

    final private static String CONFERENCE_DATA = "conference_data";

    /**
     * Used as the name of the preferences file, not as a key; token, profile and both submission
     * flags live in this one file, so clearUserData removes all of them together.
     */
    public static String SAVE_USER_DATA = "saveUserID";
    private static final String USER_PROFILE_DATA = "user_profile";
    private static final String USER_TOKEN = "userToken";
    private static final String CONFERENCE_ID = "conference_id";
    private static final String CONFERENCE_SETTINGS = "conference_settings";
    private static final String CONFERENCE = "conference";
    private static final String SAVE_IPL_SPEAKER_SUBMIT = "ipl_speaker_submitted";
    private static final String SAVE_IPL_GROUP_SUBMIT = "ipl_group_submitted";
    private static String NOTIFICATION_DATA_PREF = "notificationUserData";
    /**
     * Serves as both the file name and the boolean key inside it (see saveArn).
     */
    private static String ARN_PREF = "arnData";
    private static String NOTIFICATION_COUNT = "notificationCount";

    private Context context;
    /**
     * Opened once in the constructor; Android returns the same instance for a given file name, so
     * reads through a fresh getSharedPreferences call see the same values.
     */
    private SharedPreferences notificationPrefs;

    private static String APP_TIME_PREF = "apptimePref";
    private static String KEY_APP_TIME = "apptime";
    private static String KEY_NO_POPUP = "nopopup";
    private String INTRO_PREFS = "intro_prefs";
    private String INTRO_PREFS_CLEARED = "intro_prefs_cleared";

    private static final String DEFAULT_SYNC_TIME_ISO = "1970-01-01T00:00:00.000Z";
    private static final String SOS_PREF = "sos";
    private static final String SOS_DATA = "sos_data";
    private static final String SOS_TYPE = "sos_type";

    @Inject
    public AppPreference(Context context) {
        this.context = context;
        notificationPrefs = context.getSharedPreferences(NOTIFICATION_DATA_PREF, Context.MODE_PRIVATE);
    }

    /**
     * Static so it can be called without an injected instance; it writes into the same file that
     * saveSOS uses, and commit() writes synchronously.
     */
    public static void saveSosType(Context context, int type) {
        SharedPreferences.Editor preferences = context.getSharedPreferences(SOS_PREF, Context.MODE_PRIVATE).edit();
        preferences.putInt(SOS_TYPE, type);
        preferences.commit();
    }

    public static int getSosType(Context context) {
        SharedPreferences sosPref = context.getSharedPreferences(SOS_PREF, Context.MODE_PRIVATE);
        // With no stored value, the type defaults to Constants.SOSTypes.GREEN.
        return sosPref.getInt(SOS_TYPE, Constants.SOSTypes.GREEN);
    }

    public void saveToken(String token) {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(USER_TOKEN, token);
        editor.commit();
    }

    public String getToken() {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE);
        // Returns null when no token has been saved or after clearUserData.
        return preferences.getString(USER_TOKEN, null);
    }

    public String getBearerToken() {
        return getToken();
    }


    /**
     * Order matters only in that each store is cleared independently; the chat library's copy of
     * the token and user data is cleared too, so it cannot outlive the app's own.
     */
    public void clearUserPrefs() {
        clearUserData();
        BaseAppClass.getSyncPreference().clearSync();
        clearNotificationDataPref();
        ChatPrefences.clearPrefs(context);
    }

    private void clearUserData() {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear().commit();
    }

    /**
     * Clears both the notification file and the ARN file, so isArnSaved reads false afterward.
     */
    public void clearNotificationDataPref() {
        SharedPreferences notificationPrefs = context.getSharedPreferences(NOTIFICATION_DATA_PREF, Context.MODE_PRIVATE);
        notificationPrefs.edit().clear().commit();
        SharedPreferences arnPref = context.getSharedPreferences(ARN_PREF, Context.MODE_PRIVATE);
        arnPref.edit().clear().commit();
    }

    public void saveNotificationUnreadCount(int notificationUnreadCount) {
        // clear() wipes every other key in the notification file before the count is written, so
        // this file only ever holds the count after the call.
        SharedPreferences.Editor editor = notificationPrefs.edit().clear();
        editor.putInt(NOTIFICATION_COUNT, notificationUnreadCount);
        editor.commit();
    }

    public int getNotificationUnreadCount() {
        return context.getSharedPreferences(NOTIFICATION_DATA_PREF, Context.MODE_PRIVATE).getInt(NOTIFICATION_COUNT, 0);
    }

    public void saveUserProfileData(UserDetail userDetail) {
        // A null detail is ignored, so an earlier stored profile stays in place.
        if (userDetail != null) {
            Gson gson = new GsonBuilder().create();
            String detaildata = gson.toJson(userDetail);
            SharedPreferences preferences = context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(USER_PROFILE_DATA, detaildata);
            // apply() updates the in-memory copy at once, so the setChatPref call right after
            // reads this new profile even before the disk write ends.
            editor.apply();
            setChatPref();

        }
    }

    public UserDetail getUserProfileData() {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE);
        String profileData = preferences.getString(USER_PROFILE_DATA, null);
        Gson gson = new GsonBuilder().create();
        // When no profile is stored, Gson is given null and returns null, which is why callers
        // such as isUserAdmin and getUserId check for null.
        return gson.fromJson(profileData, UserDetail.class);
    }

    public boolean isUserLogin() {
        // A token that is an empty string counts as logged out, just like a missing one.
        return getToken() != null && getToken().length() > 0;
    }

    public boolean isUserAdmin() {
        UserDetail userDetail = getUserProfileData();
        if (userDetail != null) {
            // Only profile types 1 and 2 return true; any other value, or no profile, returns
            // false.
            return userDetail.getType() == 1 || userDetail.getType() == 2;
        }
        return false;
    }

    public void saveConferenceId(String conferenceId) {
        SharedPreferences preferences = context.getSharedPreferences(CONFERENCE_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(CONFERENCE_ID, conferenceId);
        editor.commit();
    }

    public String getConferenceId() {
        SharedPreferences preferences = context.getSharedPreferences(CONFERENCE_DATA, Context.MODE_PRIVATE);
        // When no id has been saved, this fixed fallback id is returned instead of null.
        return preferences.getString(CONFERENCE_ID, "All_IndRoyColObstetGynaec");
    }

    public String getUserId() {
        // Parses the stored profile JSON twice; returns null when no profile exists.
        return getUserProfileData() != null ? getUserProfileData().getId() : null;
    }

    public void saveConferenceSettings(ConferenceSettings conferenceSettings) {
        SharedPreferences preferences = context.getSharedPreferences(CONFERENCE_DATA,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = BaseAppClass.getComponent().getGson();
        editor.putString(CONFERENCE_SETTINGS, gson.toJson(conferenceSettings));
        editor.apply();
    }

    public ConferenceSettings getConferenceSettings() {
        SharedPreferences preferences = context.getSharedPreferences(CONFERENCE_DATA, Context.MODE_PRIVATE);
        Gson gson = BaseAppClass.getComponent().getGson();
        String setting = preferences.getString(CONFERENCE_SETTINGS, null);
        if (setting == null) {
            // Returns an empty object rather than null, so callers can read fields without a null
            // check; use getConferenceSettingsNull to tell "never saved" apart.
            return new ConferenceSettings();
        }
        return gson.fromJson(setting, new TypeToken<ConferenceSettings>() {
        }.getType());
    }

    /**
     * Same read as getConferenceSettings, but a missing entry gives null, letting callers detect
     * that settings were never saved.
     */
    public ConferenceSettings getConferenceSettingsNull() {
        SharedPreferences preferences = context.getSharedPreferences(CONFERENCE_DATA, Context.MODE_PRIVATE);
        Gson gson = BaseAppClass.getComponent().getGson();
        String setting = preferences.getString(CONFERENCE_SETTINGS, null);
        if (setting == null) {
            return null;
        }
        return gson.fromJson(setting, new TypeToken<ConferenceSettings>() {
        }.getType());
    }

    public void saveConference(Conference conferenceSettings) {
        SharedPreferences preferences = context.getSharedPreferences(CONFERENCE_DATA,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = BaseAppClass.getComponent().getGson();
        editor.putString(CONFERENCE, gson.toJson(conferenceSettings));
        editor.apply();
    }

    public Conference getConference() {
        SharedPreferences preferences = context.getSharedPreferences(CONFERENCE_DATA, Context.MODE_PRIVATE);
        Gson gson = BaseAppClass.getComponent().getGson();
        String setting = preferences.getString(CONFERENCE, null);
        if (setting == null) {
            // As with settings, an empty Conference stands in for a missing entry.
            return new Conference();
        }
        return gson.fromJson(setting, new TypeToken<Conference>() {
        }.getType());
    }


    public void saveIplSpeakerSubmitted(boolean isTrue) {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(SAVE_IPL_SPEAKER_SUBMIT, isTrue);
        editor.commit();

    }

    public boolean isIplSpeakerSubmitted() {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE);
        return preferences.getBoolean(SAVE_IPL_SPEAKER_SUBMIT, false);
    }


    public void saveIplGroupSubmitted(boolean isTrue) {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(SAVE_IPL_GROUP_SUBMIT, isTrue);
        editor.commit();
    }

    public boolean isIplGroupSubmitted() {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE);
        return preferences.getBoolean(SAVE_IPL_GROUP_SUBMIT, false);
    }


    public void saveArn(boolean isArnSavedd) {
        SharedPreferences preferences = context.getSharedPreferences(ARN_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Key and file name are the same string; the value is cleared by
        // clearNotificationDataPref.
        editor.putBoolean(ARN_PREF, isArnSavedd);
        editor.commit();
    }

    public boolean isArnSaved() {
        SharedPreferences preferences = context.getSharedPreferences(ARN_PREF, Context.MODE_PRIVATE);
        return preferences.getBoolean(ARN_PREF, false);
    }

    /**
     * Copies the current user, endpoints and app identity into the chat library's own preferences;
     * it reads the stored profile, so a profile must already be saved or currentUser will be null.
     */
    public void setChatPref() {
        UserDetail currentUser = getUserProfileData();
        ChatPrefences.saveApi(context, context.getString(R.string.chat_api_url));
        ChatPrefences.saveChatApi(context, context.getString(R.string.chat_socket_url));
        ChatPrefences.saveIsUserAdmin(context, isUserAdmin());
        // Builds the display name: first "Ann" and last "Lee" give "Ann Lee"; a null first and
        // last "Lee" give "Lee"; a null or empty last name leaves just the first name, and the
        // space is only added when both parts are present.
        String name = "";
        if (currentUser.getFirstName() != null) {
            name = currentUser.getFirstName();
        }
        if (currentUser.getLastName() != null && currentUser.getLastName().length() > 0) {
            if (name.length() > 0) {
                name += " ";
            }
            name += currentUser.getLastName();
        }
        ChatPrefences.saveUserName(context, name);
        ChatPrefences.saveUserImage(context, currentUser.getImage());
        ChatPrefences.saveUserId(context, getUserId());
        ChatPrefences.saveUserCell(context, currentUser.getCell());
        ChatPrefences.saveConferenceId(context, getConferenceId());
        // The token comes from the user file at this moment, so a token saved after this call will
        // not reach the chat library until setChatPref runs again.
        ChatPrefences.saveToken(context, getToken());
        ChatPrefences.saveAppName(context, AppConfigWrapper.getInstance().getApplicationTitle());
        ChatPrefences.saveApplicationId(context, context.getPackageName());
    }

    public void saveSOS(SosResp.Data result) {
        SharedPreferences preferences = context.getSharedPreferences(SOS_PREF,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = BaseAppClass.getComponent().getGson();
        editor.putString(SOS_DATA, gson.toJson(result));
        editor.apply();
    }

    public SosResp.Data getSosData() {
        SharedPreferences preferences = context.getSharedPreferences(SOS_PREF, Context.MODE_PRIVATE);
        Gson gson = BaseAppClass.getComponent().getGson();
        String data = preferences.getString(SOS_DATA, null);
        if (data == null) {
            // An empty Data object is returned when no SOS result has been saved, never null.
            return new SosResp.Data();
        }
        return gson.fromJson(data, new TypeToken<SosResp.Data>() {
        }.getType());
    }

    /**
     * Like ARN_PREF, this string is both the file name and the key.
     */
    private static String SELECTION = "selection";

    public void saveSelection(int selection) {
        SharedPreferences arnPref = context.getSharedPreferences(SELECTION, Context.MODE_PRIVATE);
        arnPref.edit().putInt(SELECTION, selection).apply();
    }

    public int getSelection() {
        SharedPreferences arnPref = context.getSharedPreferences(SELECTION, Context.MODE_PRIVATE);
        return arnPref.getInt(SELECTION, 0);
    }

    public SharedPreferences getNotificationPrefs() {
        return notificationPrefs;
    }


    /**
     * Uses the passed Context rather than the injected one; both counters share APP_TIME_PREF and
     * default to 0.
     */
    public void saveAppOpenTime(Context context, int isViewed) {
        SharedPreferences preferences = context.getSharedPreferences(APP_TIME_PREF, Context.MODE_PRIVATE);
        preferences.edit().putInt(KEY_APP_TIME, isViewed).commit();
    }

    public int getAppOpentime(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(APP_TIME_PREF, Context.MODE_PRIVATE);
        return preferences.getInt(KEY_APP_TIME, 0);
    }

    public void saveAppNoPopup( Context context,int viewed) {
        SharedPreferences preferences = context.getSharedPreferences(APP_TIME_PREF, Context.MODE_PRIVATE);
        preferences.edit().putInt(KEY_NO_POPUP, viewed).commit();
    }
    public int getAppNoPopup(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(APP_TIME_PREF, Context.MODE_PRIVATE);
        return preferences.getInt(KEY_NO_POPUP, 0);
    }

    /**
     * Each intro is tracked by its own caller-supplied id as a key, so any string id can be marked
     * once and later checked.
     */
    public void saveIntroShown(String id) {
        SharedPreferences preferences = context.getSharedPreferences(INTRO_PREFS, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(id,true).commit();
    }
    public boolean isIntroShown(String id) {
        SharedPreferences preferences = context.getSharedPreferences(INTRO_PREFS, Context.MODE_PRIVATE);
        return preferences.getBoolean(id,false);
    }

    public void clearIntroPref() {
        SharedPreferences preferences = context.getSharedPreferences(INTRO_PREFS, Context.MODE_PRIVATE);
        // Android applies clear() before the puts in the same editor, whatever the call order, so
        // the cleared flag survives while every intro id is removed.
        preferences.edit().clear().putBoolean(INTRO_PREFS_CLEARED,true).commit();
    }

    public boolean isIntroCleared() {
        SharedPreferences preferences = context.getSharedPreferences(INTRO_PREFS, Context.MODE_PRIVATE);
        return preferences.getBoolean(INTRO_PREFS_CLEARED,false);
    }
    /**
     * Sets the cleared flag back to false, so isIntroCleared returns false until clearIntroPref
     * runs again.
     */
    public void saveIntroCleared() {
        SharedPreferences preferences = context.getSharedPreferences(INTRO_PREFS, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(INTRO_PREFS_CLEARED,false).commit();
    }
}
