/*
 * Converts a list of KeyPeoplesItem to and from a Gson JSON array in one text column.
 */
package com.rallelin.app.roomdb.typeconverters;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallelin.app.event.apimodels.resp.KeyPeoplesItem;

import java.lang.reflect.Type;
import java.util.List;

public class EventKeyPeopleListConverter {
    @TypeConverter
    public static List<KeyPeoplesItem> stringToSomeObjectList(String data) {
        if (data == null) {
            return null;
        }

        // The anonymous TypeToken subclass carries the element type, so Gson builds KeyPeoplesItem
        // objects rather than generic maps.
        Type listType = new TypeToken<List<KeyPeoplesItem>>() {}.getType();

        return new Gson().fromJson(data, listType);
    }

    /**
     * A null list is written as the text "null", which reads back as null.
     */
    @TypeConverter
    public static String someObjectListToString(List<KeyPeoplesItem> someObjects) {
        return new Gson().toJson(someObjects);
    }
}
