/*
 * Shows one quiz or poll category row and reports a tap anywhere on the row, with its position, to
 * the adapter's click callback.
 */
package com.rallelin.app.quizandpols.view;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowQuizListBinding;
import com.rallelin.app.quizandpols.apimodels.QuestionCategories;

/**
 * A quiz / poll category with its date, time, duration and score.
 */
public class QuizListViewHolder extends BaseViewHolder implements View.OnClickListener {
    private RowQuizListBinding binding;

    public QuizListViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        // The root view takes the click, so the whole row is the tap target.
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        binding.setQuestionCategories((QuestionCategories) model);
    }

    @Override
    public void onClick(View v) {
        // The layout id in the callback tells the receiver which kind of row was tapped.
        itemClick.onClick(getAdapterPosition(), 0, R.layout.row_quiz_list, 0);
    }
}
