/*
 * Builds the API client and the back-button toolbar in setUp, then binds a model filled from the
 * intent extras. loadData reads the category and its questions off the main thread; back on the
 * main thread it builds one pager page per question, sets the next/finish label and starts the
 * countdown. next() advances only once the current question has an answer, and it stores the new
 * position so a reopened quiz resumes there. finishQuiz() writes the attempted state before it
 * uploads and closes, and timeLeft carries the remaining countdown across a state restore.
 */
package com.rallelin.app.quizandpols.view;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.archcomponent.BaseActivity;
import com.rallelin.app.basecomponents.dicomponent.DaggerBaseApiComponent;
import com.rallelin.app.basecomponents.dimodules.ActivityContextModule;
import com.rallelin.app.databinding.ActivityPollsBinding;
import com.rallelin.app.quizandpols.model.QuizActivityModel;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.sync.SyncManager;
import com.rallelin.app.toolbar.ToolbarHandler;
import com.rallelin.app.toolbar.callbacks.ToolBarClick;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.GetResources;
import com.rallelin.app.util.Validation;

import java.util.Locale;

/**
 * Questions of one quiz / poll category, one page per question. The chosen answers are stored as
 * they are chosen; "next" on the last question marks the category attempted and uploads the
 * answers. An attempted category is shown read only, with the right answers of a quiz marked.
 * A category with a time limit ends by itself when the time is up.
 */
public class QuestionAnswerActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPollsBinding binding;
    private QuizActivityModel model;
    private BaseApiCall baseApiCall;
    private ToolbarHandler toolbarLayout;
    private CountDownTimer timer;
    private long timeLeft;

    @Override
    protected void setUp() {
        // This client is kept for the answer upload that finishQuiz starts.
        baseApiCall = DaggerBaseApiComponent.builder().activityContextModule(new ActivityContextModule(this)).build().getBaseApi();
        toolbarLayout = new ToolbarHandler.ToolbarBuilder().setNavigation(GetResources.getDrawable(this, R.drawable.ag_back_icon)).setShowBack(true).setToolBarClick(new ToolBarClick() {
            @Override
            public void onClick(int id) {
                if (id == R.id.imgBack)
                    closeActivity();
            }

            @Override
            public void search(String query, boolean submitted) {

            }
        }).build();
    }

    @Override
    protected void setupModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_polls);
        model = new QuizActivityModel();
        // The extras "quiz_category" and "from_attempted" decide which questions load and whether
        // the screen is read only.
        model.setCategoryId(getIntent().getStringExtra("quiz_category"));
        model.setFromAttempted(getIntent().getBooleanExtra("from_attempted", false));
        binding.setQuizActivityModel(model);
    }

    @Override
    protected void setupToolBar() {
        binding.toolbar.setToolbarModel(toolbarLayout.getModel());
    }

    @Override
    protected void setUpViews() {
        binding.btnNext.setOnClickListener(this);
        binding.btnOk.setOnClickListener(this);
        // Both views start hidden; only the timer's onFinish shows them.
        binding.timesUpLayout.setVisibility(View.GONE);
        binding.imgBlock.setVisibility(View.GONE);
        loadData();
    }

    public QuizActivityModel getModel() {
        return model;
    }

    private void loadData() {
        new DbCall() {
            @Override
            protected Void doInBackground(Void... voids) {
                model.setCategory(RoomDb.getAppDataBase().quizDao().getCategoryById(model.getCategoryId()));
                model.setQuestions(RoomDb.getAppDataBase().quizDao().getQuestions(model.getCategoryId()));
                // An attempted category is reviewed from the start; otherwise the user goes on
                // where they left.
                if (!model.isFromAttempted() && model.getCategory() != null && model.getCategory().isAttempted())
                    model.setFromAttempted(true);
                // A stored position is used only if it still indexes a question; otherwise the
                // model keeps its default. For example, lastQuestionPos 5 with 5 questions is out
                // of range and is ignored.
                if (!model.isFromAttempted() && model.getCategory() != null
                        && model.getCategory().getLastQuestionPos() < model.getQuestions().size())
                    model.setPosition(model.getCategory().getLastQuestionPos());
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // A missing category or an empty question list closes the screen before the
                // adapter or timer is touched, so later code can assume at least one question.
                if (model.getCategory() == null || !AppConstant.isListNotEmpty(model.getQuestions())) {
                    AlertDialogAndIntents.showShortToast(QuestionAnswerActivity.this, getString(R.string.no_questions));
                    closeActivity();
                    return;
                }
                toolbarLayout.getModel().setTitle(model.getCategory().getName());
                binding.viewPager.setAdapter(new QuestionPagerAdapter(getSupportFragmentManager()));
                // Jumps to the resumed position. In review mode no stored position was applied.
                binding.viewPager.setCurrentItem(model.getPosition());
                updateNextButton();
                startTimer();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void updateNextButton() {
        // The label switches to finish on the last question, and next() routes that same case to
        // finishQuiz.
        binding.btnNext.setText(model.isLastQuestion() ? getString(R.string.finish) : getString(R.string.next));
    }

    /**
     * The time limit (time_duration, in milliseconds) counts only while answering.
     */
    private void startTimer() {
        // A time_duration of zero or less means no limit, and review mode never counts down.
        if (model.isFromAttempted() || model.getCategory().getTime_duration() <= 0)
            return;
        binding.txtTimer.setVisibility(View.VISIBLE);
        // After a state restore the countdown resumes from the saved timeLeft rather than the full
        // duration. For example, a 120000 ms limit with 45000 ms saved counts down from 45000.
        // When timeLeft is 0 the full duration is used.
        timer = new CountDownTimer(timeLeft > 0 ? timeLeft : model.getCategory().getTime_duration(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeft = millisUntilFinished;
                // Ticks are formatted as minutes:seconds of whole seconds, e.g. 125000 ms gives
                // 125 s and "02:05".
                long seconds = millisUntilFinished / 1000;
                binding.txtTimer.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                binding.txtTimer.setText(String.format(Locale.US, "%02d:%02d", 0, 0));
                // When time runs out, the times-up layout and the blocking image appear and the
                // bottom bar with btnNext is hidden, so no further answer can be advanced.
                model.setTimesUp(true);
                binding.timesUpLayout.setVisibility(View.VISIBLE);
                binding.imgBlock.setVisibility(View.VISIBLE);
                binding.qaBottom.setVisibility(View.GONE);
            }
        }.start();
    }

    private void next() {
        // Only while answering must the current question have an answer before moving on. In
        // review mode the user can page through freely.
        if (!model.isFromAttempted() && Validation.isStringEmpty(model.getQuestions().get(model.getPosition()).getUserAns())) {
            AlertDialogAndIntents.showShortToast(this, getString(R.string.select_answer));
            return;
        }
        if (model.isLastQuestion()) {
            finishQuiz();
            return;
        }
        // The position is advanced before it is saved, so the stored value is the index of the
        // question now shown.
        model.setPosition(model.getPosition() + 1);
        binding.viewPager.setCurrentItem(model.getPosition());
        updateNextButton();
        if (!model.isFromAttempted()) {
            // A final copy is taken for the background task, so a later change to the model's
            // position can't alter the value written.
            final int position = model.getPosition();
            new DbCall() {
                @Override
                protected Void doInBackground(Void... voids) {
                    RoomDb.getAppDataBase().quizDao().updateQuestionPos(position, model.getCategoryId());
                    return null;
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Marks the category attempted and uploads its answers, then closes with RESULT_OK so the
     * list shows the new state.
     */
    private void finishQuiz() {
        // In review mode finishing only closes; nothing is written or uploaded.
        if (model.isFromAttempted()) {
            closeActivity();
            return;
        }
        // The countdown is cancelled first, so onFinish can't show the times-up overlay while the
        // database write and upload are still running.
        if (timer != null)
            timer.cancel();
        new DbCall() {
            @Override
            protected Void doInBackground(Void... voids) {
                RoomDb.getAppDataBase().quizDao().updateQuestionnaire(model.getCategoryId());
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // The upload starts only after the category update has completed in the
                // background. RESULT_OK is set before closing so the caller sees the change.
                SyncManager.getInstance().updateQuizAnswersToServer(null, model.getCategoryId(), baseApiCall, null);
                setResult(Activity.RESULT_OK);
                closeActivity();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnNext)
            next();
        else if (v.getId() == R.id.btnOk)
            finishQuiz();
    }

    @Override
    protected void setUpImageSliders() {

    }

    @Override
    protected void permissionsResult(int requestCode) {

    }

    @Override
    protected void closeActivity() {
        // Every exit path cancels the countdown, so no tick touches the binding of a closing
        // screen.
        if (timer != null)
            timer.cancel();
        AlertDialogAndIntents.closeActivityWithTransition(this);
    }

    @Override
    protected void cancelCalls() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the remaining milliseconds are saved; position and answers come back from the
        // database through loadData.
        outState.putLong("time_left", timeLeft);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // startTimer reads this value when it runs after loadData finishes.
        timeLeft = savedInstanceState.getLong("time_left", 0);
    }

    @Override
    protected void onDestroy() {
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }

    private class QuestionPagerAdapter extends FragmentStatePagerAdapter {

        QuestionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is built from its index alone.
            return QuizPagerFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // The count comes from the model's question list. The adapter is set only after that
            // list was found non-empty.
            return model.getQuestions().size();
        }
    }
}
