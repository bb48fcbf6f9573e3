/*
 * Exercises the home tab of a logged-in member against the stub backend: grid items, tips, the
 * banner, the more-menu editor, the meeting scan and the organisation dialog each open or show
 * what the backend's data says. HomeScreen waits for the home answer and finds rows by their text,
 * and started waits for the next activity a click started and consumes it. Where a test needs the
 * started screen itself, it builds that screen from the intent with Robolectric, because a
 * recorded intent alone creates no activity.
 */
package com.melvanix.comrade.page.main;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.R;
import com.melvanix.comrade.dialog.HomeDialog;
import com.melvanix.comrade.page.draw.MyNewsActivity;
import com.melvanix.comrade.page.main.activity.BannerActivity;
import com.melvanix.comrade.page.main.activity.MainMenuMoreActivity;
import com.melvanix.comrade.page.main.activity.OpenColumnActivity;
import com.melvanix.comrade.page.main.activity.PartyWorkActivity;
import com.melvanix.comrade.page.main.activity.StudyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    private static Intent started(android.app.Activity activity) {
        // Waits with a peek so the intent stays queued and then takes it, so a second call in the
        // same test sees the next start, not this one.
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void gridItemOpensItsScreenAfterTheUseIsRecorded() {
        MainActivity main = Backend.loggedInMain("1001", "张建国");
        RecyclerView grid = HomeScreen.section(main, R.id.function);
        // The click goes to the item view inside the row that shows the label.
        HomeScreen.row(grid, R.id.function_tv, "学习园地").findViewById(R.id.item).performClick();
        assertEquals(StudyActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void memberTipOpensItsScreen() {
        MainActivity main = Backend.loggedInMain("1002", "李红梅");
        RecyclerView tips = HomeScreen.section(main, R.id.hint_rv);
        HomeScreen.row(tips, R.id.title, "您有一条新的公告通知").findViewById(R.id.item).performClick();
        assertEquals(MyNewsActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void editedMenusShowOnTheHomeGridAfterRefresh() {
        MainActivity main = Backend.loggedInMain("1002", "李红梅");
        RecyclerView grid = HomeScreen.section(main, R.id.function);
        HomeScreen.row(grid, R.id.function_tv, "更多").findViewById(R.id.item).performClick();
        Intent next = started(main);
        assertEquals(MainMenuMoreActivity.class.getName(), next.getComponent().getClassName());

        // setup runs the activity through create, start and resume with the intent the click
        // produced, so it receives that intent's extras.
        MainMenuMoreActivity more = Robolectric.buildActivity(MainMenuMoreActivity.class, next).setup().get();
        RecyclerView outer = more.findViewById(R.id.recycler);
        // The outer list's first row holds the all-menus list only once the menu answer arrives;
        // each check lays the list out again so new rows appear.
        Backend.waitFor(() -> {
            HomeScreen.layOut(outer);
            return outer.getChildAt(0).findViewById(R.id.all_recycler) != null;
        });
        // change toggles editing: this first click enters it, and the second click below saves the
        // choice and finishes the screen.
        more.findViewById(R.id.change).performClick();
        HomeScreen.layOut(outer);
        RecyclerView all = outer.getChildAt(0).findViewById(R.id.all_recycler);
        HomeScreen.layOut(all);
        assertEquals(21, all.getChildCount());
        // In edit mode a tap toggles a menu, taking 支部堡垒 out of the member's set and putting 考试中心
        // in; the list is laid out again between the taps because the first one changes its rows.
        HomeScreen.row(all, R.id.title, "支部堡垒").findViewById(R.id.item).performClick();
        HomeScreen.layOut(all);
        HomeScreen.row(all, R.id.title, "考试中心").findViewById(R.id.item).performClick();
        more.findViewById(R.id.change).performClick();
        Backend.waitFor(more::isFinishing);

        // The home grid is read with shown rather than section because it may be null while the
        // home answer reloads after the more screen closes.
        Backend.waitFor(() -> {
            RecyclerView shown = HomeScreen.shown(main, R.id.function);
            return shown != null && HomeScreen.row(shown, R.id.function_tv, "考试中心") != null;
        });
        RecyclerView shown = HomeScreen.section(main, R.id.function);
        assertNull(HomeScreen.row(shown, R.id.function_tv, "支部堡垒"));
        // 更多 must stay the last cell of the grid after the edited menus.
        assertEquals("更多", ((TextView) shown.getChildAt(shown.getChildCount() - 1).findViewById(R.id.function_tv)).getText().toString());
    }

    @Test
    public void bannerOpensItsDetail() {
        MainActivity main = Backend.loggedInMain("1001", "张建国");
        // Called for its wait: the banner is filled by the same home answer.
        HomeScreen.section(main, R.id.function);
        // the banner's first page is the first stored banner (module "0")
        android.view.ViewGroup banner = main.findViewById(R.id.banner);
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) banner.getChildAt(0);
        // The pager is the banner's first child, and its first child is the first page.
        pager.getChildAt(0).performClick();
        Intent next = started(main);
        assertEquals(BannerActivity.class.getName(), next.getComponent().getClassName());
        BannerActivity detail = Robolectric.buildActivity(BannerActivity.class, next).setup().get();
        RecyclerView recycler = detail.findViewById(R.id.recycler);
        Backend.waitFor(() -> {
            HomeScreen.layOut(recycler);
            // the adapter always shows its one row; the title is set once the answer arrives
            return recycler.getChildCount() > 0 && !Backend.text(recycler.getChildAt(0), R.id.title).isEmpty();
        });
        assertEquals("不忘初心 牢记使命", ((TextView) recycler.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void scannedMeetingIsCheckedIn() {
        MainActivity main = Backend.loggedInMain("1001", "张建国");
        HomeScreen.section(main, R.id.function);
        // checkActivities(true) makes startActivity fail for intents that no installed activity
        // resolves, as when no scanner app exists, so the app's toast for that case shows.
        shadowOf(main.getApplication()).checkActivities(true);
        main.findViewById(R.id.sao).performClick();
        assertEquals("未找到扫码程序", ShadowToast.getTextOfLatestToast());
        // Turned back off so that later starts in this test are only recorded.
        shadowOf(main.getApplication()).checkActivities(false);

        // Calls the fragment's check-in for meeting 1 directly, skipping the scanner; the toast
        // comes only after the backend answers, hence the wait.
        HomeScreen.fragment(main).initMetting(1);
        Backend.waitFor(() -> "会议签到成功!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void homeDialogShowsTheOrganisationsCounts() {
        MainActivity main = Backend.loggedInMain("1001", "张建国");
        // The dialog opens after login once its own answer arrives, so the test waits until the
        // latest dialog is a HomeDialog.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof HomeDialog);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("城关社区第一党支部", ((TextView) dialog.findViewById(R.id.org_name)).getText().toString());
        // party must show a count of 2 for member 1001's branch.
        assertEquals("2", ((TextView) dialog.findViewById(R.id.party)).getText().toString());
    }

    @Test
    public void orgTipAndFloatingIconOpenTheirModules() {
        MainActivity main = Backend.loggedInMain("1001", "张建国");
        RecyclerView orgTips = HomeScreen.section(main, R.id.organization_rv);
        HomeScreen.row(orgTips, R.id.title, "第一党支部召开七月主题党日活动").findViewById(R.id.item).performClick();
        assertEquals(OpenColumnActivity.class.getName(), started(main).getComponent().getClassName());
        // The floating icon sits on the activity, outside the home list.
        main.findViewById(R.id.suspension_img).performClick();
        assertEquals(PartyWorkActivity.class.getName(), started(main).getComponent().getClassName());
    }
}
