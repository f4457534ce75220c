/*
 * Converts a list of OtherInfoItem to and from a Gson JSON array in one text column.
 */
package com.rallelin.app.roomdb.typeconverters;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallelin.app.signup.models.OtherInfoItem;

import java.lang.reflect.Type;
import java.util.List;

public class OtherInfoConverter {
    @TypeConverter
    public static List<OtherInfoItem> stringToSomeObjectList(String data) {
        if (data == null) {
            return null;
        }

        // The TypeToken keeps the element type, so Gson returns OtherInfoItem objects instead of
        // generic maps.
        Type listType = new TypeToken<List<OtherInfoItem>>() {}.getType();

        return new Gson().fromJson(data, listType);
    }

    /**
     * An empty list round-trips as "[]"; null is written as "null" and reads back as null.
     */
    @TypeConverter
    public static String someObjectListToString(List<OtherInfoItem> someObjects) {
        return new Gson().toJson(someObjects);
    }
}
