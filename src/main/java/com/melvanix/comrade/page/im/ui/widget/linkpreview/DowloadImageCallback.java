/*
 * Callback whose single onLoaded method receives an ImageView, a Bitmap and the URL the bitmap
 * came from.
 */
package com.melvanix.comrade.page.im.ui.widget.linkpreview;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * description：    下载图片回调
 */
public interface DowloadImageCallback {
    void onLoaded(ImageView iv, Bitmap bitmap, String url);
}
