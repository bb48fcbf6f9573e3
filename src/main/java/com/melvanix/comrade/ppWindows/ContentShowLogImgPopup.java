/*
 * Shows one image from a URL full-screen, loading it through GlideUtils into the binding's scale
 * image view. The popup closes when the surrounding container is tapped. Outside touches are
 * consumed, so that tap is the layout's own way out.
 */
package com.melvanix.comrade.ppWindows;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.PpwindowsContentLogImgBinding;
import com.melvanix.comrade.glide.GlideUtils;

public class ContentShowLogImgPopup extends PopupWindow {

    private Context context;
    private PpwindowsContentLogImgBinding binding;
    private String url;

    public ContentShowLogImgPopup(Context context, String url) {
        super(context);
        this.url = url;
        this.context = context;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ppwindows_content_log_img, null, false);

        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());

        // Loading starts as soon as the popup is constructed, before it is shown, and the url is
        // passed through unchanged.
        GlideUtils.getInstance().loadImageView(context, url, binding.imageScaleImage);

        // Tapping the container view dismisses the popup.
        binding.imageScaleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setFocusable(true);
        setOutsideTouchable(true);

        setTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming ACTION_OUTSIDE stops outside taps from dismissing the window even
                // though it is outside-touchable; other events return false.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });

    }

}
