/*
 * Rebuilds a rounded-rectangle path whenever the view size changes, and clips the canvas to it
 * before ImageView draws.
 */
package com.melvanix.comrade.page.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Cover image of a live room or video with rounded corners: whatever drawable it is given is
 * clipped to a rounded rectangle.
 */
public class MultiShapeView extends ImageView {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public MultiShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The corner radius is 6 dp in pixels, so a density of 3.0 gives 18 px.
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Reset before adding, otherwise every resize would stack another shape into the same
        // path.
        clipPath.reset();
        bounds.set(0, 0, w, h);
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore keep the clip from reaching whatever is drawn on the canvas after this
        // view.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
