/*
 * Keeps a scrolling row of tab titles in step with a ViewPager. setViewPager builds one tab per
 * adapter page into the inner TabStrip and registers the internal listener. As the pager moves,
 * that listener moves the underline, scrolls the row and marks the selected tab, then passes every
 * event on to the caller's listener. Tabs are built once, so a change in the adapter's pages needs
 * setViewPager again.
 */
package com.melvanix.comrade.utils.smarttabtitle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Scrolling row of tab titles over a ViewPager: one tab per page, titled with the adapter's page
 * title, a tap on a tab turns to its page, and the tab of the shown page is selected and
 * underlined. Page changes of the pager are passed on to the listener set with
 * setOnPageChangeListener.
 */
public class SmartTabLayout extends HorizontalScrollView {

    private final TabStrip tabStrip;
    private final InternalViewPagerListener pageListener = new InternalViewPagerListener();
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener viewPagerPageChangeListener;
    private int tabViewLayoutId;
    private int tabViewTextViewId;

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the tab row across the whole width when the tabs together are
        // narrower than the view.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Each tab is inflated from layoutId, and its title goes to the TextView textViewId inside it.
     * Must be called before setViewPager.
     */
    public void setCustomTabView(int layoutId, int textViewId) {
        tabViewLayoutId = layoutId;
        tabViewTextViewId = textViewId;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPagerPageChangeListener = listener;
    }

    /** Builds the tabs from the pager's adapter, which must be set already. */
    public void setViewPager(ViewPager viewPager) {
        // Old tabs are removed and the previous pager's listener is taken off, so calling this
        // again neither doubles the tabs nor leaves the old pager driving the row.
        tabStrip.removeAllViews();
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        // A null pager, or one without an adapter, leaves the row empty.
        if (viewPager != null && viewPager.getAdapter() != null) {
            viewPager.addOnPageChangeListener(pageListener);
            populateTabStrip();
        }
    }

    private void populateTabStrip() {
        final PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView;
            TextView titleView;
            // A layout id of 0 means no custom layout was set, and the tab is then a plain centred
            // TextView with 12 dp of padding.
            if (tabViewLayoutId != 0) {
                tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
                titleView = (TextView) tabView.findViewById(tabViewTextViewId);
            } else {
                titleView = new TextView(getContext());
                titleView.setGravity(Gravity.CENTER);
                int padding = Math.round(12 * getResources().getDisplayMetrics().density);
                titleView.setPadding(padding, padding, padding, padding);
                tabView = titleView;
            }
            // A custom layout without the given TextView id still gets a clickable tab, but with
            // no title.
            if (titleView != null) {
                titleView.setText(adapter.getPageTitle(i));
            }
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabStrip.addView(tabView);
        }
        // Marks the pager's current page, which need not be 0 if the pager was already turned.
        setSelectedTab(viewPager.getCurrentItem());
    }

    private void setSelectedTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
        }
        tabStrip.onViewPagerPageChanged(position, 0f);
    }

    /** Scrolls so that the tab at position, moved by offset of the next tab's width, is in view. */
    private void scrollToTab(int position, float offset) {
        View tab = tabStrip.getChildAt(position);
        if (tab == null) {
            return;
        }
        int x = tab.getLeft();
        View next = tabStrip.getChildAt(position + 1);
        if (next != null) {
            // Moves part of the way toward the next tab: with the tab at left 0, the next at left
            // 200 and offset 0.25, x is 50.
            x += Math.round(offset * (next.getLeft() - tab.getLeft()));
        }
        // Keeps the tab in the middle of the row where there is room to scroll.
        x -= (getWidth() - tab.getWidth()) / 2;
        // Scrolling never goes below 0, and HorizontalScrollView limits the far end itself. For
        // example, a row 400 wide, a tab 100 wide and x 50 give 50 − 150 = −100, so the scroll is
        // 0.
        scrollTo(Math.max(0, x), 0);
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {

        /**
         * The pager's last reported scroll state, read by onPageSelected.
         */
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Pages with no tab, such as pages added to the adapter after the tabs were built,
            // skip the underline and the scroll but are still passed on.
            if (position >= 0 && position < tabStrip.getChildCount()) {
                tabStrip.onViewPagerPageChanged(position, positionOffset);
                scrollToTab(position, positionOffset);
            }
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // The row is scrolled here only when the pager is idle; during a drag or settle,
            // onPageScrolled keeps it moving.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                scrollToTab(position, 0f);
            }
            setSelectedTab(position);
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }
    }

    /** The row of tabs, drawing the underline under the shown page's tab. */
    private static class TabStrip extends LinearLayout {

        private final Paint indicatorPaint = new Paint();
        private final int indicatorHeight;
        private int selectedPosition;
        private float selectionOffset;

        TabStrip(Context context) {
            super(context);
            // A LinearLayout skips onDraw by default, and this turns drawing on so the underline
            // appears.
            setWillNotDraw(false);
            setOrientation(HORIZONTAL);
            // 2 dp in pixels: on a screen of density 3 that is 6 pixels.
            indicatorHeight = Math.round(2 * context.getResources().getDisplayMetrics().density);
            indicatorPaint.setColor(0xFFEC4039);
        }

        void onViewPagerPageChanged(int position, float positionOffset) {
            selectedPosition = position;
            selectionOffset = positionOffset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View selected = getChildAt(selectedPosition);
            if (selected == null) {
                return;
            }
            float left = selected.getLeft();
            float right = selected.getRight();
            View next = getChildAt(selectedPosition + 1);
            // At offset 0.5, between tabs spanning 0..100 and 100..300, the underline runs from 50
            // to 200.
            if (selectionOffset > 0f && next != null) {
                // Slides the underline toward the next tab as the page is dragged.
                left += selectionOffset * (next.getLeft() - left);
                right += selectionOffset * (next.getRight() - right);
            }
            // Drawn along the bottom edge in onDraw, which runs before the tabs are drawn, so an
            // opaque tab background covers the underline.
            canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
        }
    }
}
