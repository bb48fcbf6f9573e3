/*
 * Shows a dialog for one audience member, labelled with the given name-and-duty text, that offers
 * mute or cancel. Choosing mute opens a MuteDialog for the same text and closes this one; the
 * minutes picked there are relayed unchanged to the ResultListener given to the constructor.
 * Cancel closes the dialog with no callback.
 */
package com.melvanix.comrade.page.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.DialogAudienceChatBinding;

/**
 * 观众禁言的点击框
 */
public class AudienceDialog extends Dialog {
    private Context mContext;
    private DialogAudienceChatBinding inflate;
    private String nameAndDuty;
    private ResultListener resultListener;

    public interface ResultListener {
        void onIsMuteTimeCallBack(int minutes);
    }

    public AudienceDialog(Context context, @StyleRes int themeResId, ResultListener resultListener, String nameAndDuty) {
        super(context, themeResId);
        this.mContext = context;
        this.resultListener = resultListener;
        this.nameAndDuty = nameAndDuty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, because setContentView below installs the
        // root view.
        inflate = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_audience_chat, null, false);
        // Hands this dialog to the layout's binding as its click target.
        inflate.setClick(this);
        inflate.name.setText(nameAndDuty);
        setContentView(inflate.getRoot());
    }

    public void muteThe(View view) {//禁言
        MuteDialog dialog = new MuteDialog(mContext, R.style.dialog, new MuteDialog.ResultListener() {
            @Override
            public void onIsMuteTimeCallBack(int minutes) {
                // The listener is called without a null check, so the constructor must be given a
                // non-null one before a time is picked.
                resultListener.onIsMuteTimeCallBack(minutes);
            }
        }, nameAndDuty);
        // Touching outside will not close the time picker, so the user must pick a time or cancel.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The picker is shown first and this dialog then closes, so only the picker stays on
        // screen and it still holds its own reference to the relay listener.
        dismiss();
    }

    /**
     * Overloads Dialog.cancel() rather than overriding it; it calls dismiss directly, so any
     * OnCancelListener is not run.
     */
    public void cancel(View view) {//取消
        dismiss();
    }
}
