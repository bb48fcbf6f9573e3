/*
 * Robolectric tests drive the theme-activity screens against a backend started once per class,
 * beginning with a logged-in member, going to the entry screen from the home "更多" menu and on to
 * the sign-up list, the activity detail, the member's own records and the history. Nearly every
 * step waits, through Backend.waitFor or SurveyScreens.rowOnceShown, until a backend answer has
 * reached the screen before it reads or clicks anything, because rows and button texts appear only
 * once that answer is bound. The static helpers root, entry and detail chain these waits and are
 * package-visible, so the volunteer tests reuse root.
 */
package com.melvanix.comrade.page.active;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.HomeScreen;
import com.melvanix.comrade.page.main.SearchScreens;
import com.melvanix.comrade.page.main.SurveyScreens;
import com.melvanix.comrade.page.main.activity.ActiveHistoryDetailActivity;
import com.melvanix.comrade.page.main.activity.ActiveHistoryDetailMoreActivity;
import com.melvanix.comrade.page.main.activity.ActiveHistoryListActivity;
import com.melvanix.comrade.page.main.activity.ActiveHistoryMoreActivity;
import com.melvanix.comrade.page.main.activity.ActiveJoinActivity;
import com.melvanix.comrade.page.main.activity.ActiveJoinListActivity;
import com.melvanix.comrade.page.main.activity.ActiveJoinListDetailActivity;
import com.melvanix.comrade.page.main.activity.ActiveJoinMyListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import static com.melvanix.comrade.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Theme activities (home menu 主题党日): sign-up, my records, history. */
@RunWith(RobolectricTestRunner.class)
public class ActiveJobTest {

    /**
     * OPEN is an activity still open for sign-up. PAST is one that appears in the history list
     * with people, comments and likes.
     */
    private static final String OPEN = "重温入党誓词主题党日";
    private static final String PAST = "学习二十大精神专题党课";

    /**
     * Runs once before any test in the class, so every helper and test below talks to a backend
     * that is already running.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /**
     * The decor view spans the whole window, so id lookups made from it reach any view the
     * activity shows, not only its content view.
     */
    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The entry screen of the home grid's 更多 → 主题党日, once its answer has come. */
    static ActiveJoinActivity entry(String communistId, String name) {
        // fromMoreMenu logs the member in and goes through the home "更多" menu. Opening the result
        // as ActiveJoinActivity checks that the menu entry leads to this screen.
        ActiveJoinActivity join = SurveyScreens.open(ActiveJoinActivity.class,
                SurveyScreens.fromMoreMenu(Backend.loggedInMain(communistId, name), "主题党日"));
        // The name field begins with the member's name only once the entry's answer has been
        // bound, so callers can read counts such as tv_join_number right after this returns.
        Backend.waitFor(() -> text(root(join), R.id.tv_name).startsWith(name));
        return join;
    }

    /** The detail of an open activity reached from the entry's 正在参与 list, with its button shown. */
    static View detail(ActiveJoinListActivity list, String title) {
        // rowOnceShown waits until a row with this title is laid out, and the click on its item
        // starts the detail screen.
        SurveyScreens.rowOnceShown(list, R.id.x_recycler, R.id.tv_title, title).findViewById(R.id.item).performClick();
        Activity detail = Backend.next(list, ActiveJoinListDetailActivity.class);
        // Returns the detail row that carries the submit button. Each call opens a new detail
        // screen from the same list, so calling it twice gives two separate screens for one
        // activity.
        return SurveyScreens.rowOnceShown(detail, R.id.x_recycler, R.id.tv_theme, title);
    }

    @Test
    public void aSignUpShowsInMyRecordsAndIsDeletedThere() {
        ActiveJoinActivity join = entry("1002", "李红梅");
        // Member 1002's entry shows a join count of 2 before this test signs up.
        assertEquals("2", text(root(join), R.id.tv_join_number));
        join.findViewById(R.id.iv_join).performClick();
        ActiveJoinListActivity list = Backend.next(join, ActiveJoinListActivity.class);
        // The row's state reads 未报名 before sign-up, which rules out a leftover sign-up.
        assertEquals("未报名", text(SurveyScreens.rowOnceShown(list, R.id.x_recycler, R.id.tv_title, OPEN), R.id.tv_state));
        View row = detail(list, OPEN);
        assertEquals("我要报名", text(row, R.id.submit));
        row.findViewById(R.id.submit).performClick();
        // The button turns to 放弃报名 only when the sign-up answer has come back, so the toast is
        // checked after this wait and not before it.
        Backend.waitFor(() -> "放弃报名".equals(text(row, R.id.submit)));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());

        // ll_right on the list opens the member's own records.
        list.findViewById(R.id.ll_right).performClick();
        ActiveJoinMyListActivity mine = Backend.next(list, ActiveJoinMyListActivity.class);
        SurveyScreens.rowOnceShown(mine, R.id.x_recycler, R.id.title, OPEN);
        // This first press puts the records into select mode so that rows can be ticked.
        mine.findViewById(R.id.ll_right).performClick();
        SurveyScreens.rowOnceShown(mine, R.id.x_recycler, R.id.title, "七一建党节红色观影").findViewById(R.id.ll_select).performClick();
        mine.findViewById(R.id.ll_right).performClick(); // 取消 drops that tick
        // A third press enters select mode again with nothing ticked. Only OPEN is ticked next, so
        // the delete must leave the other record in place.
        mine.findViewById(R.id.ll_right).performClick();
        SurveyScreens.rowOnceShown(mine, R.id.x_recycler, R.id.title, OPEN).findViewById(R.id.ll_select).performClick();
        mine.findViewById(R.id.delete).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the dialog binds its buttons on the next frame
        ArrayList<View> found = new ArrayList<>(); // "确定", not the question "确定要清除…" above it
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        // The last match is taken because the question text comes before the button in the dialog
        // and also contains "确定".
        found.get(found.size() - 1).performClick();
        Backend.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView records = mine.findViewById(R.id.x_recycler);
        // Each poll lays the list out again, so the rows checked are those of the refreshed
        // adapter and not the rows laid out before the delete.
        Backend.waitFor(() -> {
            HomeScreen.layOut(records);
            return HomeScreen.row(records, R.id.title, OPEN) == null;
        });
        // The record that was ticked and then unticked survives the delete.
        assertNotNull(HomeScreen.row(records, R.id.title, "七一建党节红色观影"));
    }

    @Test
    public void aSecondSignUpIsRefused() {
        ActiveJoinActivity join = entry("1001", "张建国");
        join.findViewById(R.id.iv_join).performClick();
        ActiveJoinListActivity list = Backend.next(join, ActiveJoinListActivity.class);
        // Both detail screens are opened before either sign-up, so both start out showing 我要报名.
        View first = detail(list, OPEN);
        View second = detail(list, OPEN);
        first.findViewById(R.id.submit).performClick();
        Backend.waitFor(() -> "放弃报名".equals(text(first, R.id.submit)));
        // The second screen's button still offers sign-up, so this press sends a repeat sign-up,
        // and the backend turns it down with the toast awaited below.
        second.findViewById(R.id.submit).performClick();
        Backend.waitFor(() -> "您已报名该活动，请勿重复报名".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPastActivityShowsItsPeopleTakesACommentAndALikeAndMyOwnAreListed() {
        ActiveJoinActivity join = entry("1001", "张建国");
        join.findViewById(R.id.iv_join_history).performClick();
        ActiveHistoryListActivity history = Backend.next(join, ActiveHistoryListActivity.class);
        View row = SurveyScreens.rowOnceShown(history, R.id.x_recycler, R.id.tv_title, PAST);
        // The history row shows how many people took part, here 2.
        assertEquals("活动参与人数：2人", text(row, R.id.tv_number));
        row.findViewById(R.id.item).performClick();
        ActiveHistoryDetailActivity detail = Backend.next(history, ActiveHistoryDetailActivity.class);
        View shown = SurveyScreens.rowOnceShown(detail, R.id.x_recycler, R.id.tv_title, PAST);
        // The participants' names are joined with 、 in one text field.
        assertEquals("张建国、李红梅", text(shown, R.id.tv_join_people));
        ((EditText) detail.findViewById(R.id.edit)).setText("党课笔记已整理好");
        detail.findViewById(R.id.send).performClick();
        // One sent comment brings the count to 3, so the activity held 2 comments before this
        // test.
        Backend.waitFor(() -> "3".equals(text(root(detail), R.id.comment_number)));
        Backend.waitFor(() -> SearchScreens.shown(detail, "党课笔记已整理好") != null);
        // The row is fetched again for each step instead of reusing shown, so every click and read
        // goes to the row that is bound at that moment.
        SurveyScreens.rowOnceShown(detail, R.id.x_recycler, R.id.tv_title, PAST).findViewById(R.id.ll_like).performClick();
        Backend.waitFor(() -> "1".equals(text(SurveyScreens.rowOnceShown(detail, R.id.x_recycler, R.id.tv_title, PAST), R.id.tv_like_number)));
        SurveyScreens.rowOnceShown(detail, R.id.x_recycler, R.id.tv_title, PAST).findViewById(R.id.tv_look_more).performClick();
        ActiveHistoryDetailMoreActivity more = Backend.next(detail, ActiveHistoryDetailMoreActivity.class);
        // The "more" page lists a comment that was already stored for this activity before the
        // test.
        Backend.waitFor(() -> SearchScreens.shown(more, "党课内容丰富，收获很大。") != null);

        // ll_right on the history list opens a dialog. Its rl_my_active entry opens only the
        // member's own past activities.
        history.findViewById(R.id.ll_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_my_active).performClick();
        ActiveHistoryMoreActivity mine = Backend.next(history, ActiveHistoryMoreActivity.class);
        SurveyScreens.rowOnceShown(mine, R.id.x_recycler, R.id.tv_title, "走访慰问困难党员");
        // The member's own history holds an activity they attended and leaves out one they did not
        // attend.
        assertNull(HomeScreen.row(mine.findViewById(R.id.x_recycler), R.id.tv_title, "七一建党节红色观影"));
    }
}
