/*
 * Fills a quiz category row from a QuestionCategories model: the name, the display date, time and
 * duration, the score text and its colour, and the visibility of each. It uses three dirty bits:
 * 0x1 for a new model or a whole-object change, 0x2 for field id 13, and 0x4 for a full
 * invalidate. In executeBindings, mask 0x5 covers every value except the score text, while mask
 * 0x7 covers the score text, so a field-13 change rebuilds only that string. The model is observed
 * on slot 0.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.example.user.customwidgets.CustomCardView;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.quizandpols.apimodels.QuestionCategories;
import com.rallelin.app.util.CustomBindingAdapter;

public class RowQuizListBindingImpl extends RowQuizListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final CustomCardView boundCardView;

    public RowQuizListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are index 0 for the card root, then name 1, date 2, duration 3, time 4 and
        // score 5, and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowQuizListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's alphabetical parameter order (date, duration, name,
        // time, score), not the order of the indexes.
        super(bindingComponent, root, 1
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[5]
            );
        this.categoryDate.setTag(null);
        this.categoryDuration.setTag(null);
        this.categoryName.setTag(null);
        this.categoryTime.setTag(null);
        this.boundCardView = (CustomCardView) bindings[0];
        this.boundCardView.setTag(null);
        this.score.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside both 0x5 and 0x7, so the first bind sets every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 67: questionCategories variable id
            if (67 == variableId) {
                setQuestionCategories((QuestionCategories) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setQuestionCategories(@Nullable QuestionCategories questionCategories) {
        // Slot 0 now observes the new model, which is how field id 13 notifications reach
        // onChangeQuestionCategories.
        updateRegistration(0, questionCategories);
        this.mQuestionCategories = questionCategories;
        synchronized(this) {
            // Bit 0x1 falls in both masks, so a new model refreshes all views, including the
            // score.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuestionCategories((QuestionCategories) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestionCategories(QuestionCategories questionCategories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 13: refreshes only the score text
        else if (fieldId == 13) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0x7, not in 0x5, so the score colour and the
                    // score's visibility are not recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock so changes during the pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        QuestionCategories questionCategories = mQuestionCategories;
        boolean categoryTimeLengthGtInt0 = false;
        boolean categoryDurationLengthGtInt0 = false;
        boolean questionCategoriesShowScore = false;
        String questionCategoriesDisplayDuration = null;
        String questionCategoriesDisplayTime = null;
        String questionCategoriesDisplayDate = null;
        String questionCategoriesScoreText = null;
        int questionCategoriesScoreTextColor = 0;
        String questionCategoriesName = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: with only 0x2 set, 0x2 & 0x5 is zero, so this block is skipped and only the
            // score string below is built.
            if ((dirtyFlags & 0x5L) != 0) {
                if (questionCategories != null) {
                    questionCategoriesScoreTextColor = questionCategories.scoreTextColor();
                    questionCategoriesDisplayDuration = questionCategories.getDisplayDuration();
                    questionCategoriesShowScore = questionCategories.showScore();
                    questionCategoriesName = questionCategories.getName();
                    questionCategoriesDisplayTime = questionCategories.getDisplayTime();
                    questionCategoriesDisplayDate = questionCategories.getDisplayDate();
                }
                // Null and empty strings both count as length 0 and give false; a duration of "12
                // min" has length 6 and gives true.
                categoryDurationLengthGtInt0 = (questionCategoriesDisplayDuration != null ? questionCategoriesDisplayDuration.length() : 0) > 0;
                categoryTimeLengthGtInt0 = (questionCategoriesDisplayTime != null ? questionCategoriesDisplayTime.length() : 0) > 0;
            }
            // read ("") + (questionCategories.score)
            questionCategoriesScoreText = "" + (questionCategories != null ? questionCategories.getScore() : 0);
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // The date's visibility goes to hideEmpty with the raw string, while time and
                // duration use a precomputed length flag.
                CustomBindingAdapter.hideEmpty(this.categoryDate, questionCategoriesDisplayDate);
                TextViewBindingAdapter.setText(this.categoryDate, questionCategoriesDisplayDate);
                TextViewBindingAdapter.setText(this.categoryDuration, questionCategoriesDisplayDuration);
                CustomBindingAdapter.setVisibility(this.categoryDuration, categoryDurationLengthGtInt0, false);
                TextViewBindingAdapter.setText(this.categoryName, questionCategoriesName);
                TextViewBindingAdapter.setText(this.categoryTime, questionCategoriesDisplayTime);
                CustomBindingAdapter.setVisibility(this.categoryTime, categoryTimeLengthGtInt0, false);
                // With a null model the colour stays 0, which as an ARGB value is fully
                // transparent.
                this.score.setTextColor(questionCategoriesScoreTextColor);
                CustomBindingAdapter.setVisibility(this.score, questionCategoriesShowScore, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // This runs for all three bits, so the score text is set on every pass.
                TextViewBindingAdapter.setText(this.score, questionCategoriesScoreText);
        }
    }
    /**
     * The all-ones start value is replaced in the constructor by invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
