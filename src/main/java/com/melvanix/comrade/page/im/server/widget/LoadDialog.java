/*
 * Keeps at most one loading dialog, plus the context that opened it, in static fields. show
 * replaces any dialog already showing, and dismiss acts only for that same context, so one page
 * cannot close another page's dialog.
 */
package com.melvanix.comrade.page.im.server.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.melvanix.comrade.http.OkHttpUtils;

/**
 * 互动页面的加载框，同一时间只有一个。
 */
public class LoadDialog {

    private static Dialog dialog;
    private static Context owner;

    public static void show(Context context) {
        // A finishing activity cannot host a new dialog, so showing is skipped.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = OkHttpUtils.getDialog(context, false, "加载中...");
        owner = context;
        dialog.show();
    }

    /**
     * 只关闭由该页面打开的加载框
     */
    public static void dismiss(Context context) {
        if (dialog != null && owner == context) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
            owner = null;
        }
    }
}
