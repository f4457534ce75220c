/*
 * Converts a list of HallItem to and from a Gson JSON array in one text column.
 */
package com.rallelin.app.roomdb.typeconverters;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallelin.app.event.apimodels.resp.HallItem;

import java.lang.reflect.Type;
import java.util.List;

public class HallListConverter {
    @TypeConverter
    public static List<HallItem> stringToSomeObjectList(String data) {
        if (data == null) {
            return null;
        }

        // The TypeToken keeps the element type, so Gson returns HallItem objects instead of
        // generic maps.
        Type listType = new TypeToken<List<HallItem>>() {}.getType();

        return new Gson().fromJson(data, listType);
    }

    /**
     * An empty list is stored as SQL NULL, so after a round trip it comes back as null, not as an
     * empty list.
     */
    @TypeConverter
    public static String someObjectListToString(List<HallItem> someObjects) {
        if (someObjects!= null&& someObjects.size()>0) {
            return new Gson().toJson(someObjects);
        } else {
            return null;
        }
    }
}
