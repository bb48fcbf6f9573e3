/*
 * Has two roles. Built through Builder, it is a template that holds only settings; copied with the
 * package constructor, it is one moving sprite with its own bitmap, position, speed and wind
 * angle. FallingView makes the copies and calls drawObject on each every frame, which advances the
 * copy and recycles it to the top once it leaves the view. Copies keep the template's Builder and
 * reset reads it again, so Builder changes reach copies as they recycle.
 */
package com.melvanix.comrade.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.Random;

/**
 * One kind of falling picture (a flower on the greeting card) and, once placed in a FallingView,
 * one falling copy of it. The Builder sets the picture, the speed, the size and the sideways
 * wind, each optionally varied at random per copy.
 */
public class FallObject {

    private static final Random RANDOM = new Random();
    /**
     * Largest wind level; the sideways drift per frame is level / 10 of the fall speed.
     */
    private static final int MAX_WIND = 10;

    private Builder builder;
    private Bitmap bitmap;
    private float x;
    private float y;
    private float speed;
    /**
     * Radians away from straight down; the sideways step per frame is speed * sin(windAngle).
     */
    private float windAngle;
    private int parentWidth;
    private int parentHeight;

    private FallObject(Builder builder) {
        this.builder = builder;
    }

    /**
     * A copy of template that falls inside a view of the given size, starting at a random place
     * above or in it.
     */
    FallObject(FallObject template, int parentWidth, int parentHeight) {
        this.builder = template.builder;
        this.parentWidth = parentWidth;
        this.parentHeight = parentHeight;
        int width = builder.width;
        int height = builder.height;
        if (builder.isSizeRandom) {
            // The scale lies in [0.5, 1.0), so a 40 x 40 drawable becomes 20 to 39 pixels square;
            // the max with 1 keeps createBitmap from getting 0.
            float scale = 0.5f + RANDOM.nextFloat() * 0.5f;
            width = Math.max(1, (int) (width * scale));
            height = Math.max(1, (int) (height * scale));
        }
        // Rendered once per copy, so each frame only draws the finished bitmap.
        bitmap = drawableToBitmap(builder.drawable, width, height);
        reset(true);
    }

    /**
     * Puts the copy back at the top with a new speed and wind; the first time anywhere in the
     * view, so the copies do not all start together.
     */
    private void reset(boolean first) {
        // The max with 1 keeps nextInt from throwing when the view size is 0.
        x = RANDOM.nextInt(Math.max(parentWidth, 1));
        // On the first placement, y falls between one view height above the top and just above it,
        // which staggers when the copies enter; later placements start one bitmap height above,
        // fully hidden.
        y = first ? RANDOM.nextInt(Math.max(parentHeight, 1)) - parentHeight : -bitmap.getHeight();
        speed = builder.isSpeedRandom ? builder.speed * (0.5f + RANDOM.nextFloat()) : builder.speed;
        int level = builder.isWindRandom ? RANDOM.nextInt(builder.windLevel + 1) : builder.windLevel;
        // The level maps onto 0 to pi/2 and a random sign picks left or right; level 5 gives pi/4,
        // a drift of about 0.71 of the fall speed, and level 10 drifts as fast as it falls.
        windAngle = (float) (level * Math.PI / 2 / MAX_WIND) * (RANDOM.nextBoolean() ? 1 : -1);
    }

    /**
     * Moves the copy one frame and draws it.
     */
    void drawObject(Canvas canvas) {
        if (builder.isWindChange) {
            // Nudges the angle by less than 0.025 rad either way each frame, so the drift wanders.
            windAngle += (RANDOM.nextFloat() - 0.5f) * 0.05f;
        }
        y += speed;
        x += speed * Math.sin(windAngle);
        // Recycles a copy once it is fully below the bottom or past either side; this is checked
        // before drawing, so a reset copy is drawn at its new place.
        if (y > parentHeight || x < -bitmap.getWidth() || x > parentWidth) {
            reset(false);
        }
        canvas.drawBitmap(bitmap, x, y, null);
    }

    private static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static final class Builder {
        private Drawable drawable;
        private int speed = 10;
        private boolean isSpeedRandom;
        private int width;
        private int height;
        private boolean isSizeRandom;
        private int windLevel;
        private boolean isWindRandom;
        private boolean isWindChange;

        public Builder(Drawable drawable) {
            this.drawable = drawable;
            this.width = Math.max(drawable.getIntrinsicWidth(), 1);
            this.height = Math.max(drawable.getIntrinsicHeight(), 1);
        }

        /**
         * 降落速度 in pixels per frame; with isRandomSpeed each copy falls between half and one
         * and a half times as fast.
         */
        public Builder setSpeed(int speed, boolean isRandomSpeed) {
            this.speed = speed;
            this.isSpeedRandom = isRandomSpeed;
            return this;
        }

        /**
         * 尺寸 in pixels; with isRandomSize each copy is between half and full size.
         */
        public Builder setSize(int w, int h, boolean isRandomSize) {
            this.width = Math.max(w, 1);
            this.height = Math.max(h, 1);
            this.isSizeRandom = isRandomSize;
            return this;
        }

        /**
         * 风偏移: level 0 (straight down) to 10; with isWindRandom each copy takes a level up to
         * it, with isWindChange the drift wavers while falling.
         */
        public Builder setWind(int level, boolean isWindRandom, boolean isWindChange) {
            this.windLevel = Math.max(0, Math.min(level, MAX_WIND));
            this.isWindRandom = isWindRandom;
            this.isWindChange = isWindChange;
            return this;
        }

        public FallObject build() {
            return new FallObject(this);
        }
    }
}
