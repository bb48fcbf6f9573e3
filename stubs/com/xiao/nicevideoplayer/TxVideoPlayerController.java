// Stand-in for the NiceVideoPlayer library (com.xiao.nicevideoplayer; not served by any
// registry): the controller over a NiceVideoPlayer, a cover image, a title and a centre start
// button that starts playback unless disablePlay() was called.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TxVideoPlayerController extends FrameLayout {
    public final ImageView mCenterStart;
    private final ImageView image;
    private final TextView title;
    private boolean playDisabled;
    NiceVideoPlayer player;

    /**
     * Only a cover, a title and a start button are built here; the library's controller also shows
     * progress, times and other playback controls.
     */
    public TxVideoPlayerController(Context context) {
        super(context);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mCenterStart = new ImageView(context);
        mCenterStart.setImageResource(android.R.drawable.ic_media_play);
        addView(mCenterStart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mCenterStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!playDisabled && player != null) {
                    player.start();
                }
            }
        });
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setImage(@DrawableRes int resId) {
        image.setImageResource(resId);
    }

    public void setImageDrawable(Drawable drawable) {
        image.setImageDrawable(drawable);
    }

    public ImageView imageView() {
        return image;
    }

    public void disablePlay() {
        playDisabled = true;
    }

    void showPlaying(boolean playing) {
        int visibility = playing ? GONE : VISIBLE;
        image.setVisibility(visibility);
        title.setVisibility(visibility);
        mCenterStart.setVisibility(visibility);
    }
}
