/*
 * Turns millisecond timestamps into readable text for display.
 */
package com.melvanix.comrade.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Formatting used by the location screen.
 */
public class Utils {

    /**
     * Formats a time in milliseconds with the given pattern in the device's time zone; a null or
     * empty pattern means "yyyy-MM-dd HH:mm:ss".
     */
    public static String formatUTC(long time, String pattern) {
        if (pattern == null || pattern.length() == 0) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        // A new formatter is made on each call because SimpleDateFormat keeps internal state, and
        // one instance shared between threads can mix results.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(time);
    }
}
