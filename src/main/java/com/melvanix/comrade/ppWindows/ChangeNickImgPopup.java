/*
 * Shows a full-screen, transparent-backed choice layout and routes its taps by view id through
 * onMyClick. Two of the ids call into the imageListener given at construction, and the cancel id
 * just closes the window. Outside taps are swallowed, so the window is closed by the cancel view
 * or by the caller.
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
import com.melvanix.comrade.databinding.PpwindowsChangeImageBinding;

public class ChangeNickImgPopup extends PopupWindow {

    private Context context;
    private PpwindowsChangeImageBinding binding;
    private imageListener listener;

    public ChangeNickImgPopup(Context context, imageListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ppwindows_change_image, null, false);
        // Exposes this popup to the layout as its click variable, so bindings in the layout can
        // reach onMyClick.
        binding.setClick(this);

        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(false);
        setOutsideTouchable(false);

        setTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_OUTSIDE is consumed here, so it never reaches the window's default
                // handling, which would otherwise dismiss the popup; all other events return false
                // and flow on normally.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Photo and album taps leave the popup open, so closing is left to the listener or the caller;
     * the listener must be non-null for these taps.
     */
    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.photo:
                listener.onPhotoClick();
                break;
            case R.id.album:
                listener.onAlbumClick();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    public interface imageListener {
        void onPhotoClick();

        void onAlbumClick();
    }

}
