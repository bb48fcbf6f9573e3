/*
 * Shows a text-size picker with three options, 14, 17 and 20, whose colours follow the day or
 * night mode given at construction. The constructor first paints the base colours for that mode.
 * The method for the current size then overrides the three option colours and swaps the option
 * images, so the chosen option uses pic_size2 and the others pic_size1. Tapping an option reports
 * its size through sizeListener and then repaints the selection; the popup stays open until cancel
 * is tapped. The mode is read only at construction and nothing here changes it.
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

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.PpwindowsStudyContentSizeBinding;

public class StudyContentSizePopup extends PopupWindow {
    private PpwindowsStudyContentSizeBinding binding;
    private Context context;
    /**
     * Holds the size passed in; after that the selection is tracked only through the views.
     */
    private int texteSize;
    private boolean mPattern;
    private sizeListener listener;


    public StudyContentSizePopup(Context context, boolean Pattern, int textSize, sizeListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.mPattern = Pattern;
        this.texteSize = textSize;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ppwindows_study_content_size, null, false);
        binding.setClick(this);
        setContentView(binding.getRoot());
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        // Consumes ACTION_OUTSIDE so PopupWindow's outside-touch handling is skipped; every other
        // event passes through by returning false.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });

        // Order matters: the size methods below override the option colours set here, so swapping
        // the two steps would lose the highlight.
        if (Pattern) {
            setDayTime();
        } else {
            setNight();
        }

        // Any other size leaves no option highlighted. The images stay as inflated and all three
        // labels keep the base colour, e.g. 16 in day mode shows all three in color_999999.
        if (textSize == 14) {
            setTextSize14();
        } else if (textSize == 17) {
            setTextSize17();
        } else if (textSize == 20) {
            setTextSize20();
        }
    }

    //    夜间模式
    private void setNight() {
        binding.topLl.setBackgroundResource(R.color.color_212121);
        binding.cancel.setBackgroundResource(R.color.color_252525);
        binding.cancel.setTextColor(context.getResources().getColor(R.color.color_cccccc));
        binding.little.setTextColor(context.getResources().getColor(R.color.color_666666));
        binding.centre.setTextColor(context.getResources().getColor(R.color.color_666666));
        binding.big.setTextColor(context.getResources().getColor(R.color.color_666666));
    }

    //    日间模式
    private void setDayTime() {
        binding.topLl.setBackgroundResource(R.color.color_f2f2f2);
        binding.cancel.setBackgroundResource(R.color.color_ffffff);
        binding.cancel.setTextColor(context.getResources().getColor(R.color.color_000000));
        binding.little.setTextColor(context.getResources().getColor(R.color.color_999999));
        binding.centre.setTextColor(context.getResources().getColor(R.color.color_999999));
        binding.big.setTextColor(context.getResources().getColor(R.color.color_999999));
    }

    /**
     * Each size method follows one pattern: the selected label gets color_000000 by day or
     * color_cccccc at night, and the others get color_999999 or color_666666. E.g. 17 at night
     * gives little and big color_666666 and centre color_cccccc.
     */
    private void setTextSize14() {
        binding.littleImg.setImageResource(R.mipmap.pic_size2);
        binding.centreImg.setImageResource(R.mipmap.pic_size1);
        binding.bigImg.setImageResource(R.mipmap.pic_size1);
        if (mPattern) {
            binding.little.setTextColor(context.getResources().getColor(R.color.color_000000));
            binding.centre.setTextColor(context.getResources().getColor(R.color.color_999999));
            binding.big.setTextColor(context.getResources().getColor(R.color.color_999999));
        } else {
            binding.little.setTextColor(context.getResources().getColor(R.color.color_cccccc));
            binding.centre.setTextColor(context.getResources().getColor(R.color.color_666666));
            binding.big.setTextColor(context.getResources().getColor(R.color.color_666666));
        }
    }

    private void setTextSize17() {
        binding.littleImg.setImageResource(R.mipmap.pic_size1);
        binding.centreImg.setImageResource(R.mipmap.pic_size2);
        binding.bigImg.setImageResource(R.mipmap.pic_size1);
        if (mPattern) {
            binding.little.setTextColor(context.getResources().getColor(R.color.color_999999));
            binding.centre.setTextColor(context.getResources().getColor(R.color.color_000000));
            binding.big.setTextColor(context.getResources().getColor(R.color.color_999999));
        } else {
            binding.little.setTextColor(context.getResources().getColor(R.color.color_666666));
            binding.centre.setTextColor(context.getResources().getColor(R.color.color_cccccc));
            binding.big.setTextColor(context.getResources().getColor(R.color.color_666666));
        }
    }

    private void setTextSize20() {
        binding.littleImg.setImageResource(R.mipmap.pic_size1);
        binding.centreImg.setImageResource(R.mipmap.pic_size1);
        binding.bigImg.setImageResource(R.mipmap.pic_size2);
        if (mPattern) {
            binding.little.setTextColor(context.getResources().getColor(R.color.color_999999));
            binding.centre.setTextColor(context.getResources().getColor(R.color.color_999999));
            binding.big.setTextColor(context.getResources().getColor(R.color.color_000000));
        } else {

            binding.little.setTextColor(context.getResources().getColor(R.color.color_666666));
            binding.centre.setTextColor(context.getResources().getColor(R.color.color_666666));
            binding.big.setTextColor(context.getResources().getColor(R.color.color_cccccc));
        }
    }


    /**
     * Option taps do not dismiss, so the user sees the new highlight; the listener is told before
     * the views repaint.
     */
    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.little_ll:
                listener.onClick(14);
                setTextSize14();
                break;
            case R.id.centre_ll:
                listener.onClick(17);
                setTextSize17();
                break;
            case R.id.big_ll:
                listener.onClick(20);
                setTextSize20();
                break;
        }
    }

    /**
     * onClick receives the chosen size: 14, 17 or 20.
     */
    public interface sizeListener {
        public void onClick(int str);
    }

}
