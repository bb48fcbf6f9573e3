/*
 * Full-screen menu of wish-related shortcuts laid over a blurred snapshot of the screen beneath
 * it. onCreate first stretches the window to match the parent, then captures the host activity's
 * decor view, shrinks and blurs that image and sets it as the window background. Only then does it
 * inflate the menu layout. Each shortcut icon hands the tapped view to ResultListener and closes
 * the dialog, so the caller tells the choices apart by view id; tapping the backdrop or the close
 * icon just closes it.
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
import com.melvanix.comrade.databinding.DialogWishMoreBinding;
import com.melvanix.comrade.utils.FastBlur;

public class WishMoreDialog extends Dialog {

    private Context mContext;
    private DialogWishMoreBinding inflate;
    private ResultListener resultListener;
    /**
     * Dividing by 20 shrinks a 1080x1920 snapshot to 54x96 before blurring. That cuts the pixels
     * the blur must process and softens the result once the bitmap is stretched back to full
     * screen.
     */
    int scaleFactor = 20;    //图片缩放比例
    int radius = 8;   //模糊图的半径

    public WishMoreDialog(@NonNull Context context, @StyleRes int themeResId ,ResultListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.resultListener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        //获取当前Activity所在的窗体
        View rootView = ((Activity) mContext).getWindow().getDecorView();
        // The cast requires the dialog's context to be an Activity. Destroying the old cache
        // before building forces a fresh capture of what is on screen now rather than an earlier
        // frame.
        rootView.setDrawingCacheEnabled(true);
        rootView.destroyDrawingCache();
        rootView.buildDrawingCache();
        Bitmap bitmap = rootView.getDrawingCache();
        //对获取后的图片进行模糊处理
        bitmap = Bitmap.createScaledBitmap(bitmap,
                bitmap.getWidth() / scaleFactor,
                bitmap.getHeight() / scaleFactor, false);
        // The sizes above use integer division, so a 1918-pixel edge becomes 95.
        bitmap = FastBlur.doBlur(bitmap, radius, true);

        win.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(),bitmap));

        inflate = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_wish_more, null, false);
        // The layout root gets a colour layer over the blurred background and acts as the
        // tap-outside area.
        inflate.rlWishMore.setBackgroundResource(R.color.color_transparency_60);
        inflate.rlWishMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        inflate.ivOrgMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultListener.onCallBack(v);
                dismiss();
            }
        });

        inflate.ivWishMyPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultListener.onCallBack(v);
                dismiss();
            }
        });

        inflate.ivWishMyFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultListener.onCallBack(v);
                dismiss();
            }
        });

        inflate.ivWishMyClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultListener.onCallBack(v);
                dismiss();
            }
        });

        inflate.ivWishMyImpl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultListener.onCallBack(v);
                dismiss();
            }
        });

        inflate.ivOrgMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultListener.onCallBack(v);
                dismiss();
            }
        });
        inflate.ivWishClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(inflate.getRoot());

    }

    public interface ResultListener {
        /**
         * v is the tapped icon; the dialog dismisses right after this returns.
         */
        void onCallBack(View v);
    }
}
