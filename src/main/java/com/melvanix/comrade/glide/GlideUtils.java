/*
 * Wraps Glide request building behind one shared, stateless instance. Every load starts from
 * Glide.with(context), adds RequestOptions for its shape (circle crop, center crop with rounded
 * corners, a video frame, placeholder and error images) and loads into the given ImageView. The
 * context passed in therefore decides which lifecycle Glide ties each request to.
 * clearImageAllCache works on the Glide singleton instead of a request, and splits memory and disk
 * clearing between threads.
 */
package com.melvanix.comrade.glide;

import android.content.Context;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.melvanix.comrade.utils.DimenUtils;

/**
 * Loads pictures into image views with Glide: plain, round (heads), with rounded corners, and the
 * first frame of a video. Also empties Glide's caches at logout.
 */
public class GlideUtils {

    private static GlideUtils instance;

    private GlideUtils() {
    }

    /**
     * Created on first use; the object has no fields, so any instance behaves the same.
     */
    public static GlideUtils getInstance() {
        if (instance == null) {
            instance = new GlideUtils();
        }
        return instance;
    }

    /**
     * 加载网络图片
     */
    public void loadImageView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载本地资源图片 (a picture or an animated gif)
     */
    public void loadImageView(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * 加载网络图片, showing errorResId while it loads and when it fails.
     */
    public void loadImageView(Context context, String url, ImageView imageView, int errorResId) {
        // The same resource serves as placeholder and error image, so a failed load keeps showing
        // that image.
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(errorResId).error(errorResId))
                .into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public void loadImageCircleCropView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * 加载圆形图片, with errorResId (a default head) while loading, on failure and for no url.
     */
    public void loadImageCircleCropView(Context context, String url, ImageView imageView, int errorResId) {
        // fallback covers a null url, which Glide does not try to load; placeholder and error
        // cover loading and failure, all with one image.
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(errorResId).error(errorResId)
                        .fallback(errorResId))
                .into(imageView);
    }

    /**
     * 加载圆角图片, cropped to the view and with corners of radius dp.
     */
    public void loadImageRoundCropView(Context context, String url, ImageView imageView, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
        // picture. The radius goes through DimenUtils.dip2px first because RoundedCorners takes
        // pixels.
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCorners(DimenUtils.dip2px(context, radius)))))
                .into(imageView);
    }

    /**
     * 加载视频截图: the frame at frameTimeMicros of the video at url, errorResId until then and on
     * failure.
     */
    public void loadVideoScreenshot(Context context, String url, ImageView imageView, long frameTimeMicros, int errorResId) {
        // frameOf takes microseconds, so the frame at 1 second needs frameTimeMicros = 1000000.
        // The same resource is shown until the frame arrives and on failure.
        Glide.with(context).load(url)
                .apply(RequestOptions.frameOf(frameTimeMicros).centerCrop().placeholder(errorResId).error(errorResId))
                .into(imageView);
    }

    /**
     * 清除图片缓存: memory at once (on the main thread), the disk cache on a worker thread as Glide
     * requires.
     */
    public void clearImageAllCache(Context context) {
        final Glide glide = Glide.get(context);
        // clearMemory must run on the main thread, so it is skipped when this method is called
        // from any other thread; only the disk cache is cleared then.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            glide.clearMemory();
        }
        // clearDiskCache must not run on the main thread, so it always gets a new thread, and this
        // method returns before the disk cache is empty.
        new Thread(new Runnable() {
            @Override
            public void run() {
                glide.clearDiskCache();
            }
        }).start();
    }
}
