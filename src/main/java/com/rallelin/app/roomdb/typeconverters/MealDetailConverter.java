/*
 * Converts a list of MealDetail to and from a Gson JSON array in one text column.
 */
package com.rallelin.app.roomdb.typeconverters;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallelin.app.meal.apimodel.MealDetail;

import java.lang.reflect.Type;
import java.util.List;

public class MealDetailConverter {
    @TypeConverter
    public static List<MealDetail> stringToSomeObjectList(String data) {
        if (data == null) {
            return null;
        }

        // The TypeToken keeps the element type so that Gson can build MealDetail objects.
        Type listType = new TypeToken<List<MealDetail>>() {}.getType();

        return new Gson().fromJson(data, listType);
    }

    /**
     * An empty list is written as "[]" and reads back as an empty list; null is written as "null"
     * and reads back as null.
     */
    @TypeConverter
    public static String someObjectListToString(List<MealDetail> someObjects) {
        return new Gson().toJson(someObjects);
    }
}
