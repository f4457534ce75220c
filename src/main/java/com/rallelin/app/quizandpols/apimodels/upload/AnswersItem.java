/*
 * Gson model for one answer to upload, with the answer key the user chose, the question id and a
 * sync flag.
 */
package com.rallelin.app.quizandpols.apimodels.upload;

import com.google.gson.annotations.SerializedName;

/**
 * The user's answer to one question, as read from tbl_que_ans and uploaded.
 */
public class AnswersItem {

    @SerializedName("userAns")
    private String userAns;

    @SerializedName("id")
    private String id;

    /**
     * Serialized under the name isSync, while its getter and setter are named without the is
     * prefix as isSync and setSync.
     */
    @SerializedName("isSync")
    private boolean isSync;

    public String getUserAns() {
        return userAns;
    }

    public void setUserAns(String userAns) {
        this.userAns = userAns;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }
}
