// Stand-in for the XRecyclerView library (not served by any registry): the progress style
// constant the app passes to XRecyclerView.
package com.jcodecraeer.xrecyclerview;

public class ProgressStyle {
    public static final int BallClipRotate = 2;
}
