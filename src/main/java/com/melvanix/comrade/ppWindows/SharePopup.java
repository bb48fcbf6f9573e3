/*
 * Shows a share chooser in a full-width, content-high popup. onMyClick maps each target view to an
 * integer code for the shareListener, and the cancel view closes the popup. A day/night flag picks
 * one of two styling methods at construction.
 */
package com.melvanix.comrade.ppWindows;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.PpwindowsShareBinding;

public class SharePopup extends PopupWindow {

    private Context context;
    private PpwindowsShareBinding binding;
    private shareListener listener;
    private boolean mPattern;

    public SharePopup(Context context, boolean mPattern, shareListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.mPattern = mPattern;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ppwindows_share, null, false);
        binding.setClick(this);

        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);

        setTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consumes outside taps so they do not dismiss the popup; other events return
                // false.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });

        if (mPattern) {
            setDayTime();
        } else {
            setNightTime();
        }

    }

    private void setNightTime() {

    }

    private void setDayTime() {

    }

    /**
     * The codes by view are circle_ll 0, friend_ll 2, weixin_ll 3 and qq_ll 4, and no view sends
     * 1. Target taps leave the popup open, so the listener or the caller decides when to dismiss.
     */
    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.circle_ll:
                listener.onClick(0);
                break;
            case R.id.friend_ll:
                listener.onClick(2);
                break;
            case R.id.weixin_ll:
                listener.onClick(3);
                break;
            case R.id.qq_ll:
                listener.onClick(4);
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    /**
     * Receives only the four codes sent by onMyClick; the listener is used without a null check.
     */
    public interface shareListener {
        void onClick(int type);
    }

}
