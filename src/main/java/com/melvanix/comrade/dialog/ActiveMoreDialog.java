/*
 * Shows a full-screen dialog over a blurred snapshot of the Activity it was opened from. The
 * snapshot is made in onCreate: the decor view's drawing cache is scaled down, blurred with
 * FastBlur and set as the window background. Tapping one of three option rows passes the tapped
 * view to the caller's ResultListener and then dismisses. Tapping the backdrop or the close icon
 * only dismisses.
 */
package com.melvanix.comrade.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.DialogActiveMoreBinding;
import com.melvanix.comrade.utils.FastBlur;

public class ActiveMoreDialog extends Dialog {

    /**
     * The snapshot is shrunk by this factor with integer division before it is blurred. For
     * example, a 1080×1920 screen becomes 54×96, which keeps the blur cheap and softens the result
     * further once it is stretched back to full screen.
     */
    int scaleFactor = 20;   //图片缩放比例
    int radius = 8;
    private ResultListener resultListener;
    private Context mContext;

    public interface ResultListener {
        void onCallBack(View view);
    }

    private DialogActiveMoreBinding inflate;

    /**
     * The context must be an Activity, because onCreate casts it in order to read that Activity's
     * decor view.
     */
    public ActiveMoreDialog(@NonNull Context context, @StyleRes int themeResId, ResultListener resultListener) {
        super(context, themeResId);
        mContext = context;
        this.resultListener = resultListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // Width and height are both set to MATCH_PARENT so that the blurred background covers the
        // whole screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);

        //获取屏幕shot
        View decorView = ((Activity) mContext).getWindow().getDecorView();
        //允许当前窗口保存缓存信息
        decorView.setDrawingCacheEnabled(true);
        //销毁当前的缓存
        decorView.destroyDrawingCache();
        //组装缓存信息
        decorView.buildDrawingCache();
        // The drawing cache was rebuilt just above, so this bitmap shows the Activity as it is now
        // and not a stale frame.
        Bitmap drawingCache = decorView.getDrawingCache();

        //缩小图片
        Bitmap src = Bitmap.createScaledBitmap(drawingCache, drawingCache.getWidth() / scaleFactor,
                drawingCache.getHeight() / scaleFactor, false);
        //shot模糊处理
        src = FastBlur.doBlur(src, radius, true);
        //背景颜色
        win.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), src));

        inflate = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_active_more, null, false);

        // A semi-transparent color is laid over the blurred background.
        inflate.rlActiveMore.setBackgroundResource(R.color.color_transparency_60);
        // The outer layout fills the dialog, so a tap outside the inner rows dismisses without
        // calling the listener.
        inflate.rlActiveMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        inflate.rlAllActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the tapped row view, and the caller tells the three options
                // apart by its id. resultListener must be non-null by the time a row is tapped.
                resultListener.onCallBack(v);
                dismiss();
            }
        });
        inflate.rlOrgActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultListener.onCallBack(v);
                dismiss();
            }
        });
        inflate.rlMyActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultListener.onCallBack(v);
                dismiss();
            }
        });
        inflate.ivActiveClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(inflate.getRoot());
    }
}
