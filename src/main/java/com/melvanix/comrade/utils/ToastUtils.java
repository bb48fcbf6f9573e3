/*
 * Shows short text messages and keeps the most recent toast in a static field, so the next call
 * can cancel it before showing its own.
 */
package com.melvanix.comrade.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts. Each caller passes its own Context; the application context is used so a
 * toast may outlive the screen that showed it.
 */
public class ToastUtils {

    private static Toast toast;

    /**
     * The previous toast is cancelled first, so quick repeats do not queue up.
     */
    public static void showToast(Context context, String msg) {
        if (context == null || msg == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Looks up the string resource with the caller's context, then goes through the text version
     * and its cancelling.
     */
    public static void showToast(Context context, int resId) {
        if (context == null) {
            return;
        }
        showToast(context, context.getString(resId));
    }
}
