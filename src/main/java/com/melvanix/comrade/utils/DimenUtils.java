/*
 * Turns dp into whole pixels using the display density.
 */
package com.melvanix.comrade.utils;

import android.content.Context;

/**
 * Converts sizes given in dp to pixels for views sized in code.
 */
public class DimenUtils {

    /**
     * dp 转 px, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // For 3 dp at density 1.5: 4.5 + 0.5 = 5.0, cast to 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
