/*
 * A GridLayoutManager that refuses vertical scrolling, so vertical swipes scroll the page around
 * it instead.
 */
package com.melvanix.comrade.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid that shows all its cells at full height inside a scrolling form: the RecyclerView
 * (wrap_content) is measured around every row, and the grid leaves vertical scrolling to the
 * page around it.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Always false, so the RecyclerView never scrolls vertically itself.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
