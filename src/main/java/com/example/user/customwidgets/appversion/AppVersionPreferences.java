package com.example.user.customwidgets.appversion;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * What is known about app updates: the newest version code on the server, whether that update is
 * forced, and whether the user has put an optional update off.
 */
public class AppVersionPreferences {

    /**
     * All three update values live in this one private preferences file, so clearing it resets
     * every update state together.
     */
    private static final String PREF_NAME = "app_version";
    private static final String KEY_SERVER_VERSION_CODE = "server_version_code";
    private static final String KEY_UPDATE_TYPE = "update_type";
    private static final String KEY_UPDATE_CANCELLED = "update_cancelled";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static int getServerVersionCode(Context context) {
        // 0 until saveServerVersion has run once.
        return getPreferences(context).getInt(KEY_SERVER_VERSION_CODE, 0);
    }

    /**
     * The version code of the installed app.
     */
    public static int getCurrentVersionCode(Context context) {
        try {
            // versionCode is the integer build number from the manifest; flags 0 asks for no extra
            // package details.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Gives 0 if the app's own package cannot be found, the same value as an unsaved
            // server version.
            return 0;
        }
    }

    /**
     * True when the server's update is forced.
     */
    public static boolean getUpdateType(Context context) {
        return getPreferences(context).getBoolean(KEY_UPDATE_TYPE, false);
    }

    public static boolean getUpdateCancelled(Context context) {
        return getPreferences(context).getBoolean(KEY_UPDATE_CANCELLED, false);
    }

    /**
     * Keeps the newest version on the server and whether updating to it is forced.
     */
    public static void saveServerVersion(Context context, int versionCode, boolean isForceUpdate) {
        // Both values go in one edit so they are always written together; apply stores them in the
        // background and returns at once.
        getPreferences(context).edit().putInt(KEY_SERVER_VERSION_CODE, versionCode).putBoolean(KEY_UPDATE_TYPE, isForceUpdate).apply();
    }

    /**
     * Package-private, so only classes in this package can set the flag.
     */
    static void setUpdateCancelled(Context context, boolean cancelled) {
        getPreferences(context).edit().putBoolean(KEY_UPDATE_CANCELLED, cancelled).apply();
    }
}
