// Stand-in for the Qiniu PLDroidMediaStreaming SDK (com.qiniu.pili.droid.streaming; not served
// by any registry): the frame around the camera preview. With no camera here it is a plain FrameLayout.
package com.qiniu.pili.droid.streaming.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AspectFrameLayout extends FrameLayout {

    public enum SHOW_MODE { FULL }

    public AspectFrameLayout(Context context) {
        this(context, null);
    }

    public AspectFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The mode is ignored in this stub; the SDK's frame sizes its preview by it.
     */
    public void setShowMode(SHOW_MODE mode) {
    }
}
