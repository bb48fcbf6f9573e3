/*
 * Supplies an InputFilter that rejects emoji, and two ways to hide the soft keyboard. The filter
 * is built per context so its toast is shown through that context.
 */
package com.melvanix.comrade.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Input helpers for text fields: the emoji filter put in front of the length limits, and hiding
 * the soft keyboard.
 */
public class InputTools {

    /**
     * Emoji and pictographs: the supplementary-plane symbol blocks and the misc symbol block.
     */
    private static final Pattern EMOJI = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udd00-\ud83e\uddff]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    /**
     * 表情过滤: typed or pasted text holding an emoji is dropped and a toast says why; other text
     * passes unchanged.
     */
    public static InputFilter getFilter(final Context context) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only the inserted span from start to end is checked, so text already in the
                // field is never examined again.
                Matcher matcher = EMOJI.matcher(source.subSequence(start, end));
                if (matcher.find()) {
                    ToastUtils.showToast(context, "不支持输入表情");
                    // Returning "" drops the whole insertion, so a paste with one emoji loses all
                    // its text; returning null keeps the input as typed.
                    return "";
                }
                return null;
            }
        };
    }

    /**
     * 隐藏软键盘 of the window that holds view.
     */
    public static void HideKeyboard(View view) {
        // Takes the context from the view itself; the window token comes from the same view.
        HideKeyboard(view.getContext(), view);
    }

    /**
     * 隐藏软键盘
     */
    public static void HideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
