/*
 * Robolectric tests of the online questionnaire. A fully answered questionnaire is sent, is marked
 * (已填) in the list and reopens read-only with the stored answers; a questionnaire with a question
 * unanswered is refused. openQuestionnaire goes from the 在线问卷 entry of the more menu to the
 * questions screen. It also hands back the list's intent, so the first test can reopen the list
 * afterwards. options lays out a question's nested option list so its rows can be tapped.
 */
package com.melvanix.comrade.page.main;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.SurveyOrExamActivity;
import com.melvanix.comrade.page.main.activity.SurveyOrExamQuestionActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class SurveyJobTest {

    /**
     * The list row's title starts with a full-width space, while the questions screen's title row
     * is matched without it.
     */
    private static final String TITLE = "　2024年党员学习教育满意度调查";

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /** From the home grid's 更多 (menu 7) to the open questionnaire, its questions shown. */
    private static SurveyOrExamQuestionActivity openQuestionnaire(MainActivity main, Intent[] list) {
        list[0] = SurveyScreens.fromMoreMenu(main, "在线问卷");
        SurveyOrExamActivity surveys = SurveyScreens.open(SurveyOrExamActivity.class, list[0]);
        // Taps the item view of the row whose title matches, once that row is shown.
        SurveyScreens.rowOnceShown(surveys, R.id.x_recycler, R.id.title, TITLE).findViewById(R.id.item).performClick();
        SurveyOrExamQuestionActivity questions = SurveyScreens.open(SurveyOrExamQuestionActivity.class, SurveyScreens.started(surveys));
        // Waits for the questionnaire's title row before returning, so callers can read the
        // question rows at once.
        SurveyScreens.rowOnceShown(questions, R.id.recycler, R.id.title, "2024年党员学习教育满意度调查");
        return questions;
    }

    private static RecyclerView options(RecyclerView questions, int position) {
        // Each question row holds its own RecyclerView of options, which needs laying out before
        // getChildAt returns rows.
        RecyclerView options = questions.getChildAt(position).findViewById(R.id.recycler);
        HomeScreen.layOut(options);
        return options;
    }

    @Test
    public void answeredQuestionnaireIsStoredAndShowsAsDone() {
        MainActivity main = Backend.loggedInMain("1001", "张建国");
        Intent[] list = new Intent[1];
        SurveyOrExamQuestionActivity questions = openQuestionnaire(main, list);
        RecyclerView rows = questions.findViewById(R.id.recycler);
        // Row 1 gets its first option. Row 2 gets its first and third options, so both stay
        // chosen. Row 3 is free text, and row 4 holds the submit button.
        options(rows, 1).getChildAt(0).findViewById(R.id.item).performClick();
        options(rows, 2).getChildAt(0).findViewById(R.id.item).performClick();
        options(rows, 2).getChildAt(2).findViewById(R.id.item).performClick();
        ((EditText) rows.getChildAt(3).findViewById(R.id.question_edit)).setText("多组织实地参观学习");
        rows.getChildAt(4).findViewById(R.id.button).performClick();
        // Submitting asks for confirmation before anything is sent.
        SurveyScreens.confirm();
        Backend.waitFor(questions::isFinishing);
        assertEquals("感谢您的耐心填写，祝您工作顺利，生活愉快!", ShadowToast.getTextOfLatestToast());

        // Reopens the list from the saved intent; the answered questionnaire now shows (已填).
        SurveyOrExamActivity surveys = SurveyScreens.open(SurveyOrExamActivity.class, list[0]);
        android.view.View row = SurveyScreens.rowOnceShown(surveys, R.id.x_recycler, R.id.title, TITLE);
        assertEquals("(已填)", ((TextView) row.findViewById(R.id.is_answer)).getText().toString());

        // opened again, it shows the stored answers, no longer to be changed
        row.findViewById(R.id.item).performClick();
        SurveyOrExamQuestionActivity review = SurveyScreens.open(SurveyOrExamQuestionActivity.class, SurveyScreens.started(surveys));
        SurveyScreens.rowOnceShown(review, R.id.recycler, R.id.title, "2024年党员学习教育满意度调查");
        // The stored free-text answer comes back in row 3, and its field is disabled.
        EditText stored = ((RecyclerView) review.findViewById(R.id.recycler)).getChildAt(3).findViewById(R.id.question_edit);
        assertEquals("多组织实地参观学习", stored.getText().toString());
        assertFalse(stored.isEnabled());
    }

    @Test
    public void questionnaireWithAQuestionUnansweredIsNotSent() {
        MainActivity main = Backend.loggedInMain("1002", "李红梅");
        SurveyOrExamQuestionActivity questions = openQuestionnaire(main, new Intent[1]);
        RecyclerView rows = questions.findViewById(R.id.recycler);
        // Only question 1 gets an option; question 2 is left blank while the free text is filled.
        options(rows, 1).getChildAt(1).findViewById(R.id.item).performClick();
        ((EditText) rows.getChildAt(3).findViewById(R.id.question_edit)).setText("无");
        rows.getChildAt(4).findViewById(R.id.button).performClick();
        // The incomplete form is refused with this toast and the screen stays open.
        assertEquals("本问卷未填写完整，无法提交!", ShadowToast.getTextOfLatestToast());
        assertFalse(questions.isFinishing());
    }
}
