/*
 * Turns a view into a PNG file in the app's cache so it can be shared as a picture, and hands back
 * the file path.
 */
package com.melvanix.comrade.utils.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Renders a view to an image file, for sharing a card or a popup as a picture.
 */
public class CreateBitmapUtils {

    /**
     * Draws the view on a white ground into a PNG in the app's cache and returns the file's path,
     * or null when the file could not be written. A view not laid out yet is measured at its
     * wanted size first.
     */
    public static String getFileByView(Context context, View view) {
        // A view that was never laid out has size 0. Measuring with UNSPECIFIED lets it take the
        // size its content wants, with no limit from a parent.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Each side is at least 1 pixel, since Bitmap.createBitmap rejects a zero width or height.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white ground is drawn first so that transparent parts of the view come out white in
        // the PNG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);

        File dir = new File(context.getCacheDir(), "share");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The time in the name keeps each capture in a separate file; nothing in this method
        // removes older ones.
        File file = new File(dir, "view_" + System.currentTimeMillis() + ".png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e("CreateBitmapUtils", "save view image failed", e);
            return null;
        } finally {
            // The bitmap is freed on success and on failure alike, as only the file path leaves
            // this method.
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
