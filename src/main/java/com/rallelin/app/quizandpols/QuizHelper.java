package com.rallelin.app.quizandpols;

import com.rallelin.app.quizandpols.apimodels.Option;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helpers for the quiz questions.
 */
public class QuizHelper {

    /**
     * Turns a question's option payload, a JSON object of key and option text such as
     * {"1":"Yes","2":"No"}, into option rows in the order given. The option whose key equals
     * correctAns is marked as the true answer. Malformed JSON gives the options read so far.
     */
    public static List<Option> getOptionsFromJSON(String optionJson, String correctAns) {
        List<Option> list = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(optionJson);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString gives "" for a null value. Keys are compared as text, so correctAns
                // "1" matches key "1"; a null correctAns marks no option.
                list.add(new Option(key, object.optString(key), key.equals(correctAns)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
