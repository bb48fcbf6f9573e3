/*
 * Robolectric tests of party-relation transfers. They reach the transfer page through the home
 * grid's more screen, apply to an organisation picked through search, and then follow the pending
 * application. They also check that a refused application shows its reason, that a second
 * application is refused while one is under review, and that submit is enabled when the reason is
 * typed before the organisation is picked. The backend starts once per class and keeps what a test
 * stores. Each test therefore uses its own member, and the first one reads its own application
 * back by logging in again.
 */
package com.melvanix.comrade.page.me;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.MainMenuMoreActivity;
import com.melvanix.comrade.page.event.TransferApplyEvent;
import com.melvanix.comrade.page.main.activity.TransferActivity;
import com.melvanix.comrade.page.main.activity.TransferApplyActivity;
import com.melvanix.comrade.page.main.activity.TransferResultActivity;
import com.melvanix.comrade.page.main.activity.TransferSearchActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Transfer of party relations: apply for a transfer and follow it. */
@RunWith(RobolectricTestRunner.class)
public class TransferJobTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /** The transfer page of a logged-in member, reached as home menu 17 from the "more" screen. */
    static RecyclerView transferPage(String communistId, String name) {
        MainActivity main = Backend.loggedInMain(communistId, name);
        RecyclerView home = main.findViewById(R.id.main_rv);
        // The wait lasts until the home list's first row has bound its function grid with labels,
        // so the more item can be found.
        Backend.waitFor(() -> {
            MeScreen.layOut(home);
            return home.getChildCount() > 0 && !MeScreen.shown(home.getChildAt(0).findViewById(R.id.function), R.id.function_tv).isEmpty();
        });
        MainMenuMoreActivity more = MeScreen.open(main, MeScreen.row(home.getChildAt(0).findViewById(R.id.function), R.id.function_tv, "更多").findViewById(R.id.item), MainMenuMoreActivity.class);
        RecyclerView outer = more.findViewById(R.id.recycler);
        // The more screen's outer list is bound later, and only then does its first child carry
        // all_recycler.
        Backend.waitFor(() -> {
            MeScreen.layOut(outer);
            return outer.getChildCount() > 0 && outer.getChildAt(0).findViewById(R.id.all_recycler) != null;
        });
        RecyclerView all = outer.getChildAt(0).findViewById(R.id.all_recycler);
        TransferActivity transfer = MeScreen.open(more, MeScreen.row(all, R.id.title, "关系转接").findViewById(R.id.item), TransferActivity.class);
        RecyclerView page = transfer.findViewById(R.id.x_recycler);
        // The call waits until the page shows a tv_name, meaning the transfer state has been
        // bound.
        MeScreen.texts(page, R.id.tv_name);
        return page;
    }

    static View shown(RecyclerView page, int id) {
        MeScreen.layOut(page);
        // The whole transfer page is the list's first child, and it is laid out before each lookup
        // so the current binding is read.
        return page.getChildAt(0).findViewById(id);
    }

    /**
     * The form is laid out and fetched again after each change, because a rebind can replace the
     * child read earlier.
     */
    static RecyclerView form(TransferApplyActivity apply) {
        RecyclerView form = apply.findViewById(R.id.recycler);
        MeScreen.layOut(form);
        return form;
    }

    @Test
    public void applicationToAFoundOrganisationIsStoredAndFollowed() {
        RecyclerView page = transferPage("1001", "张建国");
        // Before applying, the page shows the rl_one block, whose apply button opens the form.
        assertEquals(View.VISIBLE, shown(page, R.id.rl_one).getVisibility());
        TransferApplyActivity apply = MeScreen.open((android.app.Activity) page.getContext(), shown(page, R.id.tv_one_apply), TransferApplyActivity.class);
        RecyclerView form = form(apply);

        TransferSearchActivity search = MeScreen.open(apply, form.getChildAt(0).findViewById(R.id.search_rl), TransferSearchActivity.class);
        ((EditText) search.findViewById(R.id.search_edit)).setText("河西");
        // The search runs on the cancel_input tap, after the keyword has been set.
        search.findViewById(R.id.cancel_input).performClick();
        RecyclerView found = search.findViewById(R.id.recycler);
        assertEquals(Arrays.asList("河西街道机关党支部", "河西社区第一党支部"), MeScreen.texts(found, R.id.org_name));
        // Tapping a found organisation returns to the form, which then shows that organisation's
        // name.
        MeScreen.row(found, R.id.org_name, "河西社区第一党支部").findViewById(R.id.item).performClick();

        form = form(apply);
        assertEquals("河西社区第一党支部", ((TextView) form.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // With an organisation but no reason, submit stays disabled.
        assertFalse(form.getChildAt(0).findViewById(R.id.tv_submit).isEnabled());
        ((EditText) form.getChildAt(0).findViewById(R.id.et_result)).setText("居住地迁至河西社区");
        form = form(apply);
        form.getChildAt(0).findViewById(R.id.tv_submit).performClick();
        // The apply screen finishes once the backend has accepted the application.
        Backend.waitFor(apply::isFinishing);
        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());

        // Logging in again reloads the page, which now shows the ll_four block with a letter
        // number and a single pending step at the chosen organisation.
        RecyclerView followed = transferPage("1001", "张建国");
        assertEquals(View.VISIBLE, shown(followed, R.id.ll_four).getVisibility());
        assertTrue(((TextView) shown(followed, R.id.tv_four_transfer_num)).getText().toString().startsWith("本次介绍信编号为：ZJ"));
        RecyclerView steps = (RecyclerView) shown(followed, R.id.rv_four_list);
        assertEquals(Arrays.asList("河西社区第一党支部"), MeScreen.texts(steps, R.id.tv_org));
        assertEquals(Arrays.asList("待审核"), MeScreen.shown(steps, R.id.tv_saute));
    }

    @Test
    public void refusedApplicationShowsItsReason() {
        RecyclerView page = transferPage("1002", "李红梅");
        assertEquals(View.VISIBLE, shown(page, R.id.rl_three).getVisibility());
        assertEquals("您的转接申请未通过审核", ((TextView) shown(page, R.id.tv_three_result)).getText().toString());
        TransferResultActivity result = MeScreen.open((android.app.Activity) page.getContext(), shown(page, R.id.tv_three_look_result), TransferResultActivity.class);
        RecyclerView shownResult = result.findViewById(R.id.recycler);
        assertTrue(MeScreen.texts(shownResult, R.id.tv_result).get(0).contains("请选择河西社区党支部重新申请"));
    }

    @Test
    public void secondApplicationWhileOneIsUnderReviewIsRefused() {
        // Logging member 1003 in makes it the current member for the apply screens built below;
        // its main screen is not needed and is finished.
        Backend.loggedInMain("1003", "王志强").finish();
        // The same member applies twice. The first application is accepted, and the second is
        // refused because the first is still under review.
        for (String expected : new String[]{"申请已提交，请等待审核", "您已有一份转接申请正在审核，请勿重复提交"}) {
            TransferApplyActivity apply = Robolectric.buildActivity(TransferApplyActivity.class).setup().get();
            // Posting TransferApplyEvent fills the form's organisation, as a pick on the search
            // screen would.
            EventBus.getDefault().post(new TransferApplyEvent("21", "1,21", "城关社区第二党支部"));
            ((EditText) form(apply).getChildAt(0).findViewById(R.id.et_result)).setText("搬家");
            form(apply).getChildAt(0).findViewById(R.id.tv_submit).performClick();
            // Toasts are cleared after the tap, and the wait then catches the toast the backend's
            // answer shows.
            ShadowToast.reset();
            Backend.waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals(expected, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aReasonWrittenBeforeTheOrganisationIsPickedLetsTheApplicationGo() {
        Backend.loggedInMain("1003", "王志强").finish();
        TransferApplyActivity apply = Robolectric.buildActivity(TransferApplyActivity.class).setup().get();
        ((EditText) form(apply).getChildAt(0).findViewById(R.id.et_result)).setText("搬家");
        // The organisation arrives after the reason, and submit must still be enabled.
        EventBus.getDefault().post(new TransferApplyEvent("21", "1,21", "城关社区第二党支部"));
        assertTrue(form(apply).getChildAt(0).findViewById(R.id.tv_submit).isEnabled());
    }
}
