/*
 * Walks a member through the daily question end to end against the stub backend: answering today's
 * question, seeing its details, finding the day on the answer calendar and reading both rankings.
 * todaysAnswer repeats the backend's choice of question from the same questions file, so the test
 * taps the option the backend counts as right. calendar and tapDay are shared with
 * DailyQuestionRulesTest, and the clock set-up before each test and the animation reset after it
 * keep the calendar's months and later scrolls working under Robolectric's clock.
 */
package com.melvanix.comrade.page.main;

import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.melvanix.comrade.AppCache;
import com.melvanix.comrade.Backend;
import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.QuestionActivity;
import com.melvanix.comrade.page.main.activity.QuestionCalendarActivity;
import com.melvanix.comrade.page.main.activity.QuestionDetailsActivity;
import com.melvanix.comrade.page.main.activity.QuestionRankingActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import static com.melvanix.comrade.page.main.SearchScreens.clickable;
import static com.melvanix.comrade.page.main.SearchScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DailyQuestionJobTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /** Today's right answer, as the backend's daily rule picks the question (one a day, in turn). */
    static String todaysAnswer() throws Exception {
        // The local date is formatted and then parsed as UTC midnight, so dividing by a day's
        // milliseconds gives the whole-day count of the local date, with no time-zone offset
        // pushing it into the day before or after.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        long day = utc.parse(today).getTime() / 86400000L;
        String questions = new String(Files.readAllBytes(Paths.get("stubs/backend/data/questions.json")), "UTF-8");
        com.alibaba.fastjson.JSONArray all = JSON.parseArray(questions);
        // The day count picks the questions in turn; with 19000 days and 7 questions, 19000 % 7 =
        // 2 selects the third entry.
        return all.getJSONObject((int) (day % all.size())).getString("answer");
    }

    /** The calendar of 每日一题 for a member who has answered today (menu 10 then opens it). */
    static QuestionCalendarActivity calendar(String communistId, String name, boolean answered) {
        // The cached answered flag is set before logging in because it decides where the 每日一题 cell
        // leads: with true it opens the calendar, while the job test below shows that with false
        // the same cell opens QuestionActivity.
        AppCache.getInstance().setAnswer(answered);
        MainActivity main = Backend.loggedInMain(communistId, name);
        View menus = main.findViewById(R.id.function);
        Backend.waitFor(() -> shown(menus, "每日一题") != null);
        clickable(shown(menus, "每日一题")).performClick();
        return Backend.next(main, QuestionCalendarActivity.class);
    }

    /**
     * Robolectric's clock starts at 1970 and the calendar takes its months from android.icu.util.Calendar,
     * which reads that clock (java.util's reads the wall clock); a device's clock reads today.
     */
    @Before
    public void clockReadsToday() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    /**
     * The host sets its clock back to 1970 for the next test, but the main thread's animation clock
     * keeps today's last frame time, so a later scroll would never end: it forgets it.
     */
    @After
    public void animationClockForgetsToday() {
        // Robolectric keeps the animation state in a ThreadLocal, so the field is read on the
        // thread that runs the tests, the main thread whose state the views used.
        Object animationState = ((ThreadLocal<?>) org.robolectric.util.ReflectionHelpers.getStaticField(
                android.view.animation.AnimationUtils.class, "sAnimationState")).get();
        org.robolectric.util.ReflectionHelpers.setField(animationState, "lastReportedTimeMillis", 0L);
    }

    /** The cell of a day of the month the calendar shows, as a user sees it: the day's number, on screen. */
    static View cell(View view, int day) {
        // Requires a CheckedTextView whose text equals the day number exactly, so 1 does not match
        // 11 or 21, and which is enabled, shown and at least partly on screen; this passes over
        // cells with the same number that cannot be tapped.
        if (view instanceof CheckedTextView && view.isShown() && view.isEnabled()
                && ((CheckedTextView) view).getText().toString().equals(String.valueOf(day)) && view.getGlobalVisibleRect(new Rect())) {
            return view;
        }
        // Otherwise searches the children depth first in child order and returns the first hit, or
        // null if nothing in the subtree qualifies.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = cell(((ViewGroup) view).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a day's cell of the calendar once its month's answer has come; whether that opened a screen. */
    static boolean tapDay(QuestionCalendarActivity calendar, CalendarDay day) {
        // a tap opens nothing before the month's answer, which a day without a question must not pass for
        Backend.waitFor(() -> ReflectionHelpers.getField(calendar, "bean") != null);
        // Only the day of the month finds the cell, so the day must lie in the month the calendar
        // shows; a null from cell would fail on this click.
        cell(calendar.findViewById(R.id.mcv), day.getDay()).performClick();
        Backend.waitFor(() -> true);
        // Peeks without consuming the intent, so the caller can still take the started activity
        // with Backend.next or getNextStartedActivity.
        return shadowOf(calendar).peekNextStartedActivity() != null;
    }

    @Test
    public void todaysAnswerShowsTheRightAnswerTheCalendarDayAndTheRanking() throws Exception {
        // With the flag false, the 每日一题 cell opens the question itself rather than the calendar.
        AppCache.getInstance().setAnswer(false);
        MainActivity main = Backend.loggedInMain("1002", "李红梅");
        View menus = main.findViewById(R.id.function);
        Backend.waitFor(() -> shown(menus, "每日一题") != null);
        clickable(shown(menus, "每日一题")).performClick();
        QuestionActivity question = Backend.next(main, QuestionActivity.class);

        String answer = todaysAnswer();
        Backend.waitFor(() -> question.findViewById(R.id.lv_select) != null);
        StudyScreens.tap(question.findViewById(R.id.lv_select), answer); // the option, not the question's text that lists it
        RecyclerView recycler = question.findViewById(R.id.recycler);
        // The submit button sits in the first row of the question's recycler, not on the activity
        // itself.
        recycler.getChildAt(0).findViewById(R.id.btn_submit).performClick();
        QuestionDetailsActivity details = Backend.next(question, QuestionDetailsActivity.class);
        Backend.waitFor(() -> shown(details, "单选题") != null);
        // The details screen shows the stored right answer, which must equal the one todaysAnswer
        // derived.
        assertEquals(answer, ((TextView) details.findViewById(R.id.answer)).getText().toString());

        details.findViewById(R.id.my_problem).performClick();
        QuestionCalendarActivity calendar = Backend.next(details, QuestionCalendarActivity.class);
        // Today has just been answered, so its cell must open the details again.
        assertEquals(true, tapDay(calendar, CalendarDay.today()));
        QuestionDetailsActivity again = Backend.next(calendar, QuestionDetailsActivity.class);
        Backend.waitFor(() -> shown(again, "单选题") != null);
        again.findViewById(R.id.problem_ranking).performClick();

        QuestionRankingActivity ranking = Backend.next(again, QuestionRankingActivity.class);
        Backend.waitFor(() -> shown(ranking, "城关社区第二党支部") != null);
        StudyScreens.tap(ranking, "个人排行");
        Backend.waitFor(() -> shown(ranking, "李红梅") != null);
        // The name's parent is the ranking row, so the rank is searched for within that row only.
        View row = (View) shown(ranking, "李红梅").getParent();
        assertNotNull(shown(row, "2"));
        // both rank by the stored correct answers, most first (branch 12's member has 5)
        assertTop(ranking, 0, R.id.object, "城关社区第二党支部");
        assertTop(ranking, 1, R.id.name, "王志强");
    }

    static void assertTop(QuestionRankingActivity ranking, int page, int id, String text) {
        // The ranking pages are fragments of the activity; page 0 is read as the organisation
        // ranking and page 1 as the individual one, in the order they were added.
        RecyclerView list = ranking.getSupportFragmentManager().getFragments().get(page).getView().findViewById(R.id.x_recycler);
        HomeScreen.layOut(list);
        // Only the first laid-out row is checked: its label must match, and its count in number
        // must be 5.
        assertEquals(text, ((TextView) list.getChildAt(0).findViewById(id)).getText().toString());
        assertEquals("5", ((TextView) list.getChildAt(0).findViewById(R.id.number)).getText().toString());
    }
}
