/*
 * Builds an action menu whose colours follow a day/night flag and shows it centred over an anchor.
 * Taps on its top, comment and report views go to an optional MenuListener. Callers fill the text
 * with setContent, toggle visibility with showOrHideOverflow and register the listener with
 * setOnMenuClickListener. The popup registers itself as its own dismiss listener, so any close is
 * relayed to MenuListener.onDismiss, and every tap on a wired view ends with the window closed.
 */
package com.melvanix.comrade.ppWindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class CommentPopup extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    private Context context;
    private MenuListener menuListener;
    /**
     * True selects the light palette and false the dark one; it is read only in the constructor.
     */
    private boolean mPattern;
    private TextView content;
    private TextView mName;

    public CommentPopup(Context context, boolean mPattern) {
        this.context = context;
        this.mPattern = mPattern;
        View contentView = View.inflate(context, R.layout.ppwindow_comment, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // An empty BitmapDrawable gives the window a non-null background, which lets the
        // outside-touch and focus settings below take effect.
        BitmapDrawable dw = new BitmapDrawable();
        setBackgroundDrawable(dw);
        setFocusable(true);
        setOutsideTouchable(true);

        LinearLayout ll = (LinearLayout) contentView.findViewById(R.id.ll);
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
        TextView report = (TextView) contentView.findViewById(R.id.report);
        TextView comment = (TextView) contentView.findViewById(R.id.comment);
        // mName and content are kept as fields because setContent writes them after construction;
        // the other views are needed only here.
        mName = (TextView) contentView.findViewById(R.id.name);
        View top = contentView.findViewById(R.id.top);
        View oneView = contentView.findViewById(R.id.one_view);
        View twoView = contentView.findViewById(R.id.two_view);
        View threeView = contentView.findViewById(R.id.three_view);


        cancel.setOnClickListener(this);
        report.setOnClickListener(this);
        comment.setOnClickListener(this);
        top.setOnClickListener(this);

        content = (TextView) contentView.findViewById(R.id.content);


        // Registering this object means every dismissal, whatever its cause, reaches onDismiss and
        // from there the MenuListener.
        setOnDismissListener(this);

        // The light palette uses a white panel, dark-grey text and pale dividers, while the else
        // branch uses the bg_black panel with mid-grey text and dividers. Only ll, the three
        // labels and the three divider views are recoloured.
        if (mPattern){
            ll.setBackgroundResource(R.color.color_ffffff);
            cancel.setTextColor(context.getResources().getColor(R.color.color_333333));
            report.setTextColor(context.getResources().getColor(R.color.color_333333));
            comment.setTextColor(context.getResources().getColor(R.color.color_333333));
            oneView.setBackgroundResource(R.color.color_f2f2f2);
            twoView.setBackgroundResource(R.color.color_f2f2f2);
            threeView.setBackgroundResource(R.color.color_f2f2f2);
        }else {
            ll.setBackgroundResource(R.color.bg_black);
            cancel.setTextColor(context.getResources().getColor(R.color.color_666666));
            report.setTextColor(context.getResources().getColor(R.color.color_666666));
            comment.setTextColor(context.getResources().getColor(R.color.color_666666));
            oneView.setBackgroundResource(R.color.color_666666);
            twoView.setBackgroundResource(R.color.color_666666);
            threeView.setBackgroundResource(R.color.color_666666);
        }

    }

    /**
     * The name label is updated only when content is non-null. For example, setContent("abc",
     * "xy") shows "xy：" and "abc", while setContent(null, "xy") leaves the old name in place and
     * clears the content text.
     */
    public void setContent(String content,String name) {
        if (content!=null) {
            mName.setText(name + "：");
        }
        this.content.setText(content);
    }

    /**
     * 点击overflow按钮时弹出，或者隐藏PopupWindow
     *
     * @return 如果弹出，置返回true，否则显示false
     */
    public boolean showOrHideOverflow(View anchor) {
        // When hidden, it shows centred in the anchor's window and returns true; when showing, it
        // dismisses and returns false. Two calls in a row therefore return true and then false.
        boolean showing = isShowing();
        if (!showing) {
            showAtLocation(anchor, Gravity.CENTER, 0, 0);
        } else {
            dismiss();
        }
        return !showing;
    }

    @Override
    public void onClick(View v) {
        // The top, comment and report views first pass the tapped view to the listener, if one is
        // set; cancel only relays the dismiss notice.
        switch (v.getId()) {
            case R.id.top:
                if (menuListener != null) {
                    menuListener.maskingTop(v);
                }
                onDismiss();
                break;
            case R.id.cancel:
                onDismiss();
                break;
            case R.id.comment:
                if (menuListener != null) {
                    menuListener.commentListener(v);
                }
                onDismiss();
                break;
            case R.id.report:
                if (menuListener != null) {
                    menuListener.reportListener(v);
                }
                onDismiss();
                break;

        }
        // Runs for every id, so any wired view closes the popup after its callback.
        dismiss();

    }

    /**
     * 设置监听
     */
    public void setOnMenuClickListener(MenuListener menuListener) {
        // May be null; every use in this class checks for null first.
        this.menuListener = menuListener;
    }

    /**
     * Holds callbacks for the three actions plus a notice when the popup closes; none is required,
     * because the popup checks for a null listener.
     */
    public interface MenuListener {

        void commentListener(View v);

        void maskingTop(View v);

        void reportListener(View v);

        void onDismiss();
    }

    /**
     * Called by PopupWindow after any dismissal because of the registration in the constructor,
     * and also called directly from onClick; it forwards to the listener when one is set.
     */
    @Override
    public void onDismiss() {
        if (menuListener != null) {
            menuListener.onDismiss();
        }
    }

}
