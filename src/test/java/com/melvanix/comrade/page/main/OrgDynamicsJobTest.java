/*
 * Robolectric test that opens the organisation dynamics screen from the home menu, switches to the
 * 支部政治 tab, checks which records that tab lists and checks that tapping a record starts its detail
 * screen with the record's id. The helper shownPage finds the page of the tab the user currently
 * sees, so that text searches stay inside that one page.
 */
package com.melvanix.comrade.page.main;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.BranchPoliticalContentActivity;
import com.melvanix.comrade.page.main.activity.OrgDynamicsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.melvanix.comrade.page.main.SearchScreens.clickable;
import static com.melvanix.comrade.page.main.SearchScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrgDynamicsJobTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /** The page of the tab the user sees. */
    private static View shownPage(OrgDynamicsActivity dynamics) {
        // Returns the view of the first fragment that is marked visible to the user and already
        // has a view; it returns null until such a page has been created.
        for (Fragment fragment : dynamics.getSupportFragmentManager().getFragments()) {
            if (fragment.getUserVisibleHint() && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    @Test
    public void aTabListsItsRecordsAndAnItemOpensItsDetail() {
        final MainActivity main = Backend.loggedInMain("1001", "张建国");
        final View menus = main.findViewById(R.id.function);
        // The home grid fills in after login, so the test waits for the 组织动态 entry before tapping
        // the nearest clickable view around it.
        Backend.waitFor(() -> shown(menus, "组织动态") != null);
        clickable(shown(menus, "组织动态")).performClick();
        Backend.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Builds the dynamics screen from the intent the main screen started, running it through
        // its lifecycle with setup().
        final OrgDynamicsActivity dynamics = Robolectric.buildActivity(OrgDynamicsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> shown(dynamics, "支部政治") != null);

        // Looks for the tab only inside atl_order_bar, so text elsewhere on the screen with the
        // same words cannot be tapped by mistake.
        clickable(shown(dynamics.findViewById(R.id.atl_order_bar), "支部政治")).performClick();
        // Waits until the visible page has loaded the tab's records; both the page and its rows
        // appear only after the backend answers.
        Backend.waitFor(() -> shownPage(dynamics) != null && shown(shownPage(dynamics), "传承红色基因") != null);
        View page = shownPage(dynamics);
        // This tab holds the branch's own record and leaves out 换届选举结果的公示, which belongs to
        // another tab.
        assertNotNull(shown(page, "第一党支部召开七月主题党日暨党员大会"));
        assertNull(shown(page, "换届选举结果的公示"));

        clickable(shown(page, "传承红色基因")).performClick();
        Intent detail = shadowOf(dynamics).getNextStartedActivity();
        assertEquals(BranchPoliticalContentActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the record's id as the plId extra, as a string.
        assertEquals("2", detail.getStringExtra("plId"));
    }
}
