/*
 * Turns counts and milliseconds into short display values.
 */
package com.melvanix.comrade.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats counts and durations for display.
 */
public class SetNumberUtils {

    /**
     * 数量显示: below ten thousand the whole number ("9999"), from there in units of 万 with one
     * decimal ("1.2万").
     */
    public static String setNumber(double number) {
        if (number < 10000) {
            return String.valueOf((long) number);
        }
        // 12345 gives 1.2345, rounded to 1.2; 20000 gives 2.0, which stripTrailingZeros and
        // toPlainString print as 2, giving "2万".
        BigDecimal wan = new BigDecimal(number / 10000).setScale(1, RoundingMode.HALF_UP);
        return wan.stripTrailingZeros().toPlainString() + "万";
    }

    /**
     * 毫秒转秒, rounded: a recording of 2600 ms counts as 3 s.
     */
    public static long setRound(long millis) {
        // Math.round rounds half up, so 2500 ms gives 3.
        return Math.round(millis / 1000.0);
    }
}
