/*
 * Paints five star shapes in grey, then repaints each star in red, clipped to its filled fraction,
 * so 3.5 gives three full stars, one half-filled star and one grey star. onMeasure asks for 16 dp
 * per star with 4 dp gaps, but onDraw works out the star size again from the real view size. One
 * Path is rebuilt for every star.
 */
package com.melvanix.comrade.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of five stars showing a member's star rating; setStar fills that many stars (a fraction
 * fills part of a star). It only shows the rating and takes no touches.
 */
public class MyRatingBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = 0xFFEC4039;
    private static final int COLOR_OFF = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final int defaultStarSize;
    private final int starGap;
    private float star;

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        defaultStarSize = Math.round(16 * density);
        starGap = Math.round(4 * density);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setStar(float star) {
        // Clamped to the range 0 to 5, so out-of-range values show as all empty or all full.
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five stars and four gaps; at density 2 that is 5 * 32 + 4 * 8 = 192 px, plus padding.
        int width = getPaddingLeft() + getPaddingRight() + STAR_COUNT * defaultStarSize + (STAR_COUNT - 1) * starGap;
        int height = getPaddingTop() + getPaddingBottom() + defaultStarSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Stars shrink to fit the space the layout gives.
        float size = Math.min(height, (width - (STAR_COUNT - 1) * starGap) / (float) STAR_COUNT);
        if (size <= 0) {
            return;
        }
        // Centres the row of stars vertically when the height is larger than the star size.
        float top = getPaddingTop() + (height - size) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + starGap);
            makeStar(left, top, size);
            paint.setColor(COLOR_OFF);
            canvas.drawPath(starPath, paint);
            // The part of star i to fill: with star 3.5, i = 3 gives 0.5, smaller i give 1, and i
            // = 4 gives 0.
            float filled = Math.max(0, Math.min(1, star - i));
            if (filled > 0) {
                // Save and restore keep this clip from cutting off the later stars.
                canvas.save();
                canvas.clipRect(left, top, left + size * filled, top + size);
                paint.setColor(COLOR_ON);
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }

    /** A five-pointed star inside the square at (left, top) of side size. */
    private void makeStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        for (int p = 0; p < 10; p++) {
            // Ten points 36 degrees apart, starting straight up at -90 degrees, alternating
            // between outer tips and inner corners at 0.4 of the radius.
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (p == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
