/*
 * Shows a menu popup for a study-content screen with a day/night toggle and font, feedback and
 * share entries, styled for the mode passed in. The constructor inflates the data-bound layout and
 * registers this popup as the binding's click handler, so taps in the layout reach onMyClick. It
 * then paints either the day or the night colours. onMyClick dismisses the popup for every entry
 * except cancel's plain dismiss; the toggle also flips the mode stored in AppCache and reports the
 * new mode, and each other entry reports a numeric code to the caller.
 */
package com.melvanix.comrade.ppWindows;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.melvanix.comrade.AppCache;
import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.PpwindowsStudyContentMoreBinding;

public class StudyContentMorePopup extends PopupWindow {
    private PpwindowsStudyContentMoreBinding binding;
    private Context context;
    /**
     * True means day mode. The toggle flips it, so a second toggle on the same instance switches
     * back.
     */
    private boolean mPattern;
    private moreListener listener;

    public StudyContentMorePopup(Context context, boolean Pattern, moreListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.mPattern = Pattern;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ppwindows_study_content_more, null, false);
        binding.setClick(this);
        setContentView(binding.getRoot());
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // An empty ColorDrawable gives the window a transparent background.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        // Consumes ACTION_OUTSIDE events so PopupWindow's own handling never sees them; returning
        // false passes every other event on.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });
        // The colours are set here only; the layout's own values apply until one of these methods
        // runs.
        if (Pattern) {
            setDayTime();
        } else {
            setNightTime();
        }
    }

    //    日间模式
    private void setDayTime() {
        binding.topLl.setBackgroundResource(R.color.color_f2f2f2);
        binding.cancel.setBackgroundResource(R.color.color_ffffff);
        binding.night.setTextColor(context.getResources().getColor(R.color.color_666666));
        binding.cancel.setTextColor(context.getResources().getColor(R.color.color_000000));
        binding.font.setTextColor(context.getResources().getColor(R.color.color_666666));
        binding.error.setTextColor(context.getResources().getColor(R.color.color_666666));
        binding.share.setTextColor(context.getResources().getColor(R.color.color_666666));
        // The icon and label name the mode the toggle switches to, not the current one;
        // setNightTime does the reverse.
        binding.nightOrDay.setImageResource(R.mipmap.icon_more_night);
        binding.night.setText("夜间模式");
    }

    //    夜间模式
    private void setNightTime() {
        binding.nightOrDay.setImageResource(R.mipmap.icon_more_morning);
        binding.night.setText("日间模式");
        binding.topLl.setBackgroundResource(R.color.color_212121);
        binding.cancel.setBackgroundResource(R.color.color_252525);
        binding.night.setTextColor(context.getResources().getColor(R.color.color_999999));
        binding.cancel.setTextColor(context.getResources().getColor(R.color.color_cccccc));
        binding.font.setTextColor(context.getResources().getColor(R.color.color_999999));
        binding.error.setTextColor(context.getResources().getColor(R.color.color_999999));
        binding.share.setTextColor(context.getResources().getColor(R.color.color_999999));
    }

    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.night_ll://夜间模式
                // mPattern true means day is showing, so this branch switches to night. AppCache
                // stores false for night and true for day, matching mPattern.
                if (mPattern) {//当前日间模式
                    mPattern = false;
                    setNightTime();
                    AppCache.getInstance().setNightOrDay(false);
                } else {
                    AppCache.getInstance().setNightOrDay(true);
                    mPattern = true;
                    setDayTime();
                }
                // The popup is dismissed before the listener hears of the change.
                dismiss();
                // Reports the new mode, e.g. leaving day mode reports false.
                listener.onNight(mPattern);
                break;
            case R.id.font_ll://Font
                dismiss();
                // Codes sent to onClick: 1 for font, 2 for feedback, 3 for share.
                listener.onClick(1);
                break;
            case R.id.error_ll://问题反馈

                dismiss();
                listener.onClick(2);
                break;
            case R.id.share_ll://分享
                dismiss();
                listener.onClick(3);
                break;
        }
    }

    public interface moreListener {
        public void onClick(int str);

        public void onNight(boolean yesOrNo);
    }

}
