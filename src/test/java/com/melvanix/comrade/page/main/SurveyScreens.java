package com.melvanix.comrade.page.main;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.MainMenuMoreActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Test side of the survey, vote and exam screens: how a member reaches them and taps through. */
public class SurveyScreens {

    /** The intent the activity starts next, once the backend's answer has led to it. */
    public static Intent started(Activity activity) {
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen a home menu item (by its name) opens from the "更多" screen of the home grid. */
    public static Intent fromMoreMenu(MainActivity main, String name) {
        RecyclerView grid = HomeScreen.section(main, R.id.function);
        HomeScreen.row(grid, R.id.function_tv, "更多").findViewById(R.id.item).performClick();
        MainMenuMoreActivity more = open(MainMenuMoreActivity.class, started(main));
        RecyclerView outer = more.findViewById(R.id.recycler);
        Backend.waitFor(() -> {
            HomeScreen.layOut(outer);
            return outer.getChildCount() > 0 && outer.getChildAt(0).findViewById(R.id.all_recycler) != null;
        });
        RecyclerView all = outer.getChildAt(0).findViewById(R.id.all_recycler);
        HomeScreen.layOut(all);
        HomeScreen.row(all, R.id.title, name).findViewById(R.id.item).performClick();
        return started(more);
    }

    /** The list (by id) once it holds a row whose view textId shows text; that row. */
    public static View rowOnceShown(Activity activity, int listId, int textId, String text) {
        RecyclerView list = activity.findViewById(listId);
        Backend.waitFor(() -> {
            HomeScreen.layOut(list);
            return HomeScreen.row(list, textId, text) != null;
        });
        return HomeScreen.row(list, textId, text);
    }

    /** Taps "确定" on the dialog showing now. */
    public static void confirm() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
