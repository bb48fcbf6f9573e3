/*
 * Adapts the Banner loader to GlideUtils: an Integer path goes to the resource-id load, and
 * anything else is turned into a String and loaded as an image address.
 */
package com.melvanix.comrade.glide;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * Fills the pages of a Banner through Glide; each page's path is an image address (a String) or a
 * drawable resource id.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (path instanceof Integer) {
            GlideUtils.getInstance().loadImageView(context, (Integer) path, imageView);
        } else {
            // A null path is passed on as null rather than as the text "null" that String.valueOf
            // would produce, which leaves Glide to handle the missing model.
            GlideUtils.getInstance().loadImageView(context, path == null ? null : String.valueOf(path), imageView);
        }
    }
}
