/*
 * Shows the room owner's choices for one chat user: mute, set or revoke room-manager status, or
 * cancel. The flag passed in picks the manager button's label, and mute hands off to a MuteDialog
 * whose chosen minutes go to onIsMuteTimeCallBack. The manager action calls onIsHostCallBack with
 * no argument, so the caller must track whether it is granting or revoking.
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
import com.melvanix.comrade.databinding.DialogHostChatBinding;

/**
 * 房主禁言还是取消房管的点击框
 */
public class HostChatListDialog extends Dialog {
    private Context mContext;
    private DialogHostChatBinding inflate;
    private String nameAndDuty;
    private ResultListener resultListener;
    /**
     * Fixed at construction and never changed here; it decides only which label the manager button
     * shows.
     */
    private boolean isHostManager;//是否是房管

    public interface ResultListener {
        void onIsMuteTimeCallBack(int minutes);

        void onIsHostCallBack();
    }

    public HostChatListDialog(Context context, @StyleRes int themeResId, ResultListener resultListener, String nameAndDuty, boolean isHostManager) {
        super(context, themeResId);
        this.mContext = context;
        this.resultListener = resultListener;
        this.nameAndDuty = nameAndDuty;
        this.isHostManager = isHostManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_host_chat, null, false);
        inflate.setClick(this);
        inflate.name.setText(nameAndDuty);
        // A current manager sees the revoke label and anyone else sees the set label.
        if (isHostManager) {
            inflate.ifHostManager.setText("取消房管");
        } else {
            inflate.ifHostManager.setText("设置房管");
        }
        setContentView(inflate.getRoot());
    }

    public void hostManager(View view) {//设置或者取消房管
        // Swaps the label to the opposite action, but dismiss closes this view right after, and
        // isHostManager itself stays unchanged.
        if (isHostManager) {
            inflate.ifHostManager.setText("设置房管");
        } else {
            inflate.ifHostManager.setText("取消房管");
        }
        // The listener gets no state, so the caller decides between set and revoke from its own
        // record.
        resultListener.onIsHostCallBack();
        dismiss();
    }

    public void cancel(View view) {//取消
        dismiss();
    }

    public void muteThe(View view) {//禁言
        MuteDialog dialog = new MuteDialog(mContext, R.style.dialog, new MuteDialog.ResultListener() {
            @Override
            public void onIsMuteTimeCallBack(int minutes) {
                resultListener.onIsMuteTimeCallBack(minutes);
            }
        }, nameAndDuty);
        // Keeps the time picker open until the user picks or cancels.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // This dialog closes once the picker is shown; the relay listener keeps using
        // resultListener afterwards.
        dismiss();
    }
}
