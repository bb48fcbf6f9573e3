/*
 * At app start, registers a loader so that every NineGridView image is drawn through
 * GlideUtils.loadImageView with the view's context and URL.
 */
package com.melvanix.comrade;

import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

import com.lzy.ninegrid.NineGridView;
import com.melvanix.comrade.glide.GlideUtils;

/**
 * 应用入口：九宫格图片通过 Glide 加载
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Set in Application.onCreate, before any activity is created, so every grid already has a
        // loader.
        NineGridView.setImageLoader(new NineGridView.ImageLoader() {
            @Override
            public void onDisplayImage(Context context, ImageView imageView, String url) {
                GlideUtils.getInstance().loadImageView(context, url, imageView);
            }
        });
    }
}
