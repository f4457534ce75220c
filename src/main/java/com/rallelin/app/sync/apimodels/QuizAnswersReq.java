/*
 * Request body that Gson serialises for a quiz answer upload. It names the category and the user
 * and carries the list of AnswersItem entries.
 */
package com.rallelin.app.sync.apimodels;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.quizandpols.apimodels.upload.AnswersItem;

import java.util.List;

/**
 * Body of the quiz answer upload: the user's answers of one category.
 */
public class QuizAnswersReq {

    @SerializedName("categoryId")
    private String categoryId;

    @SerializedName("userId")
    private String userId;

    /**
     * Serialised as given. Gson omits null fields by default, so an unset list drops the answers
     * key from the body entirely.
     */
    @SerializedName("answers")
    private List<AnswersItem> answers;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<AnswersItem> getAnswers() {
        return answers;
    }

    public void setAnswers(List<AnswersItem> answers) {
        this.answers = answers;
    }

}
