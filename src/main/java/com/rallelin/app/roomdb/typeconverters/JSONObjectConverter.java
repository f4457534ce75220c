/*
 * Room type converters that store a JSONObject column as its JSON text and parse that text back
 * when reading.
 */
package com.rallelin.app.roomdb.typeconverters;

import android.arch.persistence.room.TypeConverter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Null maps to null in both directions.
 */
public class JSONObjectConverter {
    @TypeConverter
    public static JSONObject stringToJSONObject(String data) {
        if (data == null) {
            return null;
        }
        try {
            return new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @TypeConverter
    public static String jSONObjectToString(JSONObject jsonObject) {
        return jsonObject == null ? null : jsonObject.toString();
    }
}
