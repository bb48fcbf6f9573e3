/*
 * Subclasses NineGridViewAdapter without overriding anything, so it behaves exactly like the
 * library adapter with the given context and images.
 */
package com.melvanix.comrade.page.wish.adapter;

import android.content.Context;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.util.List;

/**
 * 九宫格图片，点击图片不预览大图（由使用者处理点击）
 */
public class NineGridViewNoClickAdapter extends NineGridViewAdapter {

    public NineGridViewNoClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }
}
