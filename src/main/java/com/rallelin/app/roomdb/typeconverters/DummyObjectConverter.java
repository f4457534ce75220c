/*
 * Room converters that write any object as Gson JSON and read the column back as a
 * NotesModel.DummyObject.
 */
package com.rallelin.app.roomdb.typeconverters;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.rallelin.app.event.model.NotesModel;

public class DummyObjectConverter {
    @TypeConverter
    public static NotesModel.DummyObject stringToSomeObject(String data) {
        if (data == null) {
            return null;
        }
        return new Gson().fromJson(data, NotesModel.DummyObject.class);
    }

    /**
     * Accepts any Object, so the JSON follows the runtime fields of whatever is passed. Null is
     * stored as SQL NULL, which the read side turns back into null.
     */
    @TypeConverter
    public static String someObjectListToString(Object someObjects) {
        if (someObjects != null) {
            return new Gson().toJson(someObjects);
        } else {
            return null;
        }
    }
}
