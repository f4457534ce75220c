/*
 * Converts a list of ResearchPaperModel to and from a Gson JSON array in one text column.
 */
package com.rallelin.app.roomdb.typeconverters;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallelin.app.signup.models.ResearchPaperModel;

import java.lang.reflect.Type;
import java.util.List;

public class ResearchPaperConverter {
    @TypeConverter
    public static List<ResearchPaperModel> stringToSomeObjectList(String data) {
        if (data == null) {
            return null;
        }

        // The TypeToken keeps the element type, so Gson returns ResearchPaperModel objects instead
        // of generic maps.
        Type listType = new TypeToken<List<ResearchPaperModel>>() {}.getType();

        return new Gson().fromJson(data, listType);
    }

    /**
     * No empty check here: an empty list is stored as "[]" and reads back as an empty list.
     */
    @TypeConverter
    public static String someObjectListToString(List<ResearchPaperModel> someObjects) {
        return new Gson().toJson(someObjects);
    }
}
