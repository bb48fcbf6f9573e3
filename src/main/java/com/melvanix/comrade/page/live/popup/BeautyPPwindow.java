/*
 * Shows a full-screen popup with three seek bars for beauty, whitening and reddening, and passes
 * each user drag to an OnPopWindowClickListener. The setters move the bars to values the caller
 * kept, and nothing is echoed back, because onProgressChanged ignores changes not made by the
 * user. A tap on the root view closes the popup and then tells the listener which view was tapped.
 */
package com.melvanix.comrade.page.live.popup;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.PopupwindowBeautyBinding;

/**
 * 直播美颜设置：美颜、美白、红润三个滑块，取值 0~10，拖动即回调
 */
public class BeautyPPwindow extends PopupWindow {

    private Context context;
    private PopupwindowBeautyBinding binding;
    private OnPopWindowClickListener listener;

    public BeautyPPwindow(Context context, OnPopWindowClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popupwindow_beauty, null, false);

        binding.sbBeauty.setOnSeekBarChangeListener(seekBarChangeListener);
        binding.sbWhiten.setOnSeekBarChangeListener(seekBarChangeListener);
        binding.sbRedden.setOnSeekBarChangeListener(seekBarChangeListener);
        // 点击滑块以外的区域关闭
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is called after dismiss, so it sees the popup already closed.
                BeautyPPwindow.this.listener.onPopWindowClickListener(v);
            }
        });

        setContentView(binding.getRoot());
        // Full width and height make the root view cover the whole window, so the root click
        // listener catches every tap that does not land on a bar.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Skips changes made in code, so the three setters never send a value back to the
            // listener.
            if (!fromUser) {
                return;
            }
            switch (seekBar.getId()) {
                case R.id.sb_beauty:
                    // progress is an int but the listener takes a float, so 7 arrives as 7.0.
                    listener.onBeautyClickListener(progress);
                    break;
                case R.id.sb_whiten:
                    listener.onWhitenClickListener(progress);
                    break;
                case R.id.sb_redden:
                    listener.onReddenClickListener(progress);
                    break;
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    /**
     * 显示在屏幕底部
     */
    public void show() {
        // context must be an Activity; any other Context throws ClassCastException here.
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void setBeautyProgress(float beauty) {
        // Math.round maps a float to the nearest bar step, so 4.6 sets 5 and 4.4 sets 4.
        binding.sbBeauty.setProgress(Math.round(beauty));
    }

    public void setMhitenProgress(float whiten) {
        binding.sbWhiten.setProgress(Math.round(whiten));
    }

    public void setReddenProgress(float redden) {
        binding.sbRedden.setProgress(Math.round(redden));
    }

    public interface OnPopWindowClickListener {
        void onPopWindowClickListener(View v);

        void onBeautyClickListener(float beauty);

        void onReddenClickListener(float redden);

        void onWhitenClickListener(float whiten);
    }
}
