package com.melvanix.comrade.page.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.R;
import com.melvanix.comrade.dialog.ExamNoTimeDialog;
import com.melvanix.comrade.page.main.activity.OnlineExamActivity;
import com.melvanix.comrade.page.main.activity.OnlineExamGradeActivity;
import com.melvanix.comrade.page.main.activity.OnlineExamListDetailActivity;
import com.melvanix.comrade.page.main.activity.OnlineExamQuestionActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OnlineExamRulesTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void practiceRunningOutOfTimeIsHandedInAndGraded() {
        OnlineExamActivity papers = SurveyScreens.open(OnlineExamActivity.class,
                SurveyScreens.fromMoreMenu(Backend.loggedInMain("1002", "李红梅"), "考试中心"));
        RecyclerView list = papers.findViewById(R.id.x_recycler);
        Backend.waitFor(() -> {
            HomeScreen.layOut(list);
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
        OnlineExamQuestionActivity exam = SurveyScreens.open(OnlineExamQuestionActivity.class, SurveyScreens.started(rules));
        Backend.waitFor(() -> exam.getSupportFragmentManager().getFragments().size() == 1);

        // the ten minutes have passed, nothing answered
        ReflectionHelpers.setField(exam, "time", 0);
        Backend.waitFor(() -> SurveyScreens.dialog(d -> d instanceof ExamNoTimeDialog) != null);
        SurveyScreens.dialog(d -> d instanceof ExamNoTimeDialog).findViewById(R.id.tv_ok).performClick();
        OnlineExamGradeActivity grade = SurveyScreens.open(OnlineExamGradeActivity.class, SurveyScreens.started(exam));
        View result = SurveyScreens.rowOnceShown(grade, R.id.x_recycler, R.id.tv_get_grade, "0");
        assertEquals("做错0题,未做1题", ((TextView) result.findViewById(R.id.tv_error_yes)).getText().toString());
    }
}
