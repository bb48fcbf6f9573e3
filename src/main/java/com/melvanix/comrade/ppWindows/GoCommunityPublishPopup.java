/*
 * Offers a full-screen choice between two publishing modes, with taps routed by view id through
 * onMyClick to a myPopupListener, plus a cancel view. Every handled tap closes the popup. Outside
 * taps are consumed, while focusability lets the back key close it.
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
import com.melvanix.comrade.databinding.PpwindowsMainGoCommunityPublishBinding;

public class GoCommunityPublishPopup extends PopupWindow {

    private Context context;
    private PpwindowsMainGoCommunityPublishBinding binding;

    private myPopupListener listener;

    public GoCommunityPublishPopup(Context context, myPopupListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ppwindows_main_go_community_publish, null, false);
        binding.setClick(this);

        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);

        setTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Outside touches are consumed so they do not close the popup; all other events
                // pass on.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * dismiss() runs before each callback, so the window is already closed when the listener acts;
     * cancel closes without notifying the listener. The listener is used without a null check, so
     * it must be supplied for text and photo taps.
     */
    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.text:
                dismiss();
                listener.onSelectText();
                break;
            case R.id.photo:
                dismiss();
                listener.onSelectPhoto();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    public interface myPopupListener {
        void onSelectText();

        void onSelectPhoto();
    }

}
