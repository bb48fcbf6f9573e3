/*
 * Thin wrapper passing error messages straight to Log.e with the given tag.
 */
package com.melvanix.comrade.page.im.server.utils;

import android.util.Log;

/**
 * 互动模块日志
 */
public class NLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
