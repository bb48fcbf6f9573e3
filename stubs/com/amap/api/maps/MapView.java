// Stand-in for the AMap 3D map SDK (com.amap.api.maps; its served jar needs AMap's servers and
// an Android-only native renderer): the map's place in a layout, drawn empty.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * There is no getMap() or lifecycle method here, unlike AMap's MapView.
 */
public class MapView extends FrameLayout {

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
