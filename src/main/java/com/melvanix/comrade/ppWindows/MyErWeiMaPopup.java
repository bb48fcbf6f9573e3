/*
 * Builds the popup from the ppwindows_my_erweima layout, hands qrUrl and the layout's image view
 * to GlideUtils, and closes it on any tap. The constructor only sets the window up, so the caller
 * still has to show it.
 */
package com.melvanix.comrade.ppWindows;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.PpwindowsMyErweimaBinding;
import com.melvanix.comrade.glide.GlideUtils;

/**
 * 个人二维码名片，全屏显示，点击任意处关闭
 */
public class MyErWeiMaPopup extends PopupWindow {

    private Context context;
    private PpwindowsMyErweimaBinding binding;

    /**
     * @param qrUrl 二维码图片地址
     */
    public MyErWeiMaPopup(Context context, String qrUrl) {
        super(context);
        this.context = context;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ppwindows_my_erweima, null, false);

        GlideUtils.getInstance().loadImageView(context, qrUrl, binding.ivErweima);

        // The listener sits on the root, which fills the screen, so a tap anywhere, the image
        // included, dismisses the popup.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background, here a transparent ColorDrawable, together with focusable and
        // outside-touchable, lets back presses and outside touches close the window.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
