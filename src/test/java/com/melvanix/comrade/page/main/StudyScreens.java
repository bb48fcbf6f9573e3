/*
 * Helpers that walk a member from the home grid into the study area and open an article. Each
 * helper waits for the screen's answers before returning, so that no late answer lands in a later
 * step or a later test. article() chains the other helpers: study() opens the 学习园地 screen, tap()
 * taps a title once it shows, and opened() builds the article screen that the tap started.
 */
package com.melvanix.comrade.page.main;

import android.app.Activity;
import android.view.View;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.StudyActivity;
import com.melvanix.comrade.page.main.activity.StudyContentActivity;

import org.robolectric.util.ReflectionHelpers;

import static com.melvanix.comrade.page.main.SearchScreens.clickable;
import static com.melvanix.comrade.page.main.SearchScreens.shown;

/** Test side of the study area: its screens reached from the home grid as a member taps them. */
public class StudyScreens {

    /** Taps the first shown view holding `text`, once the screen shows it. */
    public static void tap(Activity activity, String text) {
        // Searches the activity's whole decor view.
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the first shown view under root holding `text`, once it shows. */
    public static void tap(View root, String text) {
        // Waits until the text shows, then taps the nearest ancestor of the view holding it that
        // has a click listener.
        Backend.waitFor(() -> shown(root, text) != null);
        clickable(shown(root, text)).performClick();
    }

    /** The home grid's 学习园地 for a logged-in member. */
    static StudyActivity study(String communistId, String name) {
        MainActivity main = Backend.loggedInMain(communistId, name);
        View menus = main.findViewById(R.id.function);
        Backend.waitFor(() -> shown(menus, "学习园地") != null);
        clickable(shown(menus, "学习园地")).performClick();
        // Backend.next builds the study screen from the intent the main screen started.
        StudyActivity study = Backend.next(main, StudyActivity.class);
        // its channels, then the first channel's articles, come with its answers: a test that goes on
        // before them would leave them to land in the next test (a dialog shown with no application yet)
        Backend.waitFor(() -> shown(study, "学习党史：从百年奋斗中汲取前进力量") != null);
        return study;
    }

    /** The article `from` opened, with its detail and reading-time popup shown. */
    static StudyContentActivity opened(Activity from) {
        // Built clocked from the intent that from started, so its reading timer runs; callers stop
        // clocks after the test.
        StudyContentActivity content = Backend.openClocked(StudyContentActivity.class,
                Backend.nextIntent(from, StudyContentActivity.class));
        // 城关社区党委, the publishing organisation, appears once the article's detail has arrived.
        Backend.waitFor(() -> shown(content, "城关社区党委") != null);
        // the reading-time popup comes with its own answer: once shown, no late popup replaces the one a test opens
        // (nor lands in the next test)
        Backend.waitFor(() -> ReflectionHelpers.getField(content, "studyTimePopup") != null);
        return content;
    }

    /** An article of the first channel, opened from the study screen, with its detail shown. */
    public static StudyContentActivity article(String communistId, String name, String title) {
        // Works only for titles in the first channel, because study() leaves that channel showing.
        StudyActivity study = study(communistId, name);
        tap(study, title);
        return opened(study);
    }
}
