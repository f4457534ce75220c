package com.rallelin.app.roomdb.typeconverters;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallelin.app.dashboard.models.DashboardItemModel;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Converts a list of DashboardItemModel.TabTitles to and from a Gson JSON array in one text
 * column.
 */
public class TabTitleConverter {
    @TypeConverter
    public static List<DashboardItemModel.TabTitles> stringToSomeObjectList(String data) {
        if (data == null) {
            return null;
        }

        // The TypeToken keeps the nested element type, so Gson returns TabTitles objects instead
        // of generic maps.
        Type listType = new TypeToken<List<DashboardItemModel.TabTitles>>() {}.getType();

        return new Gson().fromJson(data, listType);
    }

    /**
     * Null and empty lists are both stored as SQL NULL, so reading a saved empty list yields null,
     * not an empty list.
     */
    @TypeConverter
    public static String someObjectListToString(List<DashboardItemModel.TabTitles> someObjects) {
        if (someObjects != null && someObjects.size() > 0) {
            return new Gson().toJson(someObjects);
        } else {
            return null;
        }
    }
}
