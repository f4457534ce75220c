/*
 * One answer option of a quiz question, shown with the quiz_ans_row layout. key, value and
 * isTrueAns are fixed at construction. seledted changes as the user picks an option, and showTrue
 * changes when review marks the right option; both setters notify bound views.
 */
package com.rallelin.app.quizandpols.apimodels;

import android.databinding.Bindable;

import com.rallelin.app.BR;
import com.rallelin.app.R;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;

/**
 * One answer option of a quiz question.
 */
public class Option extends BaseRowModel {
    private String key;
    private String value;
    private boolean isTrueAns;
    // chosen by the user
    private boolean seledted;
    // marks the correct option once the answer is shown
    private boolean showTrue;

    public Option(String key, String value, boolean isTrueAns) {
        this.key = key;
        this.value = value;
        this.isTrueAns = isTrueAns;
        setLayoutId(R.layout.quiz_ans_row);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isTrueAns() {
        return isTrueAns;
    }

    @Bindable
    public boolean isSeledted() {
        return seledted;
    }

    public void setSeledted(boolean seledted) {
        this.seledted = seledted;
        // Only the seledted binding is refreshed here, while setShowTrue refreshes every bound
        // property of the option.
        notifyPropertyChanged(BR.seledted);
    }

    public boolean isShowTrue() {
        return showTrue;
    }

    public void setShowTrue(boolean showTrue) {
        this.showTrue = showTrue;
        notifyChange();
    }
}
