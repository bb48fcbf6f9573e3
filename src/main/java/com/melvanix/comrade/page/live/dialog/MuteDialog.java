/*
 * Lets the user pick a mute length for one user, whose name-and-duty text is shown. Each of the
 * three time buttons sends its fixed number of minutes to the ResultListener and closes the
 * dialog, while cancel closes it without a callback. AudienceDialog and HostChatListDialog open it
 * and pass the chosen minutes on to their own listeners.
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
import com.melvanix.comrade.databinding.DialogTimeChooseBinding;

/**
 * 根据不同的按钮发送不同的分钟
 */

public class MuteDialog extends Dialog {
    private Context context;
    private DialogTimeChooseBinding inflate;
    private String nameAndDuty;
    private ResultListener resultListener;

    public interface ResultListener {
        void onIsMuteTimeCallBack(int minutes);
    }

    public MuteDialog(Context context, @StyleRes int themeResId, ResultListener resultListener, String nameAndDuty) {
        super(context, themeResId);
        this.context = context;
        this.resultListener = resultListener;
        this.nameAndDuty = nameAndDuty;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_time_choose, null, false);
        inflate.setClick(this);
        inflate.name.setText(nameAndDuty);
        setContentView(inflate.getRoot());
    }


    /**
     * Dispatches on the clicked view's id: for example, tapping minutes_30 calls
     * onIsMuteTimeCallBack(30) and then dismisses. An id outside the three cases does nothing and
     * leaves the dialog open.
     */
    public void MyClick(View view) {
        switch (view.getId()) {
            case R.id.minutes_5:
                resultListener.onIsMuteTimeCallBack(5);
                dismiss();
                break;
            case R.id.minutes_30:
                resultListener.onIsMuteTimeCallBack(30);
                dismiss();
                break;
            case R.id.minutes_120:
                resultListener.onIsMuteTimeCallBack(120);
                dismiss();
                break;
        }
    }

    /**
     * No minutes are sent, and the dialog that opened this one has already closed, so cancelling
     * here ends the mute flow with no action.
     */
    public void cancel(View view) {//取消
        dismiss();
    }
}
