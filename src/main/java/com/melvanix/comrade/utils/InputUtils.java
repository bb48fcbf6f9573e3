/*
 * Wraps the InputMethodManager lookup in getManager and uses it to hide, toggle, close or show the
 * soft keyboard; each method does nothing when the service is missing.
 */
package com.melvanix.comrade.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Opens and closes the soft keyboard for search and comment fields.
 */
public class InputUtils {

    private static InputMethodManager getManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 隐藏软键盘
     */
    public static void HideKeyboard(Context context, View view) {
        InputMethodManager imm = getManager(context);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 显示或隐藏软键盘: shows it when hidden and hides it when shown.
     */
    public static void HideOrShowboard(Activity activity) {
        InputMethodManager imm = getManager(activity);
        if (imm != null) {
            // With HIDE_NOT_ALWAYS, a keyboard that was shown with SHOW_FORCED is not hidden by
            // the toggle.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 关闭软键盘 of the view that has focus in the activity, if any.
     */
    public static void closeInputMethod(Activity activity) {
        // No focused view means no window token to hide from, so nothing happens.
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = getManager(activity);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * 弹出软键盘 for view, which takes the focus first.
     */
    public static void showInputMethod(Context context, View view) {
        // showSoftInput acts on the focused view, so focus is enabled and requested first;
        // SHOW_IMPLICIT lets the system decline the request.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = getManager(context);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
