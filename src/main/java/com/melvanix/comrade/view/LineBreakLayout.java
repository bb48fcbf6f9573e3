/*
 * A ViewGroup that flows its children from left to right in rows. setLables builds styled
 * TextViews whose selected state drives both the text colour and the background; a tap marks only
 * that child selected and reports its text. onMeasure works out the rows to size the group, and
 * onLayout walks the children again with a matching wrap test to place them, so the two must keep
 * the same spacing and wrap rule.
 */
package com.melvanix.comrade.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Shows labels side by side and wraps them onto the next line when a line is full. One label can
 * be selected at a time; a tap selects it and reports its text.
 */
public class LineBreakLayout extends ViewGroup {

    /**
     * The gaps between labels in a row and between rows, 10 dp each.
     */
    private int horizontalSpace;
    private int verticalSpace;
    private mySelectListener listener;

    /**
     * 选中回调
     */
    public interface mySelectListener {
        void onCallBack(String mySelect);
    }

    public LineBreakLayout(Context context) {
        this(context, null);
    }

    public LineBreakLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineBreakLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        horizontalSpace = dp(10);
        verticalSpace = dp(10);
    }

    public void setMySelectListener(mySelectListener listener) {
        this.listener = listener;
    }

    /**
     * Shows one label per text. With add the labels go after those already shown; without it
     * they replace them.
     */
    public void setLables(List<String> lables, boolean add) {
        if (!add) {
            // Without add, the old labels and their selection are removed even when lables is
            // null, so setLables(null, false) just empties the group.
            removeAllViews();
        }
        if (lables == null) {
            return;
        }
        for (final String lable : lables) {
            final TextView textView = new TextView(getContext());
            textView.setText(lable);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setPadding(dp(14), dp(6), dp(14), dp(6));
            // White text when selected and dark grey otherwise, matching the red and white
            // backgrounds.
            textView.setTextColor(new ColorStateList(
                    new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                    new int[]{Color.WHITE, Color.parseColor("#333333")}));
            // A new drawable for each label, so the labels' state changes stay separate.
            textView.setBackground(labelBackground());
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deselects every other child, so at most one stays selected; tapping the
                    // selected label again keeps it selected and reports it again.
                    for (int i = 0; i < getChildCount(); i++) {
                        getChildAt(i).setSelected(getChildAt(i) == v);
                    }
                    if (listener != null) {
                        listener.onCallBack(lable);
                    }
                }
            });
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Grey outline when free, filled red when selected.
     */
    private StateListDrawable labelBackground() {
        GradientDrawable normal = new GradientDrawable();
        normal.setCornerRadius(dp(15));
        normal.setColor(Color.WHITE);
        normal.setStroke(dp(1), Color.parseColor("#CCCCCC"));
        GradientDrawable selected = new GradientDrawable();
        selected.setCornerRadius(dp(15));
        selected.setColor(Color.parseColor("#EC4039"));
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_selected}, selected);
        drawable.addState(new int[]{}, normal);
        return drawable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit, every label stays on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild subtracts this group's padding from the specs before it measures the
            // child.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // A child starts a new row only if the row already holds a child and the gap plus this
            // child would pass maxWidth. With maxWidth 300, gap 10 and widths 120, 120 and 80, the
            // rows are 120 + 10 + 120 = 250 and then 80, since 250 + 10 + 80 = 340. A child wider
            // than maxWidth still gets a row to itself.
            if (lineWidth > 0 && lineWidth + horizontalSpace + childWidth > maxWidth) {
                height += lineHeight + verticalSpace;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += (lineWidth > 0 ? horizontalSpace : 0) + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // Adds the last row, which the loop never closes, and the vertical padding.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // Only an exact width is taken as given; otherwise the width is the widest row plus
        // padding.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // The wrap test from onMeasure: left already includes the gap after the previous
            // child, and maxRight lies inside the right padding.
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += lineHeight + verticalSpace;
                lineHeight = 0;
            }
            child.layout(left, top, left + childWidth, top + childHeight);
            left += childWidth + horizontalSpace;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
