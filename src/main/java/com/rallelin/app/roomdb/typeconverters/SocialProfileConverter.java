/*
 * Lets Room keep a SocialProfiles object in one text column as Gson JSON and rebuild it on read.
 */
package com.rallelin.app.roomdb.typeconverters;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallelin.app.committee.apimodel.SocialProfiles;

import java.lang.reflect.Type;

public class SocialProfileConverter {
    @TypeConverter
    public static SocialProfiles stringToSomeObjectList(String data) {
        if (data == null) {
            return null;
        }

        // SocialProfiles is not generic, so this TypeToken gives the same result as passing
        // SocialProfiles.class.
        Type listType = new TypeToken<SocialProfiles>() {}.getType();

        return new Gson().fromJson(data, listType);
    }

    /**
     * A null value is written as the text "null", which reads back as null.
     */
    @TypeConverter
    public static String someObjectListToString(SocialProfiles someObjects) {
        return new Gson().toJson(someObjects);
    }
}
