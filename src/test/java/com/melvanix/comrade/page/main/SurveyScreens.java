/*
 * Helpers for Robolectric tests that drive the survey, vote and exam screens by tapping views and
 * following the intents those taps start. A caller taps, passes the activity to started, and
 * builds the next screen with open, so each step consumes exactly one queued intent. fromMoreMenu
 * and rowOnceShown lay out lists through HomeScreen until the wanted row exists, because a
 * RecyclerView has no children before a layout pass. The dialog helpers search Robolectric's list
 * of shown dialogs from newest to oldest and skip any that are no longer showing.
 */
package com.melvanix.comrade.page.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.MainMenuMoreActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/** Test side of the survey, vote and exam screens: how a member reaches them and taps through. */
public class SurveyScreens {

    /** The intent the activity starts next, once the backend's answer has led to it. */
    public static Intent started(Activity activity) {
        // Peeking leaves the intent queued, so the wait only watches; the get below then removes
        // it, and the next call to started sees the next start, not this one.
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume with the given intent as its
        // getIntent(), and the live instance is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen a home menu item (by its name) opens from the "更多" screen of the home grid. */
    public static Intent fromMoreMenu(MainActivity main, String name) {
        RecyclerView grid = HomeScreen.section(main, R.id.function);
        HomeScreen.row(grid, R.id.function_tv, "更多").findViewById(R.id.item).performClick();
        MainMenuMoreActivity more = open(MainMenuMoreActivity.class, started(main));
        RecyclerView outer = more.findViewById(R.id.recycler);
        // The more screen's outer list fills after its own answer, and its first child carries
        // all_recycler only once bound, so each check lays the list out again.
        Backend.waitFor(() -> {
            HomeScreen.layOut(outer);
            return outer.getChildCount() > 0 && outer.getChildAt(0).findViewById(R.id.all_recycler) != null;
        });
        RecyclerView all = outer.getChildAt(0).findViewById(R.id.all_recycler);
        // The inner list needs its own layout pass before HomeScreen.row can find any of its
        // children.
        HomeScreen.layOut(all);
        HomeScreen.row(all, R.id.title, name).findViewById(R.id.item).performClick();
        // The menu item's intent is started from the more screen, so it is read from more, not
        // from main.
        return started(more);
    }

    /** The list (by id) once it holds a row whose view textId shows text; that row. */
    public static View rowOnceShown(Activity activity, int listId, int textId, String text) {
        RecyclerView list = activity.findViewById(listId);
        Backend.waitFor(() -> {
            HomeScreen.layOut(list);
            return HomeScreen.row(list, textId, text) != null;
        });
        // The row is looked up again because the wait only reports true or false and cannot hand
        // the row back.
        return HomeScreen.row(list, textId, text);
    }

    /** Taps the "确定" button on the newest showing dialog that has one (not a title holding the word). */
    public static void confirm() {
        // The dialog is searched again after the wait, since the wait only tells that one exists.
        Backend.waitFor(() -> dialog(d -> button(d, "确定") != null) != null);
        button(dialog(d -> button(d, "确定") != null), "确定").performClick();
    }

    /** The view of a dialog whose whole text is `word`, or null. */
    private static View button(Dialog dialog, String word) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT finds views whose text contains word, ignoring case. A title
        // holding the word plus other characters is therefore found, and the loop below rejects it
        // because its whole text is not equal to word.
        dialog.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(word)) {
                return view;
            }
        }
        return null;
    }

    /** The newest showing dialog holding the text `word`, or null. */
    public static Dialog dialogWith(String word) {
        return dialog(d -> {
            ArrayList<View> found = new ArrayList<>();
            d.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
            // Any view containing the text is enough here, unlike button, which needs an exact
            // match.
            return !found.isEmpty();
        });
    }

    /** The newest showing dialog that `is`, or null: not the latest dialog, which may be another one a late answer showed (the home screen's counts). */
    public static Dialog dialog(Predicate<Dialog> is) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The loop walks from the end of the list, newest first, and checks isShowing so dismissed
        // dialogs are passed over. An empty list gives null.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && is.test(shown.get(i))) {
                return shown.get(i);
            }
        }
        return null;
    }
}
