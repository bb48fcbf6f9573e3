/*
 * Checks the calendar's rule that only a day with a stored answer opens the details screen. The
 * test posts an answer for a past day of this month straight to the daily-question service, then
 * opens member 1002's calendar through DailyQuestionJobTest's helpers and taps a day with no
 * answer and then the answered day. It shares that class's clock set-up and animation reset,
 * because the calendar takes its months from the same clock.
 */
package com.melvanix.comrade.page.main;

import android.os.SystemClock;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.Backend;
import com.melvanix.comrade.page.main.activity.QuestionCalendarActivity;
import com.melvanix.comrade.page.main.activity.QuestionDetailsActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DailyQuestionRulesTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /** As in DailyQuestionJobTest: the calendar's months come from the clock, which reads today here too. */
    @Before
    public void clockReadsToday() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    @After
    public void animationClockForgetsToday() {
        // Reuses the job test's reset through a throwaway instance; the method touches only static
        // Robolectric state, so that instance needs no set-up.
        new DailyQuestionJobTest().animationClockForgetsToday();
    }

    /** What the app posts to a daily-question path, and the answer. */
    static JSONObject post(String path, String json) {
        // Returns the parsed reply; callers read its body key.
        return Backend.post("http://server.example:8016/comrade/question/" + path, json);
    }

    @Test
    public void aDayWithNoQuestionOpensNothingWhereTheAnsweredDayOpensItsDetails() {
        CalendarDay today = CalendarDay.today();
        // two days of this month other than today (which DailyQuestionJobTest answers)
        int answered = today.getDay() == 1 ? 2 : 1;
        // Example: on the 1st, answered is 2 and none is 3; on the 2nd, answered is 1 and answered
        // + 1 is today, so none skips to 3; on any later day they are 1 and 2.
        int none = answered + 1 == today.getDay() ? answered + 2 : answered + 1;
        // CalendarDay's month is zero-based here, hence the + 1 for the yyyy-MM-dd dayTime the
        // backend takes.
        String day = String.format("%d-%02d-%02d", today.getYear(), today.getMonth() + 1, answered);
        // 李红梅 answered that day's question wrongly, as the app's answer screen posts it
        JSONObject question = post("dailyQuestion", "{\"dayTime\":\"" + day + "\"}").getJSONObject("body");
        String wrong = null;
        // Keeps the last option whose tilte differs from the answer, so wrong ends up as some
        // other option; it would stay null if every option equalled the answer.
        for (Object option : question.getJSONArray("options")) {
            if (!question.getString("answer").equals(((JSONObject) option).getString("tilte"))) {
                wrong = ((JSONObject) option).getString("tilte");
            }
        }
        // The answer is stored for the chosen past day rather than today, which leaves today's
        // answer from the job test untouched.
        post("answerQuestion", "{\"communistId\":\"1002\",\"orgId\":\"11\",\"orgChainId\":\"1,11\",\"questionId\":\"" + question.getString("questionId")
                + "\",\"dayTime\":\"" + day + "\",\"answer\":\"" + wrong + "\",\"state\":\"2\"}");

        QuestionCalendarActivity calendar = DailyQuestionJobTest.calendar("1002", "李红梅", true);
        // The day with no answer must start nothing; tapping it first also leaves the
        // started-activity queue empty for the next check.
        assertFalse(DailyQuestionJobTest.tapDay(calendar, CalendarDay.from(today.getYear(), today.getMonth(), none)));
        assertTrue(DailyQuestionJobTest.tapDay(calendar, CalendarDay.from(today.getYear(), today.getMonth(), answered)));
        // Unlike tapDay's peek, this takes the started intent and checks that it names the details
        // screen.
        assertEquals(QuestionDetailsActivity.class.getName(), shadowOf(calendar).getNextStartedActivity().getComponent().getClassName());
    }
}
