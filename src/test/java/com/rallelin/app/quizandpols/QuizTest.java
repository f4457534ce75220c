package com.rallelin.app.quizandpols;

import static com.rallelin.app.MockApi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.user.customwidgets.CustomRecyclerLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.MockApi;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.callbacks.RetrofitCallback;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.notification.view.FragmentContainerActivity;
import com.rallelin.app.quizandpols.apimodels.QuestionAnswersItem;
import com.rallelin.app.quizandpols.apimodels.QuestionCategories;
import com.rallelin.app.quizandpols.dao.QuizDao;
import com.rallelin.app.quizandpols.view.QuestionAnswerActivity;
import com.rallelin.app.quizandpols.view.QuizListFragment;
import com.rallelin.app.quizandpols.view.ViewGraph;
import com.rallelin.app.quizandpols.viewmodel.QuizListViewModel;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.sync.SyncManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Call;
import retrofit2.Response;

public class QuizTest extends AppTestBase {

    private static final String OPTIONS = "{\"a\":\"Yes, always\",\"b\":\"Not at all\",\"c\":\"PASS\"}";

    private Boolean uploaded;

    /** Category c1 (attempted quiz) with five questions whose right answer is "a"; c2 not attempted, one question. */
    private QuizDao storeQuiz() {
        QuizDao dao = RoomDb.getAppDataBase().quizDao();
        dao.insertQueCategory(new Gson().<List<QuestionCategories>>fromJson(
                "[{\"id\":\"c1\",\"is_quiz\":true,\"isAttempted\":true},{\"id\":\"c2\",\"is_quiz\":true}]",
                new TypeToken<List<QuestionCategories>>() {
                }.getType()));
        StringBuilder json = new StringBuilder("[{\"id\":\"q6\",\"category_id\":\"c2\",\"ans\":\"a\",\"option\":" + OPTIONS + "}");
        for (int i = 1; i <= 5; i++) {
            json.append(",").append("{\"id\":\"q").append(i).append("\",\"category_id\":\"c1\",\"ans\":\"a\",\"option\":")
                    .append(OPTIONS).append("}");
        }
        // parsed as the module sync parses the server's questions
        dao.insertAllQuestions(new Gson().<List<QuestionAnswersItem>>fromJson(json.append("]").toString(),
                new TypeToken<List<QuestionAnswersItem>>() {
                }.getType()));
        return dao;
    }

    @Test
    public void attemptScoresRightWrongPassAndUnansweredAndCountsAttemptedCategories() {
        QuizDao dao = storeQuiz();
        dao.updateQuestion("a", "q1");
        dao.updateQuestion("a", "q2");
        dao.updateQuestion("b", "q3");
        dao.updateQuestion("c", "q4"); // pass; q5 is left unanswered

        QuizListViewModel viewModel = new QuizListViewModel();
        viewModel.updateScore();

        int correct = AppConfigWrapper.getAppConfig().getCorrectAnsScore();
        int incorrect = AppConfigWrapper.getAppConfig().getIncorrectAnsScore();
        assertEquals(2 * correct + incorrect, viewModel.getQuizModel().getScore());
        assertEquals(1, viewModel.getQuizModel().getAttemptedCount());
    }

    @Test
    public void answersUploadMarksTheCategorySynced() throws Exception {
        QuizDao dao = storeQuiz();
        dao.updateQuestion("a", "q1");
        MockWebServer server = MockApi.start("{\"message\":\"ok\"}");
        try {
            SyncManager.getInstance().updateQuizAnswersToServer(null, "c1",
                    new BaseApiCall(RuntimeEnvironment.getApplication()), new RetrofitCallback() {
                        @Override
                        public void onSuccessResponse(Call call, Response response) {
                            uploaded = true;
                        }

                        @Override
                        public void onErrorResponse(String errorCode, String message) {
                            uploaded = false;
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            uploaded = false;
                        }
                    });
            waitFor(() -> uploaded != null);
            assertEquals(Boolean.TRUE, uploaded);
            String body = server.takeRequest().getBody().readUtf8();
            assertTrue(body, body.contains("\"categoryId\":\"c1\"") && body.contains("\"userAns\":\"a\""));
        } finally {
            MockApi.stop(server);
        }
        assertTrue(dao.getUserAnswers("c1").isEmpty());
        assertTrue(dao.getUnsyncCategories().isEmpty());
    }

    @Test
    public void answeringTheLastQuestionFinishesTheQuiz() throws Exception {
        QuizDao dao = storeQuiz();
        MockWebServer server = MockApi.start("{}");
        final QuestionAnswerActivity activity;
        try {
            activity = Robolectric.buildActivity(QuestionAnswerActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    QuestionAnswerActivity.class).putExtra("quiz_category", "c2")).setup().get();
            waitFor(() -> activity.findViewById(R.id.recylerQuiz) != null
                    && ((RecyclerView) activity.findViewById(R.id.recylerQuiz)).getChildCount() == 3);
            RecyclerView options = activity.findViewById(R.id.recylerQuiz);
            options.getChildAt(1).performClick();
            waitFor(() -> "b".equals(RoomDb.getAppDataBase().quizDao().getUserAnsById("q6").getUserAns()));
            activity.findViewById(R.id.btnNext).performClick();
            waitFor(() -> activity.isFinishing() && server.getRequestCount() == 1);
            assertTrue(server.takeRequest().getBody().readUtf8().contains("\"userAns\":\"b\""));
        } finally {
            MockApi.stop(server);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(dao.isAttempted("c2"));
    }

    @Test
    public void resultsGraphDrawsOneBarPerOption() throws Exception {
        MockWebServer server = MockApi.start("{\"data\":[{\"que\":\"Q1\",\"results\":[{\"option\":\"Yes\",\"result\":70},"
                + "{\"option\":\"No\",\"result\":30}]}]}");
        try {
            final ViewGraph activity = Robolectric.buildActivity(ViewGraph.class, new Intent(RuntimeEnvironment.getApplication(),
                    ViewGraph.class).putExtra("quiz_category", "c1")).setup().get();
            final BarChart chart = activity.findViewById(R.id.chart1);
            waitFor(() -> chart.getData() != null);
            String sent = server.takeRequest().getRequestLine();
            assertTrue(sent, sent.startsWith("GET ") && sent.contains("/quiz/graph/c1 "));
            assertEquals(Arrays.asList("Yes", "No"), chart.getData().getXVals());
            assertEquals(70f, chart.getData().getDataSets().get(0).getEntries().get(0).getVal(), 0f);
        } finally {
            MockApi.stop(server);
        }
    }

    @Test
    public void quizListShowsTheOpenCategoriesAndATapOpensTheQuestions() throws Exception {
        RoomDb.getAppDataBase().quizDao().insertQueCategory(new Gson().<List<QuestionCategories>>fromJson(
                "[{\"id\":\"open\",\"name\":\"Day 1 quiz\",\"is_custom_active\":true,\"conference_id\":\""
                        + BaseAppClass.getPreferences().getConferenceId() + "\"},{\"id\":\"closed\",\"name\":\"Later\"}]",
                new TypeToken<List<QuestionCategories>>() {
                }.getType()));
        MockWebServer server = MockApi.start("{}");
        try {
            FragmentContainerActivity host = MockApi.show(new QuizListFragment());
            final RecyclerView list = ((CustomRecyclerLayout) host.findViewById(R.id.recyclerLayout)).recyclerView;
            waitFor(() -> list.getAdapter().getItemCount() == 1);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            list.getChildAt(0).performClick();
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(QuestionAnswerActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("open", next.getStringExtra("quiz_category"));
        } finally {
            MockApi.stop(server);
        }
    }
}
