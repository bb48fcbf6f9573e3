/*
 * Shows a drop-down menu of three report actions, sized to its content and placed below an anchor
 * with a leftward shift. Taps are forwarded to an optional MenuListener, and then the menu closes.
 * showOrHideOverflow toggles the menu. Because the popup is its own dismiss listener, every close,
 * whether from a tap, an outside touch or the back key, reaches MenuListener.onDismiss.
 */
package com.melvanix.comrade.ppWindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.melvanix.comrade.R;
import com.melvanix.comrade.utils.DimenUtils;

public class ReportTopPopupWindows extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    private Context context;
    private MenuListener menuListener;

    public ReportTopPopupWindows(Context context) {
        this.context = context;
        View contentView = View.inflate(context, R.layout.ppwindow_report_top, null);
        setContentView(contentView);
        // measure(0, 0) passes an UNSPECIFIED spec of size 0 for both axes, so the measured width
        // is the layout's natural width, which becomes the window width on the next line.
        contentView.measure(0, 0);
        setWidth(contentView.getMeasuredWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        BitmapDrawable dw = new BitmapDrawable();
        setBackgroundDrawable(dw);
        // Applies the AnimTools style when the window is shown and hidden.
        setAnimationStyle(R.style.AnimTools);
        View write_report_month = contentView.findViewById(R.id.write_report_month);
        View write_report_year = contentView.findViewById(R.id.write_report_year);
        View like_report = contentView.findViewById(R.id.like_report);
        write_report_month.setOnClickListener(this);
        write_report_year.setOnClickListener(this);
        like_report.setOnClickListener(this);
        setOnDismissListener(this);
    }

    /**
     * 点击overflow按钮时弹出，或者隐藏PopupWindow
     *
     * @return 如果弹出，置返回true，否则显示false
     */
    public boolean showOrHideOverflow(View anchor) {
        // From hidden, a call shows the menu and returns true, and the next call dismisses it and
        // returns false. The x offset of -85dp moves the popup left of the anchor's left edge, and
        // dip2px converts that offset for the device density.
        boolean showing = isShowing();
        if (!showing) {
            showAsDropDown(anchor, -DimenUtils.dip2px(context, 85), 0);
        } else {
            dismiss();
        }
        return !showing;
    }

    @Override
    public void onClick(View v) {
        // Each case checks the listener first; ids not listed still reach the dismiss below.
        switch (v.getId()) {
            case R.id.write_report_year:
                if (menuListener != null) {
                    menuListener.onWriteReportYear(v);
                }
                break;

            case R.id.write_report_month:
                if (menuListener != null) {
                    menuListener.onWriteReportMonth(v);
                }
                break;

            case R.id.like_report:
                if (menuListener != null) {
                    menuListener.onLikeReport(v);
                }
                break;
        }
        // Runs for every tap, so each choice closes the menu, which in turn triggers onDismiss.
        dismiss();

    }


    /**
     * 设置监听
     */
    public void setOnMenuClickListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    public interface MenuListener {

        void onWriteReportYear(View v);

        void onWriteReportMonth(View v);

        void onLikeReport(View v);

        void onDismiss();
    }

    /**
     * PopupWindow invokes this for every dismissal because of the registration in the constructor.
     */
    @Override
    public void onDismiss() {
        if (menuListener != null) {
            menuListener.onDismiss();
        }

    }

}
