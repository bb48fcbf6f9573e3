/*
 * Supplies the pictures that Html.fromHtml asks for when HTML text goes into a TextView. Each
 * picture starts as a zero-size placeholder while Glide loads the bitmap in the background. The
 * placeholder then takes the scaled picture and its bounds, and the TextView's text is set again
 * so the layout makes room. One getter serves every image of the text it was made for.
 */
package com.melvanix.comrade.utils.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the images of HTML content shown in a TextView. Html.fromHtml gets an empty drawable at
 * once; when Glide has the picture it is scaled to the text width and the text is set again so
 * the image takes its place.
 */
public class MImageGetter implements Html.ImageGetter {

    private Context context;
    private TextView textView;

    public MImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        // Zero bounds make the placeholder take no room, so the text shows without gaps until the
        // picture arrives.
        urlDrawable.setBounds(0, 0, 0, 0);
        // With no address there is nothing to load, and the image stays an empty, zero-size
        // drawable.
        if (source == null || source.length() == 0) {
            return urlDrawable;
        }
        Glide.with(context).asBitmap().load(source).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The room left for the picture inside the padding. A TextView not yet laid out
                // reports width 0, so the screen width is used instead.
                int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (maxWidth <= 0) {
                    maxWidth = context.getResources().getDisplayMetrics().widthPixels;
                }
                // Wide pictures shrink to the text width; narrow ones keep their size.
                int width = Math.min(resource.getWidth(), maxWidth);
                // The height keeps the picture's shape; a 2000×1500 picture in 1000 pixels of text
                // becomes 1000×750. Long arithmetic avoids int overflow, and the max guards
                // against division by zero.
                int height = (int) ((long) resource.getHeight() * width / Math.max(resource.getWidth(), 1));
                BitmapDrawable drawable = new BitmapDrawable(context.getResources(), resource);
                drawable.setBounds(0, 0, width, height);
                // The placeholder gets the same bounds as the picture, because the text sizes the
                // image span from the drawable it was first given.
                urlDrawable.setBounds(0, 0, width, height);
                urlDrawable.drawable = drawable;
                // Setting the same text again lays the spans out with the new image size.
                textView.setText(textView.getText());
            }
        });
        return urlDrawable;
    }

    /**
     * Stands in the text for a picture still loading; draws the picture once it is set.
     */
    static class UrlDrawable extends Drawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            if (drawable != null) {
                drawable.setAlpha(alpha);
            }
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            if (drawable != null) {
                drawable.setColorFilter(colorFilter);
            }
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
