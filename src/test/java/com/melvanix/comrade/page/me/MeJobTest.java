package com.melvanix.comrade.page.me;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.me.activity.RewardsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The me tab's jobs: its records, filtered by type, and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class MeJobTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /** Opens the filter popup from the card's header and taps the type titled title. */
    static void filter(RecyclerView records, String title) {
        records.getChildAt(0).findViewById(R.id.select_tv).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView types = popup.getContentView().findViewById(R.id.recycler);
        MeScreen.row(types, R.id.tv, title).findViewById(R.id.tv).performClick();
    }

    @Test
    public void recordsFilterByTypeAndARewardOpensTheRewardRecords() {
        final RecyclerView records = MeScreen.meTab("1001", "张建国");
        assertEquals("张建国", MeScreen.texts(records, R.id.name).get(0));
        assertTrue(MeScreen.texts(records, R.id.title).size() >= 4);

        filter(records, "奖惩记录");
        Backend.waitFor(() -> MeScreen.shown(records, R.id.title).size() == 1);
        assertEquals(Arrays.asList("获评2023年度优秀共产党员"), MeScreen.shown(records, R.id.title));

        Activity main = (Activity) records.getContext();
        RewardsActivity rewards = MeScreen.open(main, MeScreen.row(records, R.id.title, "获评2023年度优秀共产党员").findViewById(R.id.item), RewardsActivity.class);
        ViewPager pager = rewards.findViewById(R.id.viewpager);
        pager.measure(0, 0);
        pager.layout(0, 0, 1080, 1920);
        RecyclerView shown = (RecyclerView) pager.getChildAt(0).findViewById(R.id.x_recycler);
        assertEquals(Arrays.asList("2023年度优秀共产党员", "疫情防控志愿服务先进个人"), MeScreen.texts(shown, R.id.text4));
    }
}
