/*
 * Shows a full-screen chooser for text or voice publishing. onMyClick routes taps by view id,
 * closes the popup and then calls the matching myPopupListener method, while cancel only closes
 * it. Outside taps are consumed, and focus lets the back key close the popup.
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
import com.melvanix.comrade.databinding.PpwindowsMainPartyWarkPublishBinding;

public class PartyWarkPublishPopup extends PopupWindow {

    private Context context;
    private PpwindowsMainPartyWarkPublishBinding binding;

    private myPopupListener listener;

    public PartyWarkPublishPopup(Context context, myPopupListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ppwindows_main_party_wark_publish, null, false);
        // Makes this popup the layout's click variable, so bound views can call onMyClick.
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
                // Consumes outside taps so they do not dismiss the popup; other events return
                // false.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * In both action cases the popup closes before the callback, so a listener that opens another
     * screen starts with this popup already gone. The listener has no null check, so a null
     * listener fails on the first text or voice tap.
     */
    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.text:
                dismiss();
                listener.onSelectText();
                break;
            case R.id.voice:
                dismiss();
                listener.onSelectVoice();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    public interface myPopupListener {
        void onSelectText();

        void onSelectVoice();
    }

}
