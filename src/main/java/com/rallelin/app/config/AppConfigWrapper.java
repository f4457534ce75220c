/*
 * Serves app settings from three sources. Conference settings and the conference itself are read
 * from stored preferences on each call. Feature flags come from boolean resources. Per-module
 * settings are looked up in the Room database and passed with the module code to a factory that
 * supplies defaults. Static helpers need no instance, while the flag and module getters are
 * instance methods reached through the singleton.
 */
package com.rallelin.app.config;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.factory.ModuleSettingsFactory;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.sync.apimodels.Conference;
import com.rallelin.app.sync.apimodels.ConferenceSettings;
import com.rallelin.app.sync.apimodels.Settings;
import com.rallelin.app.util.GetResources;
import com.rallelin.app.util.Validation;
import com.rallelin.appconfig.AppConfig;

/**
 * Static access to conference and module settings; the app config is created lazily on first use
 * and kept.
 */
public class AppConfigWrapper {
    /**
     * Created on the first getInstance call and reused after that; it carries no state of its own.
     */
    private static AppConfigWrapper instance = null;

    private static AppConfig appConfig = null;

    /**
     * Overwritten by each getConference call, so it only mirrors the last value read.
     */
    private static Conference conference;

    public static ConferenceSettings getConferenceSettings() {
        return BaseAppClass.getPreferences().getConferenceSettings();
    }

    public static ConferenceSettings getConferenceSettingsNull() {
        return BaseAppClass.getPreferences().getConferenceSettingsNull();
    }

    public static AppConfig getAppConfig() {
        if (appConfig == null) {
            appConfig = AppConfig.getInstance(BaseAppClass.getInstance());
        }
        return appConfig;
    }


    public static AppConfigWrapper getInstance() {
        if (instance == null) {
            instance = new AppConfigWrapper();
        }
        return instance;
    }

    /**
     * True when a non-empty setting code is given and either the module code is 0 or the code is
     * LIVE_CASE or COMMITTEE_WITH_EXPANDVIEW. Examples: (0, "X") gives true, (5, "LIVE_CASE")
     * gives true, (5, "X") gives false, and (0, "") or (0, null) gives false.
     */
    public static boolean shallCheckCode(int moduleCode, String moduleSettingCode) {

       if(moduleCode == 0 && moduleSettingCode != null && moduleSettingCode.length() > 0) {
          return true;
       }

       else if(moduleSettingCode != null && moduleSettingCode.length() > 0 && (moduleSettingCode.equals("LIVE_CASE") ||
               moduleSettingCode.equals("COMMITTEE_WITH_EXPANDVIEW"))) {
        return true;
       }

       return  false;
    }

    /**
     * Read from preferences on every call, so a conference stored by a later sync or push is
     * picked up at once.
     */
    public static Conference getConference() {
        conference = BaseAppClass.getPreferences().getConference();
        return conference;
    }

    public boolean isShowEventWithTagInAssociation() {
        return getConferenceSettings().isShow_event_tags_wise();
    }

    public boolean isEmailLogin() {
        return getConferenceSettings().isIs_email_login();

    }

    public boolean isShowIndividualScore() {

        // This and the flags below come from boolean resources, so they vary by build resources,
        // not by conference settings.
        return GetResources.getBool(R.bool.ac_show_individual_score);
    }

    public boolean isDrawerTransparent() {
        return GetResources.getBool(R.bool.AC_IS_DRAWER_TRANSPARENT);
    }

    public boolean isShowStartEndTimeFormatInEvent() {
        return GetResources.getBool(R.bool.ac_start_end_time_format_in_event);
    }

    public boolean isShowPromptWhenProfileIsIncomplete() {

        return GetResources.getBool(R.bool.ac_show_prompt_when_profile_incomplete);
    }

    public boolean isAttendEventBasedOnVenue() {
        return GetResources.getBool(R.bool.ac_attent_event_based_on_venue);

    }

    public boolean isQrCodeInDashBoard() {
        return GetResources.getBool(R.bool.ac_show_qrcode_in_dashboard);
    }

    public boolean isShowTotalScore() {
        return GetResources.getBool(R.bool.ac_show_total_score);
    }
    public String getApplicationTitle(){
        // Uses the stored conference title when both the conference and its title are non-null;
        // otherwise it falls back to the app name.
        if(BaseAppClass.getPreferences().getConference() != null && BaseAppClass.getPreferences().getConference().getTitle() != null)
            return BaseAppClass.getPreferences().getConference().getTitle();

        return GetResources.getString(R.string.app_name);
    }

    /**
     * Runs exactly one query for the current conference, in priority order: by association id when
     * one is given, else by setting code, else by module code. Example: an empty assocId with code
     * "LIVE_CASE" queries by code and ignores moduleCode for the lookup.
     */
    public Settings getModuleSettings(int moduleCode, String moduleSettingCode, String assocId) {
        Settings settings;

        if(!Validation.isStringEmpty(assocId))
            settings = RoomDb.getAppDataBase().masterDao().getModuleSettingsUsingModuleId(BaseAppClass.getPreferences().getConferenceId(), assocId);

        else if(!Validation.isStringEmpty(moduleSettingCode))
            settings = RoomDb.getAppDataBase().masterDao().getModuleSettingsUsingCode(BaseAppClass.getPreferences().getConferenceId(), moduleSettingCode);

        else
            settings = RoomDb.getAppDataBase().masterDao().getModuleSettings(BaseAppClass.getPreferences().getConferenceId(), moduleCode);

        // The factory always receives moduleCode, even when the row was found by association id or
        // code, so defaults depend on the module code.
        return ModuleSettingsFactory.getModuleDefaultSettings(settings, moduleCode);
    }
}
