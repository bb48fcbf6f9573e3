package com.melvanix.comrade.page.main;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.utils.SharedPreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared by the search and org-dynamics job tests: a logged-in main screen, and what a screen shows. */
class SearchScreens {

    static MainActivity loggedInMain() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.putBoolean(context, "IS_LOGIN", true);
        SharedPreferencesUtils.putString(context, "COMMUNIST", "1001");
        SharedPreferencesUtils.putString(context, "COMMUNSIT", "张建国");
        SharedPreferencesUtils.putString(context, "ORG_ID", "11");
        SharedPreferencesUtils.putString(context, "ORG_CHAIN_ID", "1,11");
        SharedPreferencesUtils.putString(context, "ORG_NAME", "城关社区第一党支部");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The shown view whose text holds the given text, or null. */
    static View shown(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
    }

    /** The shown view under root whose text holds the given text, or null. */
    static View shown(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The nearest view from this one up that answers a click. */
    static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
