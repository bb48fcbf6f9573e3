/*
 * Drives the wish tab end to end under Robolectric. One member publishes a wish with a picture, a
 * second member claims and realizes it, and the publisher then opens the realized wish from a home
 * hint; further tests follow a seeded wish and check two refusals. Each step acts on a screen and
 * then waits through the WishScreens helpers and Backend.waitFor, because the screens fill from
 * server answers that arrive later. Members switch by logging in again with Backend.loggedInMain.
 * Each new screen is taken from the one that started it with Backend.next, so the taps must run in
 * the order written.
 */
package com.melvanix.comrade.page.wish;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.wish.activity.WishClaimRealizeActivity;
import com.melvanix.comrade.page.wish.activity.WishMoreActivity;
import com.melvanix.comrade.page.wish.activity.WishMoreDetailActivity;
import com.melvanix.comrade.page.wish.activity.WishMoreRealizeDetailActivity;
import com.melvanix.comrade.page.wish.activity.WishPublishActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.melvanix.comrade.page.wish.WishScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The wish tab's jobs (publish, claim as another member, realize, follow) and their rules. */
@RunWith(RobolectricTestRunner.class)
public class WishJobTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /** Opens one of the more dialog's lists (by its icon) from the wish tab. */
    static WishMoreActivity more(MainActivity main, View wish, int icon) {
        wish.findViewById(R.id.iv_top_more).performClick();
        tapDialog(icon);
        return Backend.next(main, WishMoreActivity.class);
    }

    @Test
    public void publishedWishIsClaimedRealizedAndShownRealized() throws Exception {
        // Rows are matched by text containment, so this text must not be part of any other wish
        // the same lists show.
        String text = "希望有人帮社区活动室换一盏护眼灯。";
        MainActivity publisher = Backend.loggedInMain("1002", "李红梅");
        View wish = tab(publisher, "wish");
        wish.findViewById(R.id.iv_wish_publish).performClick();
        WishPublishActivity publish = Backend.next(publisher, WishPublishActivity.class);
        ((EditText) publish.findViewById(R.id.et_input_content)).setText(text);
        // Attaches exactly one picture; the detail later checks that its image list holds one
        // item.
        pickPicture(publish, publish.findViewById(R.id.recycler));
        publish.findViewById(R.id.ll_right).performClick();
        // Waits until the publish screen has finished itself before looking for the new wish on
        // the tab.
        Backend.waitFor(publish::isFinishing);
        shows(wish, R.id.tv_content, text);

        // A second member does the claiming, because claiming one's own wish is refused (see the
        // last test).
        MainActivity claimer = Backend.loggedInMain("1001", "张建国");
        View wall = tab(claimer, "wish");
        // findViewById returns the first matching view in the tree, so this waits until the first
        // row is the new wish, and the claim icon tapped next belongs to that row.
        shows(wall, R.id.tv_content, text);
        wall.findViewById(R.id.iv_wish_claim).performClick();
        tapDialog(R.id.tv_claim);
        toast("领取成功!");

        // The claimer's own list of claimed wishes, reached through the more dialog.
        WishMoreActivity claimed = more(claimer, wall, R.id.iv_wish_my_claim);
        // Kept so the same RecyclerView can be polled again after the detail and realize screens
        // have done their work.
        RecyclerView list = claimed.findViewById(R.id.x_recycler);
        row(list, R.id.tv_content, text).findViewById(R.id.rl_item).performClick();
        WishMoreDetailActivity detail = Backend.next(claimed, WishMoreDetailActivity.class);
        // A freshly claimed wish shows 未实现, and its single image is the picture attached when
        // publishing.
        shows(detail.getWindow().getDecorView(), R.id.tv_state, "未实现");
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_images)).getAdapter().getItemCount());
        detail.findViewById(R.id.iv_realize).performClick();
        WishClaimRealizeActivity realize = Backend.next(detail, WishClaimRealizeActivity.class);
        ((EditText) realize.findViewById(R.id.et_input_content)).setText("护眼灯已经装好了。");
        realize.findViewById(R.id.ll_right).performClick();
        // The realize answer shows a dialog, and its tv_know control is tapped before the list is
        // checked.
        tapDialog(R.id.tv_know);
        // Passes once the claimed list's row for this wish shows 已实现, that is, once the list has
        // been refilled with the new state.
        Backend.waitFor(() -> "已实现".equals(((TextView) row(list, R.id.tv_content, text).findViewById(R.id.tv_state)).getText().toString()));

        // Back as the publisher, who reaches the realized wish through the hint list on the home
        // screen.
        MainActivity again = Backend.loggedInMain("1002", "李红梅");
        RecyclerView home = again.findViewById(R.id.main_rv);
        Backend.waitFor(() -> shown(home, R.id.title, "") != null);
        // The hint list sits inside the home list's first row; the hint is matched by part of its
        // title and opened through its item view.
        row((RecyclerView) home.getChildAt(0).findViewById(R.id.hint_rv), R.id.title, "您的微心愿已实现").findViewById(R.id.item).performClick();
        WishMoreRealizeDetailActivity shown = Backend.next(again, WishMoreRealizeDetailActivity.class);
        // The realized detail shows both the wish text and the claimer's realize text.
        shows(shown.getWindow().getDecorView(), R.id.tv_content, text);
        shows(shown.getWindow().getDecorView(), R.id.tv_content_claim, "护眼灯已经装好了。");
        // tv_name_claim names the claimer (member 1001), not the publisher.
        assertEquals("张建国", ((TextView) shown.findViewById(R.id.tv_name_claim)).getText().toString());
    }

    @Test
    public void aFollowedWishShowsInTheFollowedList() {
        // A wish from the seed data, listed in the organization list that the iv_org_my icon
        // opens.
        String text = "社区小学有几名留守儿童";
        MainActivity main = Backend.loggedInMain("1002", "李红梅");
        View wish = tab(main, "wish");
        WishMoreActivity org = more(main, wish, R.id.iv_org_my);
        row(org.findViewById(R.id.x_recycler), R.id.tv_content, text).findViewById(R.id.rl_item).performClick();
        WishMoreDetailActivity detail = Backend.next(org, WishMoreDetailActivity.class);
        // Waits until the detail's answer has set the follow controls with the cancel control
        // hidden, meaning the wish is not followed yet, so the follow tap acts on a loaded screen.
        Backend.waitFor(() -> detail.findViewById(R.id.rl_follow_cancel).getVisibility() == View.GONE);
        detail.findViewById(R.id.iv_follow).performClick();
        // Following is done once the follow control hides; the dialog shown with it is then
        // acknowledged.
        Backend.waitFor(() -> detail.findViewById(R.id.rl_follow).getVisibility() == View.GONE);
        tapDialog(R.id.tv_know);
        // row waits until the followed list shows the text, so this line is the test's check.
        row(more(main, wish, R.id.iv_wish_my_follow).findViewById(R.id.x_recycler), R.id.tv_content, text);
    }

    @Test
    public void anEmptyWishIsRefusedAndOnesOwnWishCannotBeClaimed() {
        MainActivity main = Backend.loggedInMain("1002", "李红梅");
        View wall = tab(main, "wish");
        wall.findViewById(R.id.iv_wish_publish).performClick();
        WishPublishActivity wish = Backend.next(main, WishPublishActivity.class);
        // With no content typed, the refusal toast is already the latest one right after the
        // click, with no wait, and the publish screen stays open.
        wish.findViewById(R.id.ll_right).performClick();
        assertEquals("请输入心愿内容", ShadowToast.getTextOfLatestToast());
        assertFalse(wish.isFinishing());

        // The first tv_name in the tree belongs to the first row, so this waits until that row is
        // this member's own wish, and the claim icon tapped next belongs to it.
        shows(wall, R.id.tv_name, "李红梅");
        wall.findViewById(R.id.iv_wish_claim).performClick();
        tapDialog(R.id.tv_claim);
        toast("不能认领自己发布的心愿");
    }
}
