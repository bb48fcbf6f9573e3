/*
 * Robolectric tests cover the edge rules of the community areas: a scanned code that matches no
 * activity under way, a second sign-in with the same code, and a folder with no records. The
 * sign-in tests share a helper that opens the community screen and waits for its scan button
 * before they scan.
 */
package com.melvanix.comrade.page.community;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.SurveyScreens;
import com.melvanix.comrade.page.main.activity.GoCommunityActivity;
import com.melvanix.comrade.page.main.activity.RecordsCenterActivity;
import com.melvanix.comrade.page.main.activity.RecordsCenterListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.melvanix.comrade.page.community.CommunityScreens.fromHome;
import static com.melvanix.comrade.page.community.CommunityScreens.scan;
import static com.melvanix.comrade.page.main.SearchScreens.shown;
import static com.melvanix.comrade.page.main.StudyScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class CommunityRulesTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /**
     * Waits for 扫码签到 to show because scan taps that text, and tapping fails if the text is not
     * there yet.
     */
    private static GoCommunityActivity community() {
        GoCommunityActivity community = fromHome("1002", "李红梅", "走进乡村", GoCommunityActivity.class);
        Backend.waitFor(() -> shown(community, "扫码签到") != null);
        return community;
    }

    @Test
    public void aCodeOfNoActivityUnderWaySignsNothingIn() {
        GoCommunityActivity community = community();
        scan(community, "99");
        Backend.waitFor(() -> "该二维码不是进行中的社区活动".equals(ShadowToast.getTextOfLatestToast()));
        // The scan button is still shown, so the refused code left the screen as it was.
        assertNotNull(shown(community, "扫码签到"));
    }

    @Test
    public void aSecondSignInIsRefused() {
        GoCommunityActivity community = community();
        // Code "2" matches an activity under way. The first scan signs in, and the same code a
        // second time is refused.
        scan(community, "2");
        Backend.waitFor(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        scan(community, "2");
        Backend.waitFor(() -> "您已签到过了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFolderWithNoRecordsShowsTheEmptyRow() {
        RecordsCenterActivity records = fromHome("1001", "张建国", "文件中心", RecordsCenterActivity.class);
        tap(records, "2023年归档");
        RecordsCenterListActivity folder = Backend.next(records, RecordsCenterListActivity.class);
        RecyclerView list = folder.findViewById(R.id.x_recycler);
        // the empty row shows before the answer too: wait for the loading dialog to close
        Backend.waitFor(() -> SurveyScreens.dialog(d -> ((android.content.ContextWrapper) d.getContext()).getBaseContext() == folder) == null
                && list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.more_ll) != null);
        // The empty row's more_ll is not only present but visible.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.more_ll).getVisibility());
    }
}
