/*
 * Adds getters that return null instead of throwing when the object is null, the key is absent, or
 * the value is JSON null.
 */
package com.rallelin.app.util;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Null-safe JSON getters: those of the chat library, plus variants that give null for a missing
 * key.
 */
public class JSONData extends com.rallelin.chatlibrary.util.JSONData {

    public static String getStringDefNull(JSONObject object, String key) {
        try {
            // has() alone is true for an explicit JSON null, so isNull() is checked as well.
            if (object != null && object.has(key) && !object.isNull(key)) {
                return object.getString(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static JSONObject getJSONObjectDefNull(JSONObject object, String key) {
        try {
            if (object != null && object.has(key) && !object.isNull(key)) {
                // A value of another type makes getJSONObject throw; the exception is caught and
                // null is returned.
                return object.getJSONObject(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static JSONArray getJSONArrayDefNull(JSONObject object, String key) {
        try {
            if (object != null && object.has(key) && !object.isNull(key)) {
                return object.getJSONArray(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
