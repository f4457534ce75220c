/*
 * Writes any object as Gson JSON but reads the column back as the stored string itself, so a read
 * yields a String holding JSON rather than the original object.
 */
package com.rallelin.app.roomdb.typeconverters;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;

public class GSONObjectConverter {

    @TypeConverter
    public static String someObjectListToString(Object someObjects) {
        if (someObjects!= null) {
            return new Gson().toJson(someObjects);
        } else {
            return null;
        }
    }

    @TypeConverter
    public static Object stringToSomeObject(String data) {
        if (data == null) {
            return null;
        }

        return data;
    }

}
