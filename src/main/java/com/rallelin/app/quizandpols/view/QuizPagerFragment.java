/*
 * Shows one question page and its options, reading the question by index from the host
 * QuestionAnswerActivity's QuizActivityModel. Options are parsed from the question's option JSON,
 * and the saved answer is pre-selected. When the model is in review, the right option of a quiz is
 * marked and the graph button opens. A tap becomes a choice only outside review and before time is
 * up; choose marks the option, sets the answer on the question in memory and writes it to the
 * database on a background thread.
 */
package com.rallelin.app.quizandpols.view;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseFragment;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.databinding.QuizAnsMainBinding;
import com.rallelin.app.quizandpols.QuizHelper;
import com.rallelin.app.quizandpols.apimodels.Option;
import com.rallelin.app.quizandpols.apimodels.QuestionAnswersItem;
import com.rallelin.app.quizandpols.model.QuizActivityModel;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;

import java.util.List;

/**
 * One question of QuestionAnswerActivity with its options. A chosen option is stored as the
 * user's answer at once. In review the right answer of a quiz is marked and the results graph can
 * be opened.
 */
public class QuizPagerFragment extends BaseFragment {
    /**
     * options and question are set in onCreateView and used later by choose, so a choice can only
     * follow view creation.
     */
    private QuizAnsMainBinding binding;
    private List<Option> options;
    private QuestionAnswersItem question;

    /**
     * The page index travels in the fragment arguments under "position" and is read back in
     * onCreateView.
     */
    public static QuizPagerFragment newInstance(int position) {
        QuizPagerFragment fragment = new QuizPagerFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = QuizAnsMainBinding.inflate(inflater, container, false);
        // The host must be QuestionAnswerActivity, and its model must already hold the questions,
        // because the index is looked up in that list.
        final QuizActivityModel model = ((QuestionAnswerActivity) getActivity()).getModel();
        final int position = getArguments().getInt("position");
        question = model.getQuestions().get(position);
        // Shows the page as one-based over the total, so position 0 of 10 questions reads 1/10.
        binding.txtQuestionNo.setText((position + 1) + "/" + model.getQuestions().size());
        binding.txtQuestion.setText(question.getQue());
        // The option JSON goes in as text, or null when the question has none; the helper catches
        // parse failures, so a bad payload gives fewer or no option rows.
        options = QuizHelper.getOptionsFromJSON(question.getOption() != null ? question.getOption().toString() : null, question.getAns());
        for (int i = 0; i < options.size(); i++) {
            // The option whose key equals the stored user answer starts selected, so returning to
            // a page shows the earlier choice.
            options.get(i).setSeledted(options.get(i).getKey().equals(question.getUserAns()));
            // The right option is marked only when reviewing an attempted category that is a quiz,
            // never for a poll.
            options.get(i).setShowTrue(model.isFromAttempted() && model.getCategory().isIs_quiz() && options.get(i).isTrueAns());
        }
        binding.imageViewGraph.setVisibility(model.isFromAttempted() ? View.VISIBLE : View.GONE);
        binding.imageViewGraph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The graph opens for this category at the same question index as this page.
                startActivity(new Intent(getActivity(), ViewGraph.class)
                        .putExtra("quiz_category", model.getCategoryId()).putExtra("position", position));
            }
        });
        binding.recylerQuiz.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        binding.recylerQuiz.setAdapter(new BaseAdapter<>(getContext(), options, R.layout.quiz_ans_row, new OnRecyclerClick() {
            @Override
            public void onClick(int pos, int subPosition, int layoutId, int actionId) {
                // Taps are ignored in review and once time is up, so a saved answer cannot change
                // then.
                if (!model.isFromAttempted() && !model.isTimesUp())
                    choose(pos);
            }
        }));
        return binding.getRoot();
    }

    /**
     * Selecting by index clears every other option, so at most one option stays selected.
     */
    private void choose(int pos) {
        for (int i = 0; i < options.size(); i++)
            options.get(i).setSeledted(i == pos);
        final String answer = options.get(pos).getKey();
        // The question's in-memory answer is updated first, so pages rebuilt from the model show
        // the new choice before the database write ends.
        question.setUserAns(answer);
        new DbCall() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Stores the chosen key against the question id, replacing any earlier answer.
                RoomDb.getAppDataBase().quizDao().updateQuestion(answer, question.getId());
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * This page has no search, pending calls, toolbar or permissions to handle, so these overrides
     * are empty.
     */
    @Override
    public void search(String query) {

    }

    @Override
    public void cancelCalls() {

    }

    @Override
    public void setToolbar() {

    }

    @Override
    protected void permissionsResult(int requestCode) {

    }
}
