/*
 * Shows one answer option and reports a tap on its card to the adapter's click callback. It does
 * not change the option itself; the callback decides whether the tap counts as a choice.
 */
package com.rallelin.app.quizandpols.view;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.QuizAnsRowBinding;
import com.rallelin.app.quizandpols.apimodels.Option;

/**
 * An answer option of a question; a click chooses it.
 */
public class OptionViewHolder extends BaseViewHolder implements View.OnClickListener {
    private QuizAnsRowBinding binding;

    public OptionViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.cardQuestion.setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        binding.setOption((Option) model);
    }

    @Override
    public void onClick(View v) {
        // Only the adapter position and the row layout id are sent, and QuizPagerFragment uses the
        // position to pick the option.
        itemClick.onClick(getAdapterPosition(), 0, R.layout.quiz_ans_row, 0);
    }
}
