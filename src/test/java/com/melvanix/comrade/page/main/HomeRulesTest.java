/*
 * Checks the home tab's rules against the stub backend: a read tip drops out of the unread tips
 * but stays in the full list, a member with no saved menus gets the default grid, and an unknown
 * meeting or a scanned code that is no meeting number is refused with a toast. Each test logs a
 * member in afresh and waits on HomeScreen for the home answer before it reads or clicks anything.
 */
package com.melvanix.comrade.page.main;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.MainHintMoreActivity;
import com.melvanix.comrade.page.main.activity.MainMenuMoreActivity;
import com.melvanix.comrade.page.me.activity.MyCardActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void readTipLeavesTheUnreadTipsOnRefreshAndStaysInTheFullList() {
        MainActivity main = Backend.loggedInMain("1001", "张建国");
        RecyclerView tips = HomeScreen.section(main, R.id.hint_rv);
        // The number of unread tips before one is read; the tip list must later be exactly one
        // shorter.
        int unread = tips.getChildCount();
        HomeScreen.row(tips, R.id.title, "您的电子党员证已更新，请查看").findViewById(R.id.item).performClick();
        // The card screen starts straight from the click, so getNextStartedActivity finds it
        // without a wait.
        assertEquals(MyCardActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        int[] tries = {0};
        Backend.waitFor(() -> {
            // Refreshes on the first check and on every 25th after it, so the home answer is
            // requested again now and then rather than on every check, while the list is read
            // again each time.
            if (tries[0]++ % 25 == 0) {
                HomeScreen.fragment(main).onRefresh();
            }
            RecyclerView shown = HomeScreen.shown(main, R.id.hint_rv);
            return shown != null && shown.getChildCount() == unread - 1;
        });

        RecyclerView home = main.findViewById(R.id.main_rv);
        // hint_more sits in the first row of the home list, alongside the tips.
        home.getChildAt(0).findViewById(R.id.hint_more).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        MainHintMoreActivity more = Robolectric.buildActivity(MainHintMoreActivity.class, next).setup().get();
        RecyclerView all = more.findViewById(R.id.x_recycler);
        Backend.waitFor(() -> {
            HomeScreen.layOut(all);
            return HomeScreen.row(all, R.id.title, "您的电子党员证已更新，请查看") != null;
        });
        // The full list keeps the read tip, with 4 rows in all.
        assertEquals(4, all.getChildCount());
    }

    @Test
    public void aMemberWithNoSavedMenusGetsTheDefaultsWithMore() {
        MainActivity main = Backend.loggedInMain("1003", "王志强");
        RecyclerView grid = HomeScreen.section(main, R.id.function);
        // 8 cells: the default menus plus 更多.
        assertEquals(8, grid.getChildCount());
        assertEquals("学习园地", Backend.text(grid.getChildAt(0), R.id.function_tv));
        HomeScreen.row(grid, R.id.function_tv, "更多").findViewById(R.id.item).performClick();
        Backend.next(main, MainMenuMoreActivity.class);
    }

    @Test
    public void unknownMeetingIsRefused() {
        MainActivity main = Backend.loggedInMain("1001", "张建国");
        HomeScreen.section(main, R.id.function);
        // 99 is a meeting the backend does not know, so the check-in fails.
        HomeScreen.fragment(main).initMetting(99);
        Backend.waitFor(() -> "会议签到失败!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aScannedCodeThatIsNoMeetingNumberIsRefused() {
        MainActivity main = Backend.loggedInMain("1001", "张建国");
        HomeScreen.section(main, R.id.function);
        main.findViewById(R.id.sao).performClick();
        // Without checkActivities the scanner start is only recorded, so the test can take it and
        // answer it with a result.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        // SCAN_RESULT carries a plain link rather than a meeting number, so the app rejects it at
        // once without asking the backend, which is why no wait is needed.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "https://example.org/"));
        assertEquals("无效的二维码", ShadowToast.getTextOfLatestToast());
    }
}
