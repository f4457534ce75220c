/*
 * Fills in per-module default values on a Settings object, and creates one with baseline flags
 * when none is given. getModuleDefaultSettings first resolves the list view type code through the
 * Room master table. It then applies defaults keyed on the numeric module id, and finally defaults
 * the sort direction. isRequire supplies the auth and login default for new settings in some
 * modules, based on the conference settings' skip-login flag.
 */
package com.rallelin.app.factory;

import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.sync.apimodels.ConferenceSettings;
import com.rallelin.app.sync.apimodels.MasterItem;
import com.rallelin.app.sync.apimodels.Settings;
import com.rallelin.app.util.Validation;

public class ModuleSettingsFactory {

    /**
     * The given object is changed and returned; when it is null, a new one is returned instead.
     * isNewSettings limits the auth, login and note defaults in the switch to freshly created
     * settings, while the sort defaults fill blanks in any settings.
     */
    public static Settings getModuleDefaultSettings(Settings settings, int moduleId) {
        boolean isNewSettings = false;

        if (settings == null) {
            isNewSettings = true;
        }

        if (settings == null) {
            settings = new Settings();
            settings.setAuth_required(false);
            settings.setLogin_required(false);
            settings.setAllow_note(false);
            settings.setChat_enable(false);
            settings.setAllow_search(true);

            settings.setFast_scroll(true);
            settings.setShow_tag_color(true);
            settings.setShowContactDetails(false);
        }

        if (settings.getList_view_type() != null) {
            // This queries the database on the calling thread. When the id has no matching master
            // row, the existing code is left as it was.
            MasterItem masterItem = RoomDb.getAppDataBase().masterDao().getMasterItemById(settings.getList_view_type());
            if (masterItem != null) {
                settings.setList_view_type_code(masterItem.getCode());
            }
        }

        // module type ids
        switch (moduleId) {
            case 5:
                if (isNewSettings) {
                    settings.setAuth_required(isRequire());
                    settings.setLogin_required(isRequire());
                }
                break;

            case 4:
            case 11:
            case 16:
                if (Validation.isStringEmpty(settings.getSorting_param_name())) {
                    settings.setSorting_param_name("name");
                }
                break;

            case 38:
                // Case 38 forces this flag off even on existing settings, while the baseline block
                // above sets it only on new ones.
                settings.setShowContactDetails(false);
                if (Validation.isStringEmpty(settings.getSorting_param_name())) {
                    settings.setSorting_param_name("name");
                }

                break;

            case 9:
                if (isNewSettings) {
                    settings.setAuth_required(isRequire());
                    settings.setLogin_required(isRequire());
                }
                if (Validation.isStringEmpty(settings.getSorting_param_name())) {
                    settings.setSorting_param_name("name");
                }
                break;
            case 27:
                if (isNewSettings) {
                    settings.setAuth_required(isRequire());
                    settings.setLogin_required(isRequire());
                }
                break;

            case 30:
                if (isNewSettings) {
                    settings.setAuth_required(isRequire());
                    settings.setLogin_required(isRequire());
                }
                break;

            case 17:
                if (Validation.isStringEmpty(settings.getSorting_param_name())) {
                    // These defaults sort newest first, createdAt with desc. Because the type is
                    // already set, the final block does not replace it with asc.
                    settings.setSorting_param_name("createdAt");
                }
                if (Validation.isStringEmpty(settings.getSorting_param_type())) {
                    settings.setSorting_param_type("desc");
                }
                break;

            case 7:
                if (isNewSettings) {
                    settings.setAllow_note(true);
                }
                break;

        }

        // This applies to every module. For example, module 4 with a blank name gets "name" above
        // and then "asc" here. A blank name together with a blank type stays blank.
        if (Validation.isStringEmpty(settings.getSorting_param_type())) {
            if (!Validation.isStringEmpty(settings.getSorting_param_name())) {
                settings.setSorting_param_type("asc");
            }
        }

        return settings;
    }


    /**
     * Returns true unless conference settings exist and ask to skip login, so null conference
     * settings count as login required.
     */
    public static boolean isRequire() {
        boolean isRequire = true;

        ConferenceSettings settings = AppConfigWrapper.getConferenceSettingsNull();
        if (settings != null) {
            if (settings.isIs_skip_login()) {
                isRequire = false;
            }
        }

        return isRequire;
    }
}
