package com.rallelin.chatlibrary.util;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Null-safe getters for JSON payloads. A missing key, a JSON null, a null object or a wrong type
 * gives the default value instead of an exception.
 */
public class JSONData {

    public static String getString(JSONObject object, String key) {
        try {
            // has() is true for a key that holds JSON null, so isNull makes a JSON null give the
            // default.
            if (object != null && object.has(key) && !object.isNull(key)) {
                return object.getString(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int getInt(JSONObject object, String key) {
        try {
            if (object != null && object.has(key) && !object.isNull(key)) {
                // A value that getInt cannot read as an int throws, and the caller gets 0.
                return object.getInt(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static boolean getBoolean(JSONObject object, String key) {
        try {
            if (object != null && object.has(key) && !object.isNull(key)) {
                // A value that getBoolean cannot read as a boolean throws, and the caller gets
                // false.
                return object.getBoolean(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Gives an empty object when the key is missing, so chained reads stay safe.
     */
    public static JSONObject getJSONObject(JSONObject object, String key) {
        try {
            if (object != null && object.has(key) && !object.isNull(key)) {
                return object.getJSONObject(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A fresh object on each call, detached from the parent, so writing into it changes
        // nothing in the payload. A chained read such as getString(getJSONObject(o, "a"), "b")
        // gives "" when "a" is missing.
        return new JSONObject();
    }

    /**
     * Gives an empty array when the key is missing, so callers can loop over length() directly.
     */
    public static JSONArray getJSONArray(JSONObject object, String key) {
        try {
            if (object != null && object.has(key) && !object.isNull(key)) {
                return object.getJSONArray(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A fresh array on each call, detached from the parent; puts into it are not stored in the
        // payload.
        return new JSONArray();
    }
}
