/*
 * Converts a list of LinksItem to and from a Gson JSON array in one text column.
 */
package com.rallelin.app.roomdb.typeconverters;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallelin.app.sync.apimodels.LinksItem;

import java.lang.reflect.Type;
import java.util.List;

public class LinkTypeListConverter {
    @TypeConverter
    public static List<LinksItem> stringToSomeObjectList(String data) {
        if (data == null) {
            return null;
        }

        // The TypeToken keeps the element type, so Gson returns LinksItem objects instead of
        // generic maps.
        Type listType = new TypeToken<List<LinksItem>>() {}.getType();

        return new Gson().fromJson(data, listType);
    }

    /**
     * Both null and an empty list are stored as SQL NULL, so a saved empty list reads back as
     * null.
     */
    @TypeConverter
    public static String someObjectListToString(List<LinksItem> someObjects) {
        if (someObjects!= null&& someObjects.size()>0) {
            return new Gson().toJson(someObjects);
        } else {
            return null;
        }
    }
}
