/*
 * Shows a confirmation dialog with a title and a single confirm action for a forced end of a
 * broadcast. Pressing ok first calls the ResultListener and then dismisses. Only the four-argument
 * constructor sets the title and listener; the one-argument constructor leaves both null, and ok
 * calls the listener without a check.
 */
package com.melvanix.comrade.page.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.DialogTitleNocancleBinding;

/**
 * 强制下播确认
 */
public class CoerceDialog extends Dialog {
    private Context mContext;
    private DialogTitleNocancleBinding inflate;
    private String title;
    private ResultListener resultListener;

    public interface ResultListener {
        void onCallBack();
    }

    /**
     * Leaves title and resultListener null, so ok must not be reached on a dialog built this way.
     */
    public CoerceDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public CoerceDialog(@NonNull Context context, @StyleRes int themeResId, ResultListener resultListener, String title) {
        super(context, themeResId);
        this.mContext = context;
        this.title = title;
        this.resultListener = resultListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_title_nocancle, null, false);
        inflate.setClick(this);
        inflate.title.setText(title);
        setContentView(inflate.getRoot());
    }

    public void ok(View view) {
        // The callback runs while the dialog is still showing, and the dismiss comes afterwards.
        resultListener.onCallBack();
        dismiss();
    }

}
