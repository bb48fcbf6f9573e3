/*
 * Checks the exam centre's rules under Robolectric against the test backend: a practice paper that
 * runs out of time, a hand-in lost on the network, and how a scored paper is graded and ranked.
 * The practice helper walks from the home 更多 menu to the paper list, the paper's rules and the
 * question screen. The question screen is opened with Backend.openClocked, and Backend.stopClocks
 * runs after every test. Grades and rankings are read from the screens that each step starts,
 * through SurveyScreens.started.
 */
package com.melvanix.comrade.page.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.R;
import com.melvanix.comrade.dialog.ExamNoTimeDialog;
import com.melvanix.comrade.page.main.activity.OnlineExamActivity;
import com.melvanix.comrade.page.main.activity.OnlineExamGradeActivity;
import com.melvanix.comrade.page.main.activity.OnlineExamListDetailActivity;
import com.melvanix.comrade.page.main.activity.OnlineExamQuestionActivity;
import com.melvanix.comrade.page.main.activity.OnlineExamRankingActivity;
import com.melvanix.comrade.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OnlineExamRulesTest {

    @BeforeClass
    public static void startBackend() {
        // Started once for the class, and shared by the three tests.
        Backend.start();
    }

    @After
    public void stopClocks() {
        // Paired with the openClocked screens each test opens.
        Backend.stopClocks();
    }

    /** The ten-minute practice paper's questions, from the home grid's 更多, the paper list and its rules. */
    private static OnlineExamQuestionActivity practice(String communistId, String name) {
        OnlineExamActivity papers = SurveyScreens.open(OnlineExamActivity.class,
                SurveyScreens.fromMoreMenu(Backend.loggedInMain(communistId, name), "考试中心"));
        RecyclerView list = papers.findViewById(R.id.x_recycler);
        Backend.waitFor(() -> {
            HomeScreen.layOut(list);
            // Rows without iv_top do not count, so the wait lasts until a paper row is laid out.
            return list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.iv_top) != null;
        });
        list.getChildAt(0).findViewById(R.id.iv_top).performClick();
        OnlineExamListDetailActivity rules = SurveyScreens.open(OnlineExamListDetailActivity.class, SurveyScreens.started(papers));
        RecyclerView shown = rules.findViewById(R.id.x_recycler);
        Backend.waitFor(() -> {
            HomeScreen.layOut(shown);
            return shown.getChildCount() > 0 && "10分钟".equals(((TextView) shown.getChildAt(0).findViewById(R.id.tv_exam_time)).getText().toString());
        });
        shown.getChildAt(0).findViewById(R.id.tv_start_exam).performClick();
        // The question screen is opened from the Intent the rules screen started, through
        // openClocked.
        OnlineExamQuestionActivity exam = Backend.openClocked(OnlineExamQuestionActivity.class, SurveyScreens.started(rules));
        Backend.waitFor(() -> exam.getSupportFragmentManager().getFragments().size() == 1);
        return exam;
    }

    @Test
    public void practiceRunningOutOfTimeIsHandedInAndGraded() {
        OnlineExamQuestionActivity exam = practice("1002", "李红梅");

        // the ten minutes have passed, nothing answered
        ReflectionHelpers.setField(exam, "time", 0);
        // With the time field at 0, the screen's countdown ends the exam and shows an
        // ExamNoTimeDialog.
        Backend.waitFor(() -> SurveyScreens.dialog(d -> d instanceof ExamNoTimeDialog) != null);
        // Accepting the dialog hands the paper in as it stands.
        SurveyScreens.dialog(d -> d instanceof ExamNoTimeDialog).findViewById(R.id.tv_ok).performClick();
        OnlineExamGradeActivity grade = SurveyScreens.open(OnlineExamGradeActivity.class, SurveyScreens.started(exam));
        View result = SurveyScreens.rowOnceShown(grade, R.id.x_recycler, R.id.tv_get_grade, "0");
        // Nothing was answered, so the grade counts 0 wrong and 1 unanswered.
        assertEquals("做错0题,未做1题", ((TextView) result.findViewById(R.id.tv_error_yes)).getText().toString());
    }

    @Test
    public void aHandInLostOnTheNetworkIsOfferedAgainAndThenGraded() {
        OnlineExamQuestionActivity exam = practice("1001", "张建国");
        exam.onFailure(null, new IOException("timeout"), 2); // the hand-in's request got no answer
        // The failure is answered with a dialog that has a tv_no button.
        Backend.waitFor(() -> SurveyScreens.dialog(d -> d.findViewById(R.id.tv_no) != null) != null);
        android.app.Dialog retry = SurveyScreens.dialog(d -> d.findViewById(R.id.tv_no) != null);
        assertEquals("网络异常，试卷提交失败", Backend.text(retry.getWindow().getDecorView(), R.id.tv_one));
        retry.findViewById(R.id.tv_no).performClick(); // 重新提交
        // Retrying leads on to the grade screen.
        Backend.nextIntent(exam, OnlineExamGradeActivity.class);
    }

    @Test
    public void aPaperIsGradedByTheQuestionsPointsAgainstItsPassScoreAndRankedBelowHigherScores() {
        String paper = "2024年第四季度党史知识测试";
        MainActivity main = Backend.loggedInMain("1003", "王志强");
        SharedPreferencesUtils.putString(main, "ORG_ID", "12"); // his own branch, where the helper put him in 11
        OnlineExamActivity papers = SurveyScreens.open(OnlineExamActivity.class, SurveyScreens.fromMoreMenu(main, "考试中心"));
        SurveyScreens.rowOnceShown(papers, R.id.x_recycler, R.id.tv_title, paper).findViewById(R.id.item).performClick();
        OnlineExamListDetailActivity rules = SurveyScreens.open(OnlineExamListDetailActivity.class, SurveyScreens.started(papers));
        SurveyScreens.rowOnceShown(rules, R.id.x_recycler, R.id.tv_exam_title, paper).findViewById(R.id.tv_start_exam).performClick();
        OnlineExamQuestionActivity exam = Backend.openClocked(OnlineExamQuestionActivity.class, SurveyScreens.started(rules));
        // Two or more fragments means both questions are there: a choice in the first and a
        // statement in the second.
        Backend.waitFor(() -> exam.getSupportFragmentManager().getFragments().size() >= 2);

        // the choice (40 points) left blank, the statement (60 points) judged right: half the questions, 60 points
        RecyclerView statement = exam.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler);
        // The statement's answer row exists only after layout.
        HomeScreen.layOut(statement);
        statement.getChildAt(0).findViewById(R.id.ll_yes).performClick();
        exam.findViewById(R.id.ll_submit).performClick();
        Backend.waitFor(() -> SurveyScreens.dialog(d -> d.findViewById(R.id.tv_yes) != null) != null);
        // Submitting asks for confirmation, which tv_yes gives.
        SurveyScreens.dialog(d -> d.findViewById(R.id.tv_yes) != null).findViewById(R.id.tv_yes).performClick();

        OnlineExamGradeActivity grade = SurveyScreens.open(OnlineExamGradeActivity.class, SurveyScreens.started(exam));
        View result = SurveyScreens.rowOnceShown(grade, R.id.x_recycler, R.id.tv_get_grade, "60");
        // 60 points reaches the paper's pass score, so the paper is marked 合格.
        assertEquals("合格", Backend.text(result, R.id.tv_statue));
        RecyclerView about = result.findViewById(R.id.recycler);
        HomeScreen.layOut(about);
        // The paper's details row names the organization that published it.
        assertEquals("发布组织：城关社区党委", Backend.text(about.getChildAt(0), R.id.tv_org));

        // 李红梅's 100 is the one higher score; in branch 12 none is higher
        result.findViewById(R.id.ll_ranking).performClick();
        OnlineExamRankingActivity ranking = SurveyScreens.open(OnlineExamRankingActivity.class, SurveyScreens.started(grade));
        // Overall rank 2, with one higher score above.
        Backend.waitFor(() -> "2".equals(Backend.text(ranking, R.id.tv_exam_grade)));
        // Rank 1 within the branch set through ORG_ID.
        assertEquals("1", Backend.text(ranking, R.id.tv_org_exam_grade));
    }
}
