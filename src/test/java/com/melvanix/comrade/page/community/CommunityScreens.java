/*
 * Test helpers open the community areas the way a member would, expose the visible page of a
 * fragment pager and stand in for the scanning app. fromHome waits until the home grid has bound
 * its menu before it looks for the area, and scan answers the activity's scan request with the
 * code placed where a scan result is expected.
 */
package com.melvanix.comrade.page.community;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.GoCommunityActivity;
import com.melvanix.comrade.page.main.activity.MainMenuMoreActivity;

import org.robolectric.shadows.ShadowActivity;

import static com.melvanix.comrade.page.main.SearchScreens.clickable;
import static com.melvanix.comrade.page.main.SearchScreens.shown;
import static com.melvanix.comrade.page.main.StudyScreens.tap;
import static org.robolectric.Shadows.shadowOf;

/** Test side of the community areas: their screens reached from the home tab as a member taps them. */
class CommunityScreens {

    /** The screen of a home menu, from the home grid or, when it is not there, from its "更多" screen. */
    static <T extends Activity> T fromHome(String communistId, String name, String menu, Class<T> type) {
        // Logs in and waits for "更多", which marks that the grid has been bound. A missing menu is
        // then known to be absent rather than not yet loaded.
        MainActivity main = Backend.loggedInMain(communistId, name);
        View grid = main.findViewById(R.id.function);
        Backend.waitFor(() -> shown(grid, "更多") != null);
        if (shown(grid, menu) != null) {
            // clickable turns the found text view into the view that takes the click.
            clickable(shown(grid, menu)).performClick();
            return Backend.next(main, type);
        }
        tap(grid, "更多");
        MainMenuMoreActivity more = Backend.next(main, MainMenuMoreActivity.class);
        tap(more, menu);
        return Backend.next(more, type);
    }

    /** The view of the pager's page the user sees. */
    static View shownPage(FragmentActivity activity) {
        // Fragments are checked in the manager's order, and the first one that is visible to the
        // user and has a view is returned.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getUserVisibleHint() && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        // No visible fragment with a view means the pager has shown no page, so the test fails
        // here.
        throw new AssertionError("no page shown");
    }

    /** Taps "扫码签到" and hands the scan's result back as the scanning app would. */
    static void scan(GoCommunityActivity community, String code) {
        tap(community, "扫码签到");
        // ShadowActivity records the request the tap started, and its intent is handed back with
        // the result.
        ShadowActivity.IntentForResult asked = shadowOf(community).getNextStartedActivityForResult();
        // The code goes back under "SCAN_RESULT" with RESULT_OK, the way a successful scan returns
        // it.
        shadowOf(community).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
    }
}
