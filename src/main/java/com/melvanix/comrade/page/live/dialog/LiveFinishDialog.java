/*
 * Shows the summary when a broadcast ends: duration text plus viewer and like counts, with both
 * counts formatted through SetNumberUtils.setNumber. The values come in through the constructor
 * and are set into the bound views in onCreate. Pressing ok dismisses the dialog and then calls
 * the ResultListener, so the callback runs after the dialog is already closed.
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
import com.melvanix.comrade.databinding.DialogLiveFinishBinding;
import com.melvanix.comrade.utils.SetNumberUtils;

/**
 * 直播结束 强制下播
 */
public class LiveFinishDialog extends Dialog {
    private Context context;
    private ResultListener resultListener;
    private String liveTime;
    /**
     * Counts arrive as doubles and are turned into display text only in onCreate.
     */
    private double lookNum;
    private double applauseNum;
    private DialogLiveFinishBinding binding;

    public interface ResultListener {
        void onCallBack();
    }

    public LiveFinishDialog(@NonNull Context context, @StyleRes int themeResId, ResultListener resultListener, String liveTime, double lookNum, double applauseNum) {
        super(context, themeResId);
        this.context = context;
        this.resultListener = resultListener;
        this.liveTime = liveTime;
        this.lookNum = lookNum;
        this.applauseNum = applauseNum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_live_finish, null, false);
        binding.setClick(this);
        // Both counts go through the same formatter, while liveTime is shown as given.
        binding.lookNum.setText(SetNumberUtils.setNumber(lookNum));
        binding.videoTime.setText(liveTime);
        binding.applauseNum.setText(SetNumberUtils.setNumber(applauseNum));
        setContentView(binding.getRoot());
    }

    public void ok(View view) {//确定
        // Dismiss comes before the callback, the reverse of the order in CoerceDialog.ok.
        dismiss();
        resultListener.onCallBack();
    }
}
