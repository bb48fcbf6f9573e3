/*
 * Keeps templates and their copy counts in two parallel lists, and the live copies in a third.
 * Copies need the view size, so they are made either right away in addFallObject or, until the
 * size is known, in onSizeChanged, which also rebuilds them all whenever the size changes. onDraw
 * moves and draws every copy and schedules the next frame, so the animation runs as long as there
 * is something to draw.
 */
package com.melvanix.comrade.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws falling pictures (FallObject) over the greeting card, about 60 frames a second while the
 * view is shown.
 */
public class FallingView extends View {

    private static final long FRAME = 16;

    private List<FallObject> templates = new ArrayList<>();
    private List<Integer> counts = new ArrayList<>();
    private List<FallObject> objects = new ArrayList<>();

    public FallingView(Context context) {
        super(context);
    }

    public FallingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets num copies of fallObject fall. Copies are made once the view knows its size.
     */
    public void addFallObject(FallObject fallObject, int num) {
        templates.add(fallObject);
        counts.add(num);
        if (getWidth() > 0 && getHeight() > 0) {
            makeCopies(fallObject, num, getWidth(), getHeight());
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The old copies were placed for the old size, so all are dropped and remade.
        objects.clear();
        if (w > 0 && h > 0) {
            for (int i = 0; i < templates.size(); i++) {
                makeCopies(templates.get(i), counts.get(i), w, h);
            }
        }
    }

    private void makeCopies(FallObject template, int num, int w, int h) {
        for (int i = 0; i < num; i++) {
            objects.add(new FallObject(template, w, h));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (objects.isEmpty()) {
            return;
        }
        for (FallObject object : objects) {
            object.drawObject(canvas);
        }
        // Each drawn frame asks for the next one; with no copies this is skipped, and the loop
        // stays stopped until addFallObject invalidates.
        postInvalidateDelayed(FRAME);
    }
}
