/*
 * Overrides both of ViewPager's touch entry points to return false, so no swipe ever reaches the
 * paging logic and pages move only when code calls setCurrentItem.
 */
package com.melvanix.comrade.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that does not page on swipes; its page changes only through setCurrentItem (its
 * tab bar).
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Leaves the touches to the page's own views.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false without calling super means the pager never consumes a touch, so no drag
        // can begin.
        return false;
    }
}
