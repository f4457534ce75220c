/*
 * Converts a list of DashboardItemModel to and from a Gson JSON array in one text column.
 */
package com.rallelin.app.roomdb.typeconverters;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallelin.app.dashboard.models.DashboardItemModel;

import java.lang.reflect.Type;
import java.util.List;

public class MenuListConverter {

    @TypeConverter
    public static List<DashboardItemModel> stringToSomeObjectList(String data) {
        if (data == null) {
            return null;
        }

        // The TypeToken keeps the element type, so Gson returns DashboardItemModel objects instead
        // of generic maps.
        Type listType = new TypeToken<List<DashboardItemModel>>() {}.getType();

        return new Gson().fromJson(data, listType);
    }

    /**
     * Null and empty lists are both stored as SQL NULL, so an empty list comes back as null after
     * a round trip.
     */
    @TypeConverter
    public static String someObjectListToString(List<DashboardItemModel> someObjects) {
        if (someObjects!= null&& someObjects.size()>0) {
            return new Gson().toJson(someObjects);
        } else {
            return null;
        }
    }
}
