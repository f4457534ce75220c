/*
 * Observable state of one category's question and answer screen, which each QuizPagerFragment
 * reads from its host activity. It holds the category, its questions and the page shown. Two flags
 * gate answering: fromAttempted switches the pages to review, and timesUp stops choosing.
 */
package com.rallelin.app.quizandpols.model;

import android.databinding.BaseObservable;

import com.rallelin.app.quizandpols.apimodels.QuestionAnswersItem;
import com.rallelin.app.quizandpols.apimodels.QuestionCategories;

import java.util.List;

/**
 * State of the question / answer screen of one quiz category.
 */
public class QuizActivityModel extends BaseObservable {
    private String categoryId;
    private QuestionCategories category;
    private List<QuestionAnswersItem> questions;
    // page shown
    private int position;
    /**
     * When true, the pages are in review, so options cannot be chosen, the graph button is shown
     * and, for a quiz, the right option is marked.
     */
    private boolean fromAttempted;
    // time left in seconds when the category has a duration
    private long timeLeft;
    /**
     * Once true, QuizPagerFragment ignores taps on options.
     */
    private boolean timesUp;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public QuestionCategories getCategory() {
        return category;
    }

    public void setCategory(QuestionCategories category) {
        this.category = category;
    }

    public List<QuestionAnswersItem> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionAnswersItem> questions) {
        this.questions = questions;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        // Only setPosition and setTimesUp notify observers, so the other setters do not refresh
        // bound views.
        notifyChange();
    }

    public boolean isFromAttempted() {
        return fromAttempted;
    }

    public void setFromAttempted(boolean fromAttempted) {
        this.fromAttempted = fromAttempted;
    }

    public long getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(long timeLeft) {
        this.timeLeft = timeLeft;
    }

    public boolean isTimesUp() {
        return timesUp;
    }

    public void setTimesUp(boolean timesUp) {
        this.timesUp = timesUp;
        notifyChange();
    }

    public boolean isLastQuestion() {
        // With 5 questions, position 4 gives 4 >= 4 and counts as last, while position 3 does not;
        // with an empty list, position 0 counts because size minus one is -1; with a null list the
        // result is false.
        return questions != null && position >= questions.size() - 1;
    }
}
