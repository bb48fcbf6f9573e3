/*
 * Shows short toasts either from text or from a string resource id; the two overloads differ only
 * in how the message is given.
 */
package com.melvanix.comrade.page.im.server.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 互动模块的短提示
 */
public class NToast {

    public static void shortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void shortToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
