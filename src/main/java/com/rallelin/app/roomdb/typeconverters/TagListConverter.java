package com.rallelin.app.roomdb.typeconverters;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallelin.app.tag.TagId;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Lets Room store a list of TagId as one JSON text column.
 */
public class TagListConverter {
    @TypeConverter
    public static List<TagId> stringToSomeObjectList(String data) {
        if (data == null) {
            return null;
        }

        // The TypeToken keeps the element type, so Gson builds TagId items rather than plain maps.
        Type listType = new TypeToken<List<TagId>>() {}.getType();

        return new Gson().fromJson(data, listType);
    }

    @TypeConverter
    public static String someObjectListToString(List<TagId> someObjects) {
        // Stored as JSON, which the tag queries match with like and NavigationClickHandler reads
        // back with Gson.
        return new Gson().toJson(someObjects);
    }
}
