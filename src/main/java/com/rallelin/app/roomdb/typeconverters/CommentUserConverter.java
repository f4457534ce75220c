/*
 * Lets Room keep a CommentUser in one text column as Gson JSON and rebuild it on read.
 */
package com.rallelin.app.roomdb.typeconverters;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.rallelin.app.event.apimodels.resp.CommentUser;

public class CommentUserConverter {
    @TypeConverter
    public static CommentUser stringToSomeObjectList(String data) {
        if (data == null) {
            return null;
        }


        return new Gson().fromJson(data, CommentUser.class);
    }

    /**
     * A null CommentUser is written as the text "null", which Gson reads back as null.
     */
    @TypeConverter
    public static String someObjectListToString(CommentUser someObjects) {

        return new Gson().toJson(someObjects);
    }
}
