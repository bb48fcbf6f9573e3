/*
 * doBlur chooses the bitmap to write into and copies its pixels into an array. It runs blurLine
 * over rows, then columns, through a second array, twice, and then writes the pixels back.
 * blurLine keeps running channel sums, so the cost per pixel does not grow with the radius.
 */
package com.melvanix.comrade.utils;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap with a box blur run across the rows and then down the columns. Dialogs call it
 * on a scaled-down screen snapshot, so the cost stays small.
 */
public class FastBlur {

    /**
     * Returns the blurred bitmap. With canReuseInBitmap the pixels are written back into the given
     * bitmap (it must be mutable); otherwise a copy is blurred. A radius below 1 leaves the
     * pixels as they are.
     */
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap;
        // An immutable input, or canReuseInBitmap false, gives a mutable ARGB_8888 copy, because
        // setPixels needs a mutable bitmap.
        if (canReuseInBitmap && sentBitmap.isMutable()) {
            bitmap = sentBitmap;
        } else {
            bitmap = sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] temp = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Two passes of each direction come close to a gaussian look.
        for (int pass = 0; pass < 2; pass++) {
            blurLine(pixels, temp, w, h, radius, true);
            // The row pass writes into temp and the column pass reads temp back into pixels, so
            // after each round the result is in pixels, which setPixels then uses.
            blurLine(temp, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * One box pass: each output pixel is the mean of the 2 * radius + 1 pixels around it along a
     * row (horizontal) or a column, with edge pixels repeated past the border.
     */
    private static void blurLine(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int start = horizontal ? line * w : line;
            int step = horizontal ? 1 : w;
            int a = 0, r = 0, g = 0, b = 0;
            // Seeds the sums for pixel 0: with radius 2 that is in[0] three times, since -2 and -1
            // clamp to 0, plus in[1] and in[2].
            for (int i = -radius; i <= radius; i++) {
                int c = in[start + clamp(i, length) * step];
                // The unsigned shift keeps the alpha byte in 0 to 255 instead of going negative.
                a += (c >>> 24);
                r += (c >> 16) & 0xff;
                g += (c >> 8) & 0xff;
                b += c & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[start + i * step] = ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                // After pixel i is written, the pixel at i - radius leaves the window and the one
                // at i + radius + 1 enters, so the sums then fit pixel i + 1.
                int cOut = in[start + clamp(i - radius, length) * step];
                int cIn = in[start + clamp(i + radius + 1, length) * step];
                a += (cIn >>> 24) - (cOut >>> 24);
                r += ((cIn >> 16) & 0xff) - ((cOut >> 16) & 0xff);
                g += ((cIn >> 8) & 0xff) - ((cOut >> 8) & 0xff);
                b += (cIn & 0xff) - (cOut & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }
}
