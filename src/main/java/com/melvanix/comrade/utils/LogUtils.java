/*
 * Writes info-level messages to the Android log only while isDebug is true.
 */
package com.melvanix.comrade.utils;

import android.util.Log;

/**
 * Debug logging that can be switched off in one place.
 */
public class LogUtils {

    /**
     * 是否打印日志
     */
    public static boolean isDebug = true;

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }
}
