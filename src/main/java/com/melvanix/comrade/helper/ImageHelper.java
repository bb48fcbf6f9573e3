/*
 * Data-binding adapters that let layouts set an ImageView's image from an imageUrl attribute or a
 * resId attribute.
 */
package com.melvanix.comrade.helper;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melvanix.comrade.glide.GlideUtils;

public class ImageHelper {

  @BindingAdapter("imageUrl")
  public static void loadImage(ImageView iv, String url) {
    // Both this helper call and the Glide call on the next line load the same url into the view.
    GlideUtils.getInstance().loadImageView(iv.getContext(),url,iv);
    Glide.with(iv.getContext()).load(url).into(iv);
  }

  @BindingAdapter("resId")
  public static void loadMipmapResource(ImageView iv, int resId) {
    iv.setImageResource(resId);
  }
}
