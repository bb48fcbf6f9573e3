/*
 * Helpers for the me-tab tests. meTab logs a member in, switches to the me tab, runs the pending
 * main-looper work and waits for the card to fill. texts, shown and row lay a list out and read
 * only its current children. open taps a view, waits for the started intent and discards
 * greeting-card intents that arrive on their own.
 */
package com.melvanix.comrade.page.me;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.FragmentTabHost;
import com.melvanix.comrade.page.me.activity.MyCardActivity;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Test side of the me tab and the screens it opens. */
class MeScreen {

    /** The me tab's record list of a logged-in member, once its answer has filled it. */
    static RecyclerView meTab(String communistId, String name) {
        MainActivity main = Backend.loggedInMain(communistId, name);
        ((FragmentTabHost) main.findViewById(R.id.tabHost)).setCurrentTabByTag("me");
        // Idling the main looper runs the tab switch's fragment work, so findFragmentByTag returns
        // a fragment that already has its view.
        shadowOf(Looper.getMainLooper()).idle();
        MyFragment me = (MyFragment) main.getSupportFragmentManager().findFragmentByTag("me");
        RecyclerView list = me.getView().findViewById(R.id.my_rv);
        // The call waits until a name is bound, so the list returned is already filled; its result
        // is not used.
        texts(list, R.id.name);
        return list;
    }

    static void layOut(RecyclerView recycler) {
        recycler.measure(0, 0);
        // measure(0, 0) passes UNSPECIFIED specs, and the tall layout height lets more rows become
        // children. Rows beyond it are never searched.
        recycler.layout(0, 0, 1080, 5000);
    }

    /** The texts of view id in the rows holding it, once at least one row holds it. */
    static List<String> texts(final RecyclerView recycler, final int id) {
        // shown is called once more after the wait, because the wait cannot hand back the list it
        // checked.
        Backend.waitFor(() -> !shown(recycler, id).isEmpty());
        return shown(recycler, id);
    }

    static List<String> shown(RecyclerView recycler, int id) {
        layOut(recycler);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View view = recycler.getChildAt(i).findViewById(id);
            // Views with empty text are skipped, and a view is cast to TextView, so the id must
            // name one. The text is trimmed before it is kept.
            if (view != null && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString().trim());
            }
        }
        return texts;
    }

    /** The row whose view id shows text. */
    static View row(RecyclerView recycler, int id, String text) {
        layOut(recycler);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View view = recycler.getChildAt(i).findViewById(id);
            // Texts are compared after trim(), and only the first matching child is returned. A
            // missing row throws AssertionError instead of returning null, so the failure names
            // the text.
            if (view != null && text.equals(((TextView) view).getText().toString().trim())) {
                return recycler.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Taps a view and opens the screen it starts (once started, some after an answer). */
    static <T extends android.app.Activity> T open(android.app.Activity from, View tapped, Class<T> screen) {
        tapped.performClick();
        // on the member's card day the me tab also opens the greeting card, when its own answer arrives
        Backend.waitFor(() -> {
            android.content.Intent next = shadowOf(from).peekNextStartedActivity();
            // A greeting-card intent is consumed and the wait goes on, unless the greeting card is
            // the screen asked for. This way a late card never stands in the place of the tapped
            // screen's intent.
            if (next != null && next.getComponent().getClassName().equals(MyCardActivity.class.getName()) && screen != MyCardActivity.class) {
                shadowOf(from).getNextStartedActivity();
                return false;
            }
            return next != null;
        });
        // Backend.next is given the activity and the wanted class once an intent is queued.
        return Backend.next(from, screen);
    }
}
