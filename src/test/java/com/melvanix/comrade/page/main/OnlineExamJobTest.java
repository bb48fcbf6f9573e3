/*
 * Takes members through the online exam screens against the stub backend: opening a paper,
 * answering it with one mistake, then grading, ranking and reviewing the wrong answer, and finally
 * reaching an old grade from the records. Each screen is opened from the intent the previous click
 * started, and the question screen is opened with Backend's clocked variant, whose clocks
 * stopClocks ends after each test. The paper has two questions, a single choice followed by a
 * true-or-false, and the counts and the score of 50 rest on that.
 */
package com.melvanix.comrade.page.main;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.OnlineExamActivity;
import com.melvanix.comrade.page.main.activity.OnlineExamGradeActivity;
import com.melvanix.comrade.page.main.activity.OnlineExamListDetailActivity;
import com.melvanix.comrade.page.main.activity.OnlineExamQuestionActivity;
import com.melvanix.comrade.page.main.activity.OnlineExamRankingActivity;
import com.melvanix.comrade.page.main.activity.OnlineExamRecordActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.melvanix.comrade.Backend.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OnlineExamJobTest {

    private static final String PAPER = "2024年第三季度党章党规知识测试";

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @After
    public void stopClocks() {
        Backend.stopClocks();
    }

    /** The question pages of the paper, from the home grid's 更多 (menu 19), the paper list and its rules. */
    private static OnlineExamQuestionActivity startPaper(String communistId, String name) {
        OnlineExamActivity papers = SurveyScreens.open(OnlineExamActivity.class,
                SurveyScreens.fromMoreMenu(Backend.loggedInMain(communistId, name), "考试中心"));
        SurveyScreens.rowOnceShown(papers, R.id.x_recycler, R.id.tv_title, PAPER).findViewById(R.id.item).performClick();
        OnlineExamListDetailActivity rules = SurveyScreens.open(OnlineExamListDetailActivity.class, SurveyScreens.started(papers));
        SurveyScreens.rowOnceShown(rules, R.id.x_recycler, R.id.tv_exam_title, PAPER).findViewById(R.id.tv_start_exam).performClick();
        OnlineExamQuestionActivity exam = Backend.openClocked(OnlineExamQuestionActivity.class, SurveyScreens.started(rules));
        // The question pages are fragments and the test reads both, so it waits until at least two
        // have been added.
        Backend.waitFor(() -> exam.getSupportFragmentManager().getFragments().size() >= 2);
        return exam;
    }

    /** The answer rows of question page i, laid out. */
    private static RecyclerView page(OnlineExamQuestionActivity exam, int i) {
        List<Fragment> pages = exam.getSupportFragmentManager().getFragments();
        // Each page's answer rows live in its recycler, laid out here so that getChildAt finds
        // them.
        RecyclerView rows = pages.get(i).getView().findViewById(R.id.recycler);
        HomeScreen.layOut(rows);
        return rows;
    }

    @Test
    public void paperWithOneWrongAnswerIsGradedRankedAndReviewed() {
        OnlineExamQuestionActivity exam = startPaper("1001", "张建国");
        Backend.waitFor(() -> "2".equals(text(exam, R.id.tv_no_finished))); // 未答: the whole paper at the start
        RecyclerView options = page(exam, 0).getChildAt(0).findViewById(R.id.lv_select);
        HomeScreen.layOut(options);
        options.getChildAt(1).findViewById(R.id.ll_top).performClick();      // B, the right one
        page(exam, 1).getChildAt(0).findViewById(R.id.ll_no).performClick(); // "wrong": the statement is true
        // Both questions answered and none left: the counters read 2 and 0.
        assertEquals("2 0", text(exam, R.id.tv_have_finished) + " " + text(exam, R.id.tv_no_finished));
        exam.findViewById(R.id.ll_question).performClick(); // the answer card numbers the 判断题 on after the 单选题
        // The card is picked out from the shown dialogs by its tv_all_grade view.
        android.app.Dialog card = SurveyScreens.dialog(d -> d.findViewById(R.id.tv_all_grade) != null);
        RecyclerView groups = card.findViewById(R.id.recycler);
        HomeScreen.layOut(groups);
        // Group row 2 of the card is read as the judgement group, and its first entry must be
        // numbered 2.
        RecyclerView judgements = groups.getChildAt(2).findViewById(R.id.recycler);
        HomeScreen.layOut(judgements);
        assertEquals("2", text(judgements.getChildAt(0), R.id.tv_topic_num));
        // Dismissed before submitting, so that only the confirm dialog is left to search for
        // tv_yes.
        card.dismiss();
        exam.findViewById(R.id.ll_submit).performClick();
        // The confirm dialog is waited for before its yes button is clicked.
        Backend.waitFor(() -> SurveyScreens.dialog(d -> d.findViewById(R.id.tv_yes) != null) != null);
        SurveyScreens.dialog(d -> d.findViewById(R.id.tv_yes) != null).findViewById(R.id.tv_yes).performClick();

        OnlineExamGradeActivity grade = SurveyScreens.open(OnlineExamGradeActivity.class, SurveyScreens.started(exam));
        // One right answer out of two gives 50, which shows once the grade answer arrives.
        View result = SurveyScreens.rowOnceShown(grade, R.id.x_recycler, R.id.tv_get_grade, "50");
        assertEquals("做错1题,未做0题", text(result, R.id.tv_error_yes));
        assertEquals("不合格", text(result, R.id.tv_statue));

        // ranked by the stored scores: 李红梅's 100 before this 50
        StudyScreens.tap(result, "查看排名");
        OnlineExamRankingActivity ranking = SurveyScreens.open(OnlineExamRankingActivity.class, SurveyScreens.started(grade));
        // Waits until tv_exam_grade reads 2 before reading the ranked list.
        Backend.waitFor(() -> "2".equals(text(ranking, R.id.tv_exam_grade)));
        Fragment paperRanking = ranking.getSupportFragmentManager().getFragments().get(0);
        RecyclerView ranked = paperRanking.getView().findViewById(R.id.x_recycler);
        Backend.waitFor(() -> {
            HomeScreen.layOut(ranked);
            return HomeScreen.row(ranked, R.id.tv_name, "张建国") != null;
        });
        assertEquals("李红梅", text(HomeScreen.row(ranked, R.id.tv_score, "100"), R.id.tv_name));
        assertEquals("50", text(HomeScreen.row(ranked, R.id.tv_name, "张建国"), R.id.tv_score));

        // the error list holds just the wrong answer, beside the right one
        StudyScreens.tap(result, "查看错题");
        // The error review reuses the question screen, opened this time without the clocked
        // variant.
        OnlineExamQuestionActivity errors = SurveyScreens.open(OnlineExamQuestionActivity.class, SurveyScreens.started(grade));
        Backend.waitFor(() -> errors.getSupportFragmentManager().getFragments().size() >= 1);
        // Exactly one page, because only the wrong answer is listed.
        assertEquals(1, errors.getSupportFragmentManager().getFragments().size());
        View judged = page(errors, 0).getChildAt(0);
        // The judgement's right answer, 正确, is shown beside the member's choice of no.
        assertEquals("正确", text(judged, R.id.tv_answer));
        assertEquals("1", text(errors, R.id.tv_all_grade));
    }

    @Test
    public void recordsFromTheTitleBarOpenTheirGrades() {
        OnlineExamActivity papers = SurveyScreens.open(OnlineExamActivity.class,
                SurveyScreens.fromMoreMenu(Backend.loggedInMain("1002", "李红梅"), "考试中心"));
        // ll_right is the title bar's right button, which opens the records.
        papers.findViewById(R.id.ll_right).performClick();
        OnlineExamRecordActivity records = SurveyScreens.open(OnlineExamRecordActivity.class, SurveyScreens.started(papers));
        View row = SurveyScreens.rowOnceShown(records, R.id.x_recycler, R.id.tv_title, "2024年上半年理论学习测试");
        // Member 1002's stored record for this paper is a fail.
        assertEquals("不合格", text(row, R.id.tv_is_pass));
        row.findViewById(R.id.item).performClick();
        OnlineExamGradeActivity grade = SurveyScreens.open(OnlineExamGradeActivity.class, SurveyScreens.started(records));
        // The grade for that record is 0, with one wrong and none left unanswered.
        View result = SurveyScreens.rowOnceShown(grade, R.id.x_recycler, R.id.tv_get_grade, "0");
        assertEquals("做错1题,未做0题", text(result, R.id.tv_error_yes));
    }
}
