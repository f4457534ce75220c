/*
 * Writes any object as its toString text and reads the column back as that same String, so the
 * value read is never the original object type.
 */
package com.rallelin.app.roomdb.typeconverters;

import android.arch.persistence.room.TypeConverter;

public class ObjectConverter {
    @TypeConverter
    public  static Object stringToSomeObject(String stringObject) {
        if (stringObject==null){
            return null;
        }

        return stringObject;
    }

    @TypeConverter
    public  static String someObjectListToString(Object listOfString) {
        if (listOfString!= null) {
            return listOfString.toString();
        } else {
            return null;
        }
    }
}
