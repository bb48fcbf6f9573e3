/*
 * Fills a full-screen summary layout from a QuestionWeekAnswerBean.BodyBean once, in the
 * constructor, and hands close and share taps to a questionListener. The popup never dismisses
 * itself, so the listener or the caller must close it.
 */
package com.melvanix.comrade.ppWindows;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.PpwindowsQuestionEverydayBinding;
import com.melvanix.comrade.login.bean.QuestionWeekAnswerBean;

public class EveryDayQuestionPopup extends PopupWindow {

    private Context context;
    private PpwindowsQuestionEverydayBinding binding;
    private questionListener listener;
    private QuestionWeekAnswerBean.BodyBean bean;

    public EveryDayQuestionPopup(Context context, QuestionWeekAnswerBean.BodyBean bean, questionListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.bean = bean;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ppwindows_question_everyday, null, false);
        binding.setClick(this);

        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // The name gets a fixed suffix. The three counts go through String.valueOf, so numeric
        // values are shown as text instead of going to the setText(int) overload, which expects a
        // resource id.
        binding.name.setText(bean.getName() + "同志");
        binding.numberLastWeek.setText(String.valueOf(bean.getAll()));
        binding.numberYes.setText(String.valueOf(bean.getCorrect()));
        binding.numberNo.setText(String.valueOf(bean.getLeak()));

        // getLv is used directly as the progress value, so it is read against the bar's maximum.
        binding.progressBar.setProgress(bean.getLv());

        setBackgroundDrawable(new ColorDrawable());
        // The window is neither focusable nor outside-touchable, so neither outside taps nor the
        // back key close it; only the listener path does.
        setFocusable(false);
        setOutsideTouchable(false);

        setTouchable(true);
    }

    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                listener.onClick();
                break;
            case R.id.share_rl:
                // Passes binding.item rather than the tapped share view, so the listener receives
                // that bound view.
                listener.onShareClick(binding.item);
                break;
        }
    }

    public interface questionListener {
        void onClick();

        void onShareClick(View view);
    }

}
