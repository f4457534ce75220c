/*
 * Lets Room keep a MyVote in one text column as Gson JSON and rebuild it on read.
 */
package com.rallelin.app.roomdb.typeconverters;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.rallelin.app.clinicalpearl.api.MyVote;

public class MyVoteConverter {
    @TypeConverter
    public static MyVote stringToSomeObjectList(String data) {
        if (data == null) {
            return null;
        }


        return new Gson().fromJson(data, MyVote.class);
    }

    /**
     * A null MyVote is written as the text "null", which reads back as null.
     */
    @TypeConverter
    public static String someObjectListToString(MyVote someObjects) {

        return new Gson().toJson(someObjects);
    }
}
