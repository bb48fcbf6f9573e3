/*
 * Shows a fixed full-screen layout with a transparent background and wires no click handling here,
 * so it stays open until the caller dismisses it.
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
import com.melvanix.comrade.databinding.PpwindowsMaplogoBinding;
import com.melvanix.comrade.login.bean.QuestionWeekAnswerBean;

public class MapLogoPopup extends PopupWindow {

    private Context context;
    private PpwindowsMaplogoBinding binding;
    private QuestionWeekAnswerBean.BodyBean bean;

    public MapLogoPopup(Context context, QuestionWeekAnswerBean.BodyBean bean) {
        super(context);
        this.context = context;
        this.bean = bean;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ppwindows_maplogo, null, false);

        setContentView(binding.getRoot());

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());
        // Because the window is not focusable, key events such as back stay with the window
        // underneath; outside touches are consumed by the interceptor below.
        setFocusable(false);
        setOutsideTouchable(true);
        setTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for ACTION_OUTSIDE keeps the default outside-tap dismissal from
                // running; all other events return false and are delivered normally.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });
    }

}
