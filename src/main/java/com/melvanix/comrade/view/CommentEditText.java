/*
 * Gives a listener the first say on the back key, which arrives here before the soft keyboard acts
 * on it; when the listener does not claim it, the keyboard's own handling goes on.
 */
package com.melvanix.comrade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * Comment input that reports the back key pressed while the soft keyboard is up, so the screen can
 * close its comment bar instead of only hiding the keyboard.
 */
public class CommentEditText extends EditText {

    private EditTextBackEventListener listener;

    public CommentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEditTextBackListener(EditTextBackEventListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of back is handed on; a listener returning true consumes it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && listener != null) {
            if (listener.onClickBack()) {
                return true;
            }
        }
        // Reached on key-down, when there is no listener, and when the listener returns false, so
        // the key keeps its default path.
        return super.onKeyPreIme(keyCode, event);
    }

    public interface EditTextBackEventListener {
        /** Returns true when the back key was handled. */
        boolean onClickBack();
    }
}
