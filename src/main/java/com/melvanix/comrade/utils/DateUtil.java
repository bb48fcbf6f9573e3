/*
 * Formats the current time or re-formats a server time string. Every call builds a new
 * SimpleDateFormat in Locale.CHINA, so no formatter is shared between threads.
 */
package com.melvanix.comrade.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for times shown on screen and sent to the server.
 */
public class DateUtil {

    /**
     * The form in which the server sends times and the app sends them back.
     */
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 当前时间按指定格式
     */
    public static String getCurDateStr(String pattern) {
        // An invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException, which is not caught here.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentTime() {
        return getCurDateStr(DEFAULT_PATTERN);
    }

    /**
     * 获取年份
     */
    public static int getYear(Date date) {
        // Calendar.getInstance uses the default time zone, so the year is the one on the device's
        // local clock.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Re-formats a server time given in the default pattern, for example "2019-03-08 14:05:31"
     * with "yyyy-MM-dd HH:mm" gives "2019-03-08 14:05". A null or unreadable time is returned as
     * it came ("" for null), so the screen still shows something.
     */
    public static String formatDefault2Define(String time, String pattern) {
        if (time == null) {
            return "";
        }
        try {
            // Only ParseException is caught; an invalid target pattern still throws from the
            // second formatter.
            Date date = new SimpleDateFormat(DEFAULT_PATTERN, Locale.CHINA).parse(time);
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        } catch (ParseException e) {
            return time;
        }
    }
}
