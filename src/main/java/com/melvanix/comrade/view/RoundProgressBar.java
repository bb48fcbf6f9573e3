/*
 * Draws a full background ring, then an arc over it whose sweep is the stored progress scaled to
 * 360 degrees, then the rounded value with a percent sign in the middle. setProgress clamps the
 * value and invalidates the view, so onDraw always reads a value from 0 to 100.
 */
package com.melvanix.comrade.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the progress (0 to 100) and shows it as a
 * percentage in its middle, such as last week's rate of right answers.
 */
public class RoundProgressBar extends View {

    private static final float MAX = 100f;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float ringWidth;
    private float progress;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        ringWidth = 6 * density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(0xFFEC4039);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** Values outside 0 to 100 are held at the nearer end. */
    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // With no room beyond the stroke width the radius would be zero or negative, so nothing is
        // drawn.
        if (size <= ringWidth) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Half the stroke lies outside the path, so the radius loses half a stroke on each side: a
        // size of 100 with a stroke of 12 gives radius 44, whose outer edge reaches 50.
        float radius = (size - ringWidth) / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        ringPaint.setColor(0xFFF2F2F2);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(0xFFEC4039);
        // The angle -90 starts the arc at twelve o'clock; a progress of 25 sweeps 90 degrees,
        // ending at three o'clock.
        canvas.drawArc(oval, -90, 360 * progress / MAX, false, ringPaint);

        String text = Math.round(progress) + "%";
        // ascent is negative and descent positive, so subtracting their mean from cy centres the
        // glyphs vertically on the ring's centre.
        float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, cx, baseline, textPaint);
    }
}
