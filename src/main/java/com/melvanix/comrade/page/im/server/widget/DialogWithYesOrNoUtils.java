/*
 * Shared helper that builds a titled dialog with one text field. Only the confirm button acts,
 * handing the trimmed text to DialogCallBack.executeEditEvent; cancel just closes the dialog.
 */
package com.melvanix.comrade.page.im.server.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

/**
 * 互动模块的确认框
 */
public class DialogWithYesOrNoUtils {

    private static DialogWithYesOrNoUtils instance;

    /**
     * Lazily created shared instance; it holds no state, so every call builds a fresh dialog.
     */
    public static DialogWithYesOrNoUtils getInstance() {
        if (instance == null) {
            instance = new DialogWithYesOrNoUtils();
        }
        return instance;
    }

    /**
     * 带输入框的对话框：hint 为输入提示，title 为标题；点“确定”把输入的文字交给 executeEditEvent
     */
    public void showEditDialog(Context context, String hint, String title, final DialogCallBack callBack) {
        final EditText editText = new EditText(context);
        editText.setHint(hint);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(editText)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimmed, so input of only spaces arrives as an empty string, never null.
                        callBack.executeEditEvent(editText.getText().toString().trim());
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Only executeEditEvent is called from this class; implementers must still supply the other
     * two methods.
     */
    public interface DialogCallBack {
        void executeEvent();

        void updatePassword(String oldPassword, String newPassword);

        void executeEditEvent(String editText);
    }
}
