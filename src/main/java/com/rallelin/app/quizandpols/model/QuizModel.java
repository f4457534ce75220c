package com.rallelin.app.quizandpols.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.rallelin.app.BR;

/**
 * State of the quiz list: the tab's tag ("attempted" for the attempted tab), the total score and
 * the number of attempted categories.
 */
public class QuizModel extends BaseObservable {
    private String tag;
    private int score;
    private int attemptedCount;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Bindable
    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
        // Notifies only score, so other bound views are not redrawn.
        notifyPropertyChanged(BR.score);
    }

    @Bindable
    public int getAttemptedCount() {
        return attemptedCount;
    }

    public void setAttemptedCount(int attemptedCount) {
        this.attemptedCount = attemptedCount;
        notifyPropertyChanged(BR.attemptedCount);
    }
}
