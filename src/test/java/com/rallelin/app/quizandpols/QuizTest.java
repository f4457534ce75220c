/*
 * Tests the quiz and poll module at three levels: DAO and view-model scoring of stored answers,
 * the results graph screen on its own, and the full flow from the quiz tile through answering,
 * upload to the fake server, the score banner and the graph. storeQuiz seeds Room directly with
 * JSON parsed into the API models, while the UI test relies on the program's server data. The
 * helpers tab, page and option poll fragment managers, because tabs, pager pages and list rows
 * appear asynchronously; option finds its page through page, and all of them need a showing
 * activity.
 */
package com.rallelin.app.quizandpols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.quizandpols.apimodels.QuestionAnswersItem;
import com.rallelin.app.quizandpols.apimodels.QuestionCategories;
import com.rallelin.app.quizandpols.dao.QuizDao;
import com.rallelin.app.quizandpols.view.QuestionAnswerActivity;
import com.rallelin.app.quizandpols.view.QuizListFragment;
import com.rallelin.app.quizandpols.view.QuizPagerFragment;
import com.rallelin.app.quizandpols.view.ViewGraph;
import com.rallelin.app.quizandpols.viewmodel.QuizListViewModel;
import com.rallelin.app.roomdb.RoomDb;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

/**
 * Native graphics and a fixed 360x640dp xhdpi screen give screenshots and visible rectangles the
 * same sizes on every run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QuizTest extends AppTestBase {

    @Rule
    public ProgramRun program = new ProgramRun();

    /**
     * Every seeded question gets this same option map; storeQuiz stores "a" as the right answer of
     * each.
     */
    private static final String OPTIONS = "{\"a\":\"Yes, always\",\"b\":\"Not at all\",\"c\":\"PASS\"}";

    /** Category c1 (attempted quiz) with five questions whose right answer is "a"; c2 not attempted, one question. */
    private QuizDao storeQuiz() {
        QuizDao dao = RoomDb.getAppDataBase().quizDao();
        dao.insertQueCategory(new Gson().<List<QuestionCategories>>fromJson(
                "[{\"id\":\"c1\",\"is_quiz\":true,\"isAttempted\":true},{\"id\":\"c2\",\"is_quiz\":true}]",
                new TypeToken<List<QuestionCategories>>() {
                }.getType()));
        // q6, in c2, opens the array; the loop then appends q1 to q5, in c1, each after a comma,
        // so the text stays a valid JSON array.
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
        // Stores the user's chosen option: q1 and q2 right, q3 wrong.
        dao.updateQuestion("a", "q1");
        dao.updateQuestion("a", "q2");
        dao.updateQuestion("b", "q3");
        dao.updateQuestion("c", "q4"); // pass; q5 is left unanswered

        QuizListViewModel viewModel = new QuizListViewModel();
        // updateScore computes the score and attempted count from what is stored in Room.
        viewModel.updateScore();

        int correct = AppConfigWrapper.getAppConfig().getCorrectAnsScore();
        int incorrect = AppConfigWrapper.getAppConfig().getIncorrectAnsScore();
        // Two right answers give twice the correct score and q3 adds one incorrect score, while
        // the pass and the blank add nothing: if correct were 4 and incorrect 1, the expected
        // value would be 9.
        assertEquals(2 * correct + incorrect, viewModel.getQuizModel().getScore());
        // Only c1 is flagged isAttempted; c2 leaves it unset, so the count is one.
        assertEquals(1, viewModel.getQuizModel().getAttemptedCount());
    }

    /** The results graph's paging buttons do nothing before the results have arrived. */
    @Test
    public void graphPagingWaitsForTheResults() {
        // Only create runs, with no intent extras, so no results are on hand when the buttons are
        // clicked.
        ViewGraph graph = Robolectric.buildActivity(ViewGraph.class).create().get();
        graph.findViewById(R.id.imgNext).performClick();
        graph.findViewById(R.id.imgPrev).performClick();
        // An empty question name shows that neither click moved to a page.
        assertEquals("", ((TextView) graph.findViewById(R.id.txtQueName)).getText().toString());
    }

    /**
     * The quiz tile: an open quiz answered to its end, its answers on the server, the total score
     * shown above the list, then reviewed from the attempted tab with the server's results graph.
     */
    @Test
    public void answeredQuizReachesTheServerAndItsResultsGraphShows() {
        MainActivity main = program.signIn();
        Fragment tabs = program.openTile(main, "nav-quiz");
        // The open tab must show its two rows before the first row is tapped.
        RecyclerView open = tab(tabs, "tag-quiz-open", 2);
        ProgramRun.assertRow(open, 0, "Day 1 quiz");
        program.screenshot(main, "quiz-list");
        ProgramRun.tapRow(open, 0);

        QuestionAnswerActivity quiz = program.next(QuestionAnswerActivity.class);
        // Option 0 of the first question and option 2 of the second are chosen; the server must
        // record them as "a" and "c".
        option(quiz, 0, 0);
        program.screenshot(quiz, "question");
        quiz.findViewById(R.id.btnNext).performClick();
        option(quiz, 1, 2);
        quiz.findViewById(R.id.btnNext).performClick();
        // Finishing the activity and both answers reaching the server happen asynchronously, so
        // both are polled together.
        ProgramRun.waitFor(() -> quiz.isFinishing() && program.serverData().getAsJsonArray("answers").size() == 2, 10000);
        assertEquals(Activity.RESULT_OK, shadowOf(quiz).getResultCode());
        JsonArray answers = program.serverData().getAsJsonArray("answers");
        assertEquals("qq-1:a qq-2:c", answers.get(0).getAsJsonObject().get("id").getAsString() + ":" + answers.get(0).getAsJsonObject().get("userAns").getAsString()
                + " " + answers.get(1).getAsJsonObject().get("id").getAsString() + ":" + answers.get(1).getAsJsonObject().get("userAns").getAsString());
        // Once the answers are uploaded, no category may remain unsynced.
        ProgramRun.waitFor(() -> RoomDb.getAppDataBase().quizDao().getUnsyncCategories().isEmpty(), 5000);
        assertTrue(RoomDb.getAppDataBase().quizDao().getUnsyncCategories().isEmpty());

        RecyclerView attempted = tab(tabs, "attempted", 1);
        // The expected total is one correct plus one incorrect score, matching the two answers
        // sent.
        String score = "Total score: " + (AppConfigWrapper.getAppConfig().getCorrectAnsScore() + AppConfigWrapper.getAppConfig().getIncorrectAnsScore());
        ProgramRun.waitFor(() -> ProgramRun.texts(main).contains(score), 5000);
        program.screenshot(main, "scored");
        assertTrue(ProgramRun.texts(main), ProgramRun.texts(main).contains(score));
        // The banner shown with the score must not overlap the open tab's list.
        uncovered(main, open);
        ProgramRun.assertRow(attempted, 0, "Day 1 quiz");
        ProgramRun.tapRow(attempted, 0);
        QuestionAnswerActivity review = program.next(QuestionAnswerActivity.class);
        // Tapping the graph icon on the first review page opens ViewGraph.
        page(review, 0).getView().findViewById(R.id.imageViewGraph).performClick();
        ViewGraph graph = program.next(ViewGraph.class);
        BarChart chart = graph.findViewById(R.id.chart1);
        // Chart data comes from the server asynchronously.
        ProgramRun.waitFor(() -> chart.getData() != null, 10000);
        program.screenshot(graph, "graph");
        assertEquals(Arrays.asList("Left ventricle", "Right atrium", "Right ventricle"), chart.getData().getXVals());
        assertEquals(100f, chart.getData().getDataSets().get(0).getEntries().get(0).getVal(), 0f);
    }

    /** No view the main screen draws after its content (as the overlap view shown with the score) covers the list. */
    private static void uncovered(MainActivity main, View list) {
        // Siblings placed after contentFrame in its parent draw over it; each visible one's
        // on-screen rectangle must not intersect the list's.
        View content = main.findViewById(R.id.contentFrame);
        ViewGroup screen = (ViewGroup) content.getParent();
        Rect rows = new Rect();
        // getGlobalVisibleRect returns false when the list is not on screen at all, so this first
        // requires the list to be visible.
        assertTrue(list.getGlobalVisibleRect(rows));
        for (int i = screen.indexOfChild(content) + 1; i < screen.getChildCount(); i++) {
            Rect over = new Rect();
            View view = screen.getChildAt(i);
            assertFalse(view + " covers the list", view.getVisibility() == View.VISIBLE && view.getGlobalVisibleRect(over) && Rect.intersects(rows, over));
        }
    }

    /** The list of the quiz tab with this tag, once it shows the count of rows. */
    private static RecyclerView tab(Fragment tabs, String tag, int rows) {
        // A one-element array lets the lambda store the list it finds, since a lambda can capture
        // only effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        ProgramRun.waitFor(() -> {
            for (Fragment fragment : tabs.getChildFragmentManager().getFragments()) {
                // Tabs are told apart by their "data" argument; a fragment without a view is
                // skipped as not yet created.
                if (fragment instanceof QuizListFragment && fragment.getView() != null && tag.equals(fragment.getArguments().getString("data")))
                    list[0] = ScreenHost.list(fragment);
            }
            return list[0] != null && list[0].getAdapter().getItemCount() == rows;
        }, 10000);
        // Repeats the row check after waiting, so a count that never matched fails with the tag as
        // its message.
        assertEquals(tag, rows, list[0].getAdapter().getItemCount());
        return list[0];
    }

    private static Fragment page(QuestionAnswerActivity quiz, int position) {
        Fragment[] page = new Fragment[1];
        ProgramRun.waitFor(() -> {
            for (Fragment fragment : quiz.getSupportFragmentManager().getFragments()) {
                // Pager pages are matched by their "position" argument.
                if (fragment instanceof QuizPagerFragment && fragment.getView() != null && fragment.getArguments().getInt("position") == position)
                    page[0] = fragment;
            }
            return page[0] != null;
        }, 10000);
        return page[0];
    }

    private static void option(QuestionAnswerActivity quiz, int question, int option) {
        Fragment page = page(quiz, question);
        // Waits until the list holds the option's row, then clicks that row's card and idles so
        // the answer is handled.
        ProgramRun.waitFor(() -> ScreenHost.list(page).getAdapter().getItemCount() > option, 5000);
        ScreenHost.list(page).findViewHolderForAdapterPosition(option).itemView.findViewById(R.id.cardQuestion).performClick();
        ProgramRun.idle();
    }
}
