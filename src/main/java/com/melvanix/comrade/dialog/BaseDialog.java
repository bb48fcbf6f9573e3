/*
 * Extends Dialog with a stored context and an optional listener. The dialog acts as its own click
 * listener, so a click on any view it is set on is passed unchanged to that listener, which tells
 * the buttons apart by view id.
 */
package com.melvanix.comrade.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Base of the app's dialogs: keeps the context and the listener that the dialog's buttons report
 * to. Views that use the dialog itself as their click listener reach the listener with the
 * clicked view, which tells the buttons apart by id.
 */
public class BaseDialog extends Dialog implements View.OnClickListener {

    protected Context context;
    /**
     * Only the three-argument constructor sets this; the other constructors leave it null, and
     * clicks are then dropped.
     */
    protected LeaveMyDialogListener listener;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public BaseDialog(Context context, int theme, LeaveMyDialogListener listener) {
        super(context, theme);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }

    /**
     * 对话框按钮点击
     */
    public interface LeaveMyDialogListener {
        void onClick(View view);
    }
}
