/*
 * Sets the status bar colour on Lollipop and later and picks the icon shade from that colour's
 * brightness; older systems are left untouched.
 */
package com.melvanix.comrade.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar for screens with their own title bar colour.
 */
public class StatusBarCompat {

    /**
     * Sets the status bar to statusColor. On a light colour (such as white) the bar's icons are
     * switched to dark where the system allows it, so they stay readable.
     */
    public static void compat(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // A translucent status bar would cover the colour, and setStatusBarColor takes effect only
        // when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            // The existing flags are read and only the light-status bit is changed, so other UI
            // flags stay as they were.
            int flags = decor.getSystemUiVisibility();
            // Weighted brightness from 0 to 1: white gives 1.0 and dark icons; pure red gives
            // 0.299 and light icons. Alpha is ignored.
            double luminance = (0.299 * Color.red(statusColor) + 0.587 * Color.green(statusColor)
                    + 0.114 * Color.blue(statusColor)) / 255;
            if (luminance > 0.5) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
