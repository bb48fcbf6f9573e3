/*
 * Clips the image to a rounded rectangle in onDraw.
 */
package com.melvanix.comrade.page.im.server.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角头像：图片按 6dp 圆角裁剪。
 */
public class SelectableRoundedImageView extends ImageView {

    private final Path clip = new Path();
    private final float radius;

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // dp to px: on a density-2 screen the radius is 12 px.
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw so it follows the current size; save and restore keep
        // the clip from affecting later drawing on the same canvas.
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
