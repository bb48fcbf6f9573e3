/*
 * Extends the nine-grid image adapter so that tapping a tile opens a popup showing that tile's
 * large image, centred over the grid.
 */
package com.melvanix.comrade.page.concentric.adapter;

import android.content.Context;
import android.view.Gravity;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;
import com.melvanix.comrade.ppWindows.ContentShowLogImgPopup;

import java.util.List;

/**
 * 九宫格图片，点击一张图片全屏查看大图
 */
public class CustomPreviewNineGridViewClickAdapter extends NineGridViewAdapter {

    /**
     * Holds only the most recent popup; each tap replaces it with a new instance.
     */
    private ContentShowLogImgPopup contentShowLogImg;

    public CustomPreviewNineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        // index is used directly on imageInfo, so it must be within that list; the big-image URL
        // of that entry is what the popup shows.
        contentShowLogImg = new ContentShowLogImgPopup(context, imageInfo.get(index).getBigImageUrl());
        contentShowLogImg.showAtLocation(nineGridView, Gravity.CENTER, 0, 0);
    }
}
