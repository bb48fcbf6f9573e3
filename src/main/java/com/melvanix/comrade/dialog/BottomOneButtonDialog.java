/*
 * Shows a dialog with a single button. The message and button label come in through the
 * constructor and are applied in onCreate. The button only dismisses the dialog, and no result
 * goes back to the caller.
 */
package com.melvanix.comrade.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.DialogSnapshotBinding;

public class BottomOneButtonDialog extends Dialog {

    private DialogSnapshotBinding inflate;
    private Context mContext;
    private String content;
    private String ok;

    public BottomOneButtonDialog(@NonNull Context context, @StyleRes int themeResId,
                                 String content, String ok) {
        super(context, themeResId);
        mContext = context;
        this.content = content;
        this.ok = ok;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The views are inflated through data binding, and the root is not attached, because
        // setContentView attaches it below.
        inflate = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_snapshot, null, false);
        inflate.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The text is set in onCreate from the constructor values, so changing the fields after
        // the dialog is created has no effect.
        inflate.tvContent.setText(content);
        inflate.tvOk.setText(ok);
        setContentView(inflate.getRoot());
    }
}
