/*
 * Shows a full-screen study-time card filled from a StudyTimeShowBean.BodyBean, with a close
 * control and a share control that both report back through timeListener. The window is neither
 * focusable nor closed by outside touches, so it stays until the caller dismisses it.
 */
package com.melvanix.comrade.ppWindows;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.PpwindowsStudyTimeBinding;
import com.melvanix.comrade.page.main.bean.StudyTimeShowBean;

public class StudyTimePopup extends PopupWindow {
    private PpwindowsStudyTimeBinding binding;
    private Context context;
    private timeListener listener;
    private StudyTimeShowBean.BodyBean bean;

    public StudyTimePopup(Context context, StudyTimeShowBean.BodyBean bean, timeListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.bean = bean;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ppwindows_study_time, null, false);
        binding.setClick(this);
        setContentView(binding.getRoot());
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());

        binding.hintTv.setText(bean.getTitle());
        // The suffix "同志" is appended to the bean's name.
        binding.name.setText(bean.getName() + "同志");
        // timeM gets the hour count and timeS the minute count, each as plain decimal text.
        binding.timeM.setText(String.valueOf(bean.getHour()));
        binding.timeS.setText(String.valueOf(bean.getMinute()));

        setFocusable(false);
        setOutsideTouchable(false);
        setTouchable(true);
    }

    /**
     * Neither branch calls dismiss, so closing is left to the listener. onShareClick receives
     * binding.item, the view the caller can share.
     */
    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                listener.onClick();
                break;
            case R.id.share_rl:
                listener.onShareClick(binding.item);
                break;
        }
    }

    public interface timeListener {
        public void onClick();

        public void onShareClick(View relativeLayout);
    }

}
