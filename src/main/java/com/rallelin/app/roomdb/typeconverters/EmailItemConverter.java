/*
 * Stores a list of EmailsItem as a JSON array. Writing uses Gson; reading parses the array with
 * org.json and copies only the "email" and "isPrimary" keys into new items.
 */
package com.rallelin.app.roomdb.typeconverters;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.rallelin.app.keypersons.api.EmailsItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class EmailItemConverter {

    @TypeConverter
    public static java.util.List<EmailsItem> stringToSomeObject(String data) {
        if (data == null) {
            return null;
        }
        // Items parsed before a failure are kept, so a parse error returns a partial list instead
        // of throwing.
        List<EmailsItem>list=new ArrayList<>();
        try {
            JSONArray array=new JSONArray(data);
            for (int i=0;i<array.length();i++){
                EmailsItem emailsItem=new EmailsItem();
                // Missing keys fall back to defaults: from [{"email":"x","isPrimary":true},{}] the
                // second item gets email "" and isPrimary false. A non-object element makes
                // optJSONObject return null, and the resulting exception ends the loop.
                emailsItem.setEmail(array.optJSONObject(i).optString("email"));

                emailsItem.setIsPrimary(array.optJSONObject(i).optBoolean("isPrimary"));
                 list.add(emailsItem);
            }


        }catch (Exception e){
            e.printStackTrace();
        }

        return list;
    }

    @TypeConverter
    public static String someObjectListToString(List<EmailsItem> someObjects) {
        if (someObjects!= null) {
            return new Gson().toJson(someObjects);
        } else {
            return null;
        }
    }

}
