/*
 * Drives the party-work, snapshot and report screens for the tests, mostly by visible text,
 * because many of these screens build their controls from server answers. Every helper waits
 * through Backend.waitFor, since texts, list rows and click listeners appear only after those
 * answers. tap is the core: it lays out every list under a root, collects views whose text or
 * description holds a word, keeps the visible ones that have a tappable ancestor, prefers exact
 * text matches, and clicks. Screens are taken in start order with Backend.next, and afterUpload
 * and pickPicture remove started intents that are not screens so that this order holds.
 */
package com.melvanix.comrade.page.work;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.HomeScreen;
import com.melvanix.comrade.page.main.SurveyScreens;
import com.melvanix.comrade.page.main.activity.PartyWorkActivity;
import com.melvanix.comrade.page.main.activity.PartyWorkPublishTextActivity;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Comparator;

import static com.melvanix.comrade.page.main.SearchScreens.shown;
import static org.robolectric.Shadows.shadowOf;

/** Test side of the party-work, snapshot and report screens: reached from the home tab as a member taps. */
class WorkScreens {

    /** The home grid's menu item `menu` for a logged-in member, and the screen it opens. */
    static <T extends Activity> T menu(String communistId, String name, String menu, Class<T> screen) {
        MainActivity main = Backend.loggedInMain(communistId, name);
        // Taps the home grid entry labelled menu, then takes the screen it starts from main.
        tap(main.findViewById(R.id.function), menu);
        return Backend.next(main, screen);
    }

    /** The floating icon's party-work screen of a logged-in member. */
    static PartyWorkActivity partyWork(String communistId, String name) {
        MainActivity main = Backend.loggedInMain(communistId, name);
        // The floating icon gets its listener after the view appears, so the click waits for it.
        Backend.waitFor(() -> main.findViewById(R.id.suspension_img).hasOnClickListeners());
        main.findViewById(R.id.suspension_img).performClick();
        return Backend.next(main, PartyWorkActivity.class);
    }

    /** The text question screen the publish button's 文字 opens (new, or the stored draft). */
    static PartyWorkPublishTextActivity newTextQuestion(PartyWorkActivity work) {
        work.findViewById(R.id.iv_publish).performClick();
        // The publish button shows a popup window, and its 文字 entry starts the text form.
        tap(shadowOf(work.getApplication()).getLatestPopupWindow().getContentView(), "文字");
        return Backend.next(work, PartyWorkPublishTextActivity.class);
    }

    /** Types into the view `id` once the screen (or its list's row) shows it. */
    static void type(Activity activity, int id, String text) {
        // Polled because the field may live in a list row that is bound later.
        Backend.waitFor(() -> activity.findViewById(id) != null);
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void toast(String text) {
        // Matches only the latest toast, exactly, so an earlier toast with the same text satisfies
        // it at once; reset ShadowToast first in that case.
        Backend.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the control holding `word` in the newest showing dialog that holds it (a late answer may show another dialog). */
    static void inDialog(String word) {
        Backend.waitFor(() -> SurveyScreens.dialogWith(word) != null);
        // The wait does not keep the dialog it found, so the dialog is looked up again.
        tap(SurveyScreens.dialogWith(word).getWindow().getDecorView(), word);
    }

    static void tap(Activity activity, String word) {
        tap(activity.getWindow().getDecorView(), word);
    }

    /** Taps the control under root whose text (or description) holds `word`, once it answers taps (bindings and answers set listeners later). */
    static void tap(View root, String word) {
        ArrayList<View> found = new ArrayList<>();
        Backend.waitFor(() -> {
            // Cleared on each poll, so views found on an earlier pass are not kept.
            found.clear();
            layOut(root);
            // findViewsWithText matches text that contains word, ignoring case, and with this flag
            // it also matches content descriptions.
            root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            // Views that are not shown, or that have neither a listener nor an ancestor with one,
            // are dropped.
            found.removeIf(v -> !v.isShown() || tapped(v) == null);
            // false sorts before true, so views whose whole text equals word come first, and the
            // stable sort keeps tree order among the rest; for word 确定, a view reading 确定 goes
            // ahead of one reading 确定删除.
            found.sort(Comparator.comparing(v -> !(v instanceof TextView && word.equals(((TextView) v).getText().toString()))));
            return !found.isEmpty();
        });
        // The click goes to the nearest ancestor that has a listener, which may be a row around
        // the matched text.
        tapped(found.get(0)).performClick();
    }

    /** What the screen shows now, laid out (the looper is idled, not its frames run): the view holding `text`, or null. */
    static View seen(Activity activity, String text) {
        return seen(activity.getWindow().getDecorView(), text);
    }

    static View seen(View root, String text) {
        // Lists are laid out first, so the rows they bind are part of the search.
        return shown(layOut(root), text);
    }

    /** Lays out the lists under view (a list refilled by its answer waits for a layout pass idling does not run). */
    private static View layOut(View view) {
        if (view instanceof RecyclerView) {
            // Each list is laid out before its children are walked, so the rows it binds now are
            // walked too.
            HomeScreen.layOut((RecyclerView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            layOut(((ViewGroup) view).getChildAt(i));
        }
        return view;
    }

    /** The view itself or its nearest parent that answers a tap, or null. */
    private static View tapped(View view) {
        // The walk ends at null or at a parent that is not a View, such as the window's root.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (((View) v).hasOnClickListeners()) {
                return (View) v;
            }
        }
        return null;
    }

    /** The screen `from` opened after an upload, past the storage-permission request the upload's end makes. */
    static <T extends Activity> T afterUpload(Activity from, Class<T> screen) {
        Backend.waitFor(() -> {
            // Started intents with no component, like the permission request, are dropped until a
            // screen's intent or nothing is left in the queue.
            while (shadowOf(from).peekNextStartedActivity() != null && shadowOf(from).peekNextStartedActivity().getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
            }
            // The wait ends only once a screen's intent is queued, so Backend.next is called with
            // a screen waiting.
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        return Backend.next(from, screen);
    }

    /** Taps the grid's add-picture cell and picks a new picture file in the system picker. */
    static void pickPicture(Activity activity) throws Exception {
        tap(activity, "添加图片");
        // The picker is started for a result, and its intent is kept to answer that request.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Robolectric also queues a start for result among the plain started activities; dropping
        // it keeps later Backend.next and afterUpload calls from taking the picker for a screen.
        shadowOf(activity).getNextStartedActivity();
        File picture = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8x8 PNG written to a new temp file serves as the picked picture.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Idling the main looper runs the result handling before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
