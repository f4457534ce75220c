package com.rallelin.app.quizandpols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.callbacks.RetrofitCallback;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.quizandpols.apimodels.QuestionAnswersItem;
import com.rallelin.app.quizandpols.apimodels.QuestionCategories;
import com.rallelin.app.quizandpols.dao.QuizDao;
import com.rallelin.app.quizandpols.viewmodel.QuizListViewModel;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.sync.SyncManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Call;
import retrofit2.Response;

public class QuizTest extends AppTestBase {

    private static final String OPTIONS = "{\"a\":\"Yes, always\",\"b\":\"Not at all\",\"c\":\"PASS\"}";

    private Boolean uploaded;

    /** Category c1 (attempted quiz) with five questions whose right answer is "a"; c2 not attempted. */
    private QuizDao storeQuiz() {
        QuizDao dao = RoomDb.getAppDataBase().quizDao();
        dao.insertQueCategory(new Gson().<List<QuestionCategories>>fromJson(
                "[{\"id\":\"c1\",\"is_quiz\":true,\"isAttempted\":true},{\"id\":\"c2\",\"is_quiz\":true}]",
                new TypeToken<List<QuestionCategories>>() {
                }.getType()));
        StringBuilder json = new StringBuilder("[");
        for (int i = 1; i <= 5; i++) {
            json.append(i > 1 ? "," : "").append("{\"id\":\"q").append(i).append("\",\"category_id\":\"c1\",\"ans\":\"a\",\"option\":")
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
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"message\":\"ok\"}"));
        server.start();
        // the api's host (string api_base_url) is reached through the mock server as its proxy
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        System.setProperty("http.nonProxyHosts", "none.invalid");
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
            for (int i = 0; i < 500 && uploaded == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(Boolean.TRUE, uploaded);
            String body = server.takeRequest().getBody().readUtf8();
            assertTrue(body, body.contains("\"categoryId\":\"c1\"") && body.contains("\"userAns\":\"a\""));
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            System.clearProperty("http.nonProxyHosts");
            server.shutdown();
        }
        assertTrue(dao.getUserAnswers("c1").isEmpty());
        assertTrue(dao.getUnsyncCategories().isEmpty());
    }
}
