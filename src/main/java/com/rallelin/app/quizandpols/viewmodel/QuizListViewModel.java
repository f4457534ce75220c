/*
 * Supplies the quiz category list for a screen as LiveData and computes quiz scores from stored
 * answers. setDataList builds SQL from the QuizModel tag, hands it to the quiz DAO, and relays
 * each emitted list through a MediatorLiveData, sometimes after filling per-category scores on a
 * pool thread. getScoreByCategory serves both that path and updateScore, and each call that finds
 * rows also refreshes the model's attempted count, which showScore reads. getDataList returns null
 * until setDataList has run.
 */
package com.rallelin.app.quizandpols.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.persistence.db.SimpleSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.util.Log;

import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.quizandpols.QuizHelper;
import com.rallelin.app.quizandpols.apimodels.Option;
import com.rallelin.app.quizandpols.apimodels.QuestionAnswersItem;
import com.rallelin.app.quizandpols.apimodels.QuestionCategories;
import com.rallelin.app.quizandpols.model.QuizModel;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.Validation;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class QuizListViewModel extends ViewModel {


    private MediatorLiveData<List<QuestionCategories>> dataList;
    /**
     * Read by createQuery for its tag, and written by the scoring methods with the total score and
     * the attempted count.
     */
    private QuizModel quizModel = new QuizModel();

    /**
     * Each call replaces dataList with a new mediator bound to a freshly built query, so observers
     * attached to an earlier result of getDataList stop getting updates and must subscribe again.
     */
    public void setDataList() {
        dataList = new MediatorLiveData<>();
        LiveData<List<QuestionCategories>> source = RoomDb.getAppDataBase().quizDao().getAllCategories(createQuery());
        dataList.addSource(source, new Observer<List<QuestionCategories>>() {
            @Override
            public void onChanged(@Nullable final List<QuestionCategories> list_) {

                // A new list is emitted on every change rather than the DAO's own list object, so
                // each emission is a distinct instance.
                final List<QuestionCategories> list = new ArrayList<>();
                if (AppConstant.isListNotEmpty(list_) && AppConfigWrapper.getInstance().isShowIndividualScore()) {
                    // Scores are written into the row objects on a pool thread, and the copy is
                    // posted from there once every score is set.
                    final MediatorLiveData<List<QuestionCategories>> target = dataList;
                    // target is captured before the task starts, so a later setDataList call
                    // cannot redirect this post to the replacement mediator.
                    new DbCall() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            for (int i = 0; i < list_.size(); i++) {
                                // Only quiz-type rows get a score; other rows keep the score the
                                // DAO loaded.
                                if (list_.get(i).isIs_quiz()) {
                                    list_.get(i).setScore(getScoreByCategory(list_.get(i).getId()));
                                }
                            }

                            list.addAll(list_);
                            target.postValue(list);
                            return null;
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    // Returning here stops an immediate setValue of the unscored list from
                    // reaching observers ahead of the scored one.
                    return;
                }
                // Empty lists, or a config that hides individual scores, are emitted at once on
                // the calling thread without scoring.
                list.addAll(list_);
                dataList.setValue(list);
            }
        });
    }

    /**
     * Three cases: no model or tag lists unattempted categories in ascending order, tag
     * "attempted" lists attempted ones in descending order, and any other tag adds the condition
     * from AppConstant.getTagsSql. Rows sort by activation_time when start_time is 0 or the row is
     * custom-active, and by start_time otherwise.
     */
    private SupportSQLiteQuery createQuery() {
        String sql;
        String order = "";
        boolean is_attempted = false;
        if (quizModel == null || quizModel.getTag() == null) {
            sql = "select * from tbl_quiz_category where conference_id=? " + " and isAttempted=" + 0;
            order = " order by case when start_time=" + 0 + " or is_custom_active=1 then activation_time else start_time end " + " asc";
        } else {
            if ("attempted".equals(quizModel.getTag())) {
                is_attempted = true;
                sql = "select * from tbl_quiz_category where conference_id=? " + " and isAttempted=" + 1;
                order = " order by case when start_time=" + 0 + " or is_custom_active=1 then activation_time else start_time end " + " " + " desc";
            } else {
                sql = "select * from tbl_quiz_category where conference_id=? " + " AND " + AppConstant.getTagsSql(quizModel.getTag()) + " and isAttempted=" + 0;
                order = " order by case when start_time=" + 0 + " or is_custom_active=1 then activation_time else start_time end " + " asc";

            }

        }

        // Unattempted lists keep only rows that are not custom-deactivated and are either
        // custom-active or inside their start and end window. The current time is written into the
        // SQL text, so the window is fixed when setDataList runs and later Room re-emissions reuse
        // that moment.
        if(!is_attempted) {
            sql = sql + " and is_custom_deactive=0 and (is_custom_active=1 or (allow_date_time=1 and start_time<="+ System.currentTimeMillis()+" and end_time>="+ System.currentTimeMillis()+"))";
        }

        sql = sql + order;
        Log.e("sql",sql);
        // The conference id from preferences is the only bound parameter and fills the single
        // placeholder.
        return new SimpleSQLiteQuery(sql, new String[]{BaseAppClass.getPreferences().getConferenceId()});
    }

    public LiveData<List<QuestionCategories>> getDataList() {
        return dataList;
    }

    /**
     * Passing null scores every stored question instead of one category's attempted questions.
     */
    public void updateScore() {
        getQuizModel().setScore(getScoreByCategory(null));
    }

    /**
     * Returns 0 without touching the attempted count when the query yields no rows.
     */
    private int getScoreByCategory(String categoryId) {

        List<QuestionAnswersItem> quizItems = null;
        if (categoryId == null) {
            quizItems = RoomDb.getAppDataBase().quizDao().getAllQuestions();
        } else {
            quizItems = RoomDb.getAppDataBase().quizDao().getAttemptedQuestions(categoryId);
        }
        if (!AppConstant.isListNotEmpty(quizItems)) {
            return 0;
        }

        // Every scoring call overwrites the model's attempted count with the count of attempted
        // categories, including per-category calls made from the background loop.
        getQuizModel().setAttemptedCount(RoomDb.getAppDataBase().quizDao().getAttemptedCount());
        int score = 0;
        for (int i = 0; i < quizItems.size(); i++) {
            List<Option> optionList = QuizHelper.getOptionsFromJSON(quizItems.get(i).getOption().toString(), quizItems.get(i).getAns());
            // Options are indexed by key so the user's stored answer key can be looked up; an
            // option with a repeated key replaces the earlier one.
            TreeMap<String, Option> map = new TreeMap<>();
            for (int x = 0; x < optionList.size(); x++) {
                map.put(optionList.get(x).getKey(), optionList.get(x));
            }


            // Unanswered questions and answers whose option value is PASS add nothing; any other
            // answer adds the configured correct or incorrect score, e.g. with scores 4 and -1,
            // two right and one wrong answer give 4 + 4 - 1 = 7.
            if (!Validation.isStringEmpty(quizItems.get(i).getUserAns())) {
                Log.e("userAns", map.get(quizItems.get(i).getUserAns()).getValue());
                if (!("PASS").equals(map.get(quizItems.get(i).getUserAns()).getValue())) {
                    Log.e("pass", map.get(quizItems.get(i).getUserAns()).getValue() + "");
                    if (map.get(quizItems.get(i).getUserAns()).isTrueAns()) {
                        score += AppConfigWrapper.getAppConfig().getCorrectAnsScore();
                        Log.e("true", score + "");
                    } else {
                        score += AppConfigWrapper.getAppConfig().getIncorrectAnsScore();
                        Log.e("false", score + "");
                    }
                }

            }
        }
        return score;
    }


    public QuizModel getQuizModel() {
        return quizModel;
    }

    /**
     * The attempted count is set only by getScoreByCategory, so this reflects the last scoring
     * call that found rows.
     */
    public boolean showScore() {
        return (getQuizModel().getAttemptedCount() > 0 && AppConfigWrapper.getInstance().isShowTotalScore());
    }
}
