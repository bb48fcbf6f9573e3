/*
 * Shows a small popup holding a 180-second countdown label. The timer is created with the object
 * but only runs after restart(). Each one-second tick writes the whole seconds left into the
 * label. When time runs out the listener fires and the popup dismisses itself, while oncancel
 * stops the countdown without dismissing.
 */
package com.melvanix.comrade.ppWindows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class VoicePopupWindows extends PopupWindow {
    View mContentView;
    private voiceListener listener;
    private LayoutInflater mInflater;
    private TextView viceo_img;
    private long timeData;
    private String time;

    public interface voiceListener {
        public void onClick();
    }

    Context mContext;

    public VoicePopupWindows(Context context, voiceListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
        mInflater = (LayoutInflater) this.mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentView = mInflater.inflate(R.layout.ppwindows_voice, null);
        setContentView(mContentView);
        setWidth(LayoutParams.WRAP_CONTENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.dialog);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        // Consumes ACTION_OUTSIDE so PopupWindow's own outside-touch handling is skipped; other
        // events pass through.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });
        // viceo_img is looked up here, before any tick can reach it, because the timer only runs
        // once restart() is called.
        initView();
        initListener();
    }

    public void oncancel() {
        timer.cancel();
    }

    public void restart() {
        timer.start();
    }

    /**
     * 180000 ms in total, in 1000 ms steps. start() always begins from the full 180 s, so
     * restart() after oncancel counts from the top, not from where it stopped.
     */
    private CountDownTimer timer = new CountDownTimer(180000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, e.g. 125400 ms left shows "125s".
            viceo_img.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // The listener runs before dismiss, so it sees the popup still showing.
            listener.onClick();
            dismiss();
        }
    };

    private void initView() {
        viceo_img = (TextView) mContentView.findViewById(R.id.voice_time);
    }

    private void initListener() {

    }

    public void setTimeData(long time) {
        this.timeData = time;
    }
}
