package com.melvanix.comrade.page.main;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.page.main.activity.QuestionCalendarActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class DailyQuestionRulesTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void aDayWithNoQuestionOpensNothing() {
        QuestionCalendarActivity calendar = DailyQuestionJobTest.calendar("1001", "张建国", true);
        CalendarDay today = CalendarDay.today();
        CalendarDay other = CalendarDay.from(today.getYear(), today.getMonth(), today.getDay() == 1 ? 2 : 1);
        assertFalse(DailyQuestionJobTest.tapDay(calendar, other));
    }
}
