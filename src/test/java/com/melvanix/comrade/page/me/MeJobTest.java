/*
 * Robolectric tests of the me tab's record card. They cover filtering records by type through the
 * header's popup and opening reward and study-time screens from a record. They also cover the QR
 * popup, another member's card with its friend request and the placeholder an empty filter leaves.
 * Each test gets the filled record list from MeScreen.meTab, taps through MeScreen.open, and waits
 * with Backend.waitFor where an answer arrives later. The backend starts once per class, so tests
 * share its stored data.
 */
package com.melvanix.comrade.page.me;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.Backend;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.me.activity.AskStudyTimeActivity;
import com.melvanix.comrade.page.me.activity.HePartyMemberActivity;
import com.melvanix.comrade.page.me.activity.MyPartyMemberActivity;
import com.melvanix.comrade.page.me.activity.RewardsActivity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendServer;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
        // The card's header is the list's first child, and its select_tv opens the type popup.
        records.getChildAt(0).findViewById(R.id.select_tv).performClick();
        // Robolectric records the latest popup window on the application's shadow. The types are
        // rows of its inner list, matched by their tv text.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView types = popup.getContentView().findViewById(R.id.recycler);
        MeScreen.row(types, R.id.tv, title).findViewById(R.id.tv).performClick();
    }

    @Test
    public void recordsFilterByTypeAndARewardOpensTheRewardRecords() {
        final RecyclerView records = MeScreen.meTab("1001", "张建国");
        // The first name on the card is the logged-in member's own.
        assertEquals("张建国", MeScreen.texts(records, R.id.name).get(0));
        // At least four records before filtering, so a single row afterwards shows that the filter
        // narrowed the list.
        assertTrue(MeScreen.texts(records, R.id.title).size() >= 4);

        filter(records, "奖惩记录");
        // shown is used inside the wait because it does not wait itself; the count drops to 1 once
        // the filtered answer is bound.
        Backend.waitFor(() -> MeScreen.shown(records, R.id.title).size() == 1);
        assertEquals(Arrays.asList("获评2023年度优秀共产党员"), MeScreen.shown(records, R.id.title));

        Activity main = (Activity) records.getContext();
        RewardsActivity rewards = MeScreen.open(main, MeScreen.row(records, R.id.title, "获评2023年度优秀共产党员").findViewById(R.id.item), RewardsActivity.class);
        ViewPager pager = rewards.findViewById(R.id.viewpager);
        // The ViewPager has no page children until it is measured and laid out. After this pass
        // its first child holds the reward list.
        pager.measure(0, 0);
        pager.layout(0, 0, 1080, 1920);
        RecyclerView shown = (RecyclerView) pager.getChildAt(0).findViewById(R.id.x_recycler);
        // The first page lists the reward records, whose titles sit in text4.
        assertEquals(Arrays.asList("2023年度优秀共产党员", "疫情防控志愿服务先进个人"), MeScreen.texts(shown, R.id.text4));
    }

    @Test
    public void studyTimeRecordShowsTheTotalAndTheMonthsHours() {
        RecyclerView records = MeScreen.meTab("1001", "张建国");
        // The call waits for record titles; the result is not used.
        MeScreen.texts(records, R.id.title);
        AskStudyTimeActivity time = MeScreen.open((Activity) records.getContext(),
                MeScreen.row(records, R.id.title, "本月学习时长12小时").findViewById(R.id.item), AskStudyTimeActivity.class);
        // The total comes as hours and minutes in separate views. last_h is 12, matching the hours
        // named in the tapped record's title.
        assertEquals("36", ((TextView) time.findViewById(R.id.all_h)).getText().toString());
        assertEquals("20", ((TextView) time.findViewById(R.id.all_m)).getText().toString());
        assertEquals("12", ((TextView) time.findViewById(R.id.last_h)).getText().toString());
    }

    @Test
    public void qrControlShowsTheMembersCode() {
        RecyclerView records = MeScreen.meTab("1001", "张建国");
        // The QR control sits on the card's header row.
        records.getChildAt(0).findViewById(R.id.erweima).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // the picture the popup loads is the code stored with the member
        String own = null;
        // The expected code is read straight from the server's stored communists records, picked
        // by communistId.
        for (JSONObject communist : BackendServer.records("communists")) {
            if ("1001".equals(communist.getString("communistId"))) {
                own = communist.getString("qrCode");
            }
        }
        View code = popup.getContentView().findViewById(R.id.iv_erweima);
        assertNotNull(own);
        // The object tagged on the image view carries the source it was given in a field named
        // model, read by reflection. It must equal the stored code.
        assertEquals(own, ReflectionHelpers.getField(code.getTag(), "model"));
    }

    @Test
    public void anotherMembersCardShowsTheirRecordsAndTakesAFriendRequestOnce() {
        RecyclerView records = MeScreen.meTab("1001", "张建国");
        Activity main = (Activity) records.getContext();
        // The me fragment is found by its tag, and its root view holds the look_party control that
        // opens the member list.
        MyFragment me = (MyFragment) ((com.melvanix.comrade.MainActivity) main).getSupportFragmentManager().findFragmentByTag("me");
        MyPartyMemberActivity members = MeScreen.open(main, me.getView().findViewById(R.id.look_party), MyPartyMemberActivity.class);
        RecyclerView list = members.findViewById(R.id.x_recycler);
        assertEquals(Arrays.asList("张建国", "李红梅"), MeScreen.texts(list, R.id.name));

        HePartyMemberActivity he = MeScreen.open(members, MeScreen.row(list, R.id.name, "李红梅").findViewById(R.id.item), HePartyMemberActivity.class);
        RecyclerView card = he.findViewById(R.id.heRv);
        assertEquals("李红梅", MeScreen.texts(card, R.id.name).get(0));
        assertEquals(Arrays.asList("参加七月主题党日活动", "缴纳2024年6月党费", "获评社区文明创建积极分子"), MeScreen.texts(card, R.id.title));

        // The same request is sent twice. The first toast reports success and the second reports
        // that a request was already sent, so the backend refuses a duplicate.
        for (String told : new String[]{"好友请求已发送", "已向该党员发送过好友请求"}) {
            card.getChildAt(0).findViewById(R.id.add_friend).performClick();
            // The latest alert dialog is the prompt the add_friend tap shows, and its positive
            // button sends the request.
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            // Toasts are cleared before each send, so the wait sees only this round's toast and
            // not the one left by the round before.
            ShadowToast.reset();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Backend.waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals(told, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void filterWithNoRecordsShowsThePlaceholder() {
        final RecyclerView records = MeScreen.meTab("1002", "李红梅");
        // The first call waits until titles are bound, so the filter is applied to a filled list.
        MeScreen.texts(records, R.id.title);
        filter(records, "学习时长");
        Backend.waitFor(() -> MeScreen.shown(records, R.id.title).isEmpty());
        // Two items remain, the header and a placeholder row, and the placeholder's more_ll is
        // visible.
        assertEquals(2, records.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, records.getChildAt(1).findViewById(R.id.more_ll).getVisibility());
    }
}
