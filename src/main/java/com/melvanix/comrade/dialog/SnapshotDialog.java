/*
 * Shows a themed dialog whose content is inflated from the dialog_snapshot layout through data
 * binding; tapping its tvOk view dismisses it.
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

public class SnapshotDialog extends Dialog {
    private DialogSnapshotBinding inflate;
    /**
     * Kept from the constructor so onCreate can build a LayoutInflater from the same context the
     * dialog was created with.
     */
    private Context mContext;

    public SnapshotDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, so the binding's root is handed to the
        // dialog by setContentView below.
        inflate = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_snapshot, null, false);
        inflate.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(inflate.getRoot());
    }
}
