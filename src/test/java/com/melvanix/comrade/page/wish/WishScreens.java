/*
 * Finds and drives views of the wish tab for the tests, polling through Backend.waitFor because
 * lists and toasts change when server answers arrive. Lists are measured and laid out by hand at a
 * fixed size before they are searched, because their rows exist as child views only after a layout
 * pass. row builds on shown, and tapDialog relies on SurveyScreens.dialog to find the newest
 * dialog holding a view.
 */
package com.melvanix.comrade.page.wish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.FragmentTabHost;
import com.melvanix.comrade.page.main.SurveyScreens;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/** Test side of the wish and circle tabs: opening them, picking a picture, finding rows. */
class WishScreens {

    /** The main screen's tab (wish, concentric), opened. */
    static View tab(MainActivity main, String tag) {
        ((FragmentTabHost) main.findViewById(R.id.tabHost)).setCurrentTabByTag(tag);
        // Running the main looper's pending tasks lets the tab switch commit its fragment, so the
        // lookup by the same tag finds it.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment.getView();
    }

    /** Taps the grid's add cell and answers the picker with a small PNG. */
    static void pickPicture(Activity activity, RecyclerView grid) throws Exception {
        // A layout at 1080x1920 makes the grid create its cells; the last child is the add cell.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        // The add cell starts the picker for a result, and answering with this same intent routes
        // the picture back to that request.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("wish", ".png");
        // An 8x8 ARGB bitmap saved as a PNG in a temp file gives the picker a decodable picture to
        // return as a file Uri.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        FileOutputStream out = new FileOutputStream(picture);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** The row of a list whose view `id` shows `text`, once the list shows it. */
    static View row(RecyclerView list, int id, String text) {
        // The wait does not keep the condition's value, so the row is looked up once more
        // afterwards.
        Backend.waitFor(() -> shown(list, id, text) != null);
        return shown(list, id, text);
    }

    /** The row of a list whose view `id` shows `text` now, or null. */
    static View shown(RecyclerView list, int id, String text) {
        list.measure(0, 0);
        // The 5000-pixel height lets the list bind more rows than one screen would hold; rows
        // beyond it are never children and are not found.
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View shown = list.getChildAt(i).findViewById(id);
            // Matching is by containment, so part of a row's text is enough, and the first row in
            // child order wins.
            if (shown instanceof TextView && ((TextView) shown).getText().toString().contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Waits until a view shows a text. */
    static void shows(View root, int id, String text) {
        Backend.waitFor(() -> ((TextView) root.findViewById(id)).getText().toString().contains(text));
    }

    /** Taps a view of the dialog shown last. */
    /** Taps `id` in the newest showing dialog that holds it (a late answer may show another dialog). */
    static void tapDialog(int id) {
        // The wait's condition only reports that such a dialog exists, so the dialog is looked up
        // again to tap it.
        Backend.waitFor(() -> SurveyScreens.dialog(d -> d.findViewById(id) != null) != null);
        SurveyScreens.dialog(d -> d.findViewById(id) != null).findViewById(id).performClick();
    }

    static void toast(String text) {
        // Compares only with the latest toast, so an earlier toast with the same text still in
        // place passes at once; a test must reset ShadowToast when the expected text repeats.
        Backend.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
