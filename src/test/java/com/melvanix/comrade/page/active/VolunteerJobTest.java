/*
 * Drives the volunteer-service screens end to end under Robolectric against a test backend that is
 * started once for the class. Each test logs a member in with Backend.loggedInMain and reaches the
 * volunteer screens through the home 更多 menu. It then walks from screen to screen with
 * Backend.next, which returns the activity started from the one it is given. Backend.waitFor takes
 * a condition that must hold before the test goes on, so asserts only run once the backend's
 * answers are on screen. One test signs up and signs in, then checks hours and ranking; one
 * reaches the applied list through My Service; one covers type filtering, past projects' records,
 * publishing and following.
 */
package com.melvanix.comrade.page.active;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.concentric.activity.ConcentricAmapActivity;
import com.melvanix.comrade.page.main.HomeScreen;
import com.melvanix.comrade.page.main.SearchScreens;
import com.melvanix.comrade.page.main.StudyScreens;
import com.melvanix.comrade.page.main.SurveyScreens;
import com.melvanix.comrade.page.main.activity.VolunteerContentActivity;
import com.melvanix.comrade.page.main.activity.VolunteerContentLookMoreActivity;
import com.melvanix.comrade.page.main.activity.VolunteerContentPublishActivity;
import com.melvanix.comrade.page.main.activity.VolunteerHadApplyActivity;
import com.melvanix.comrade.page.main.activity.VolunteerHistoryActivity;
import com.melvanix.comrade.page.main.activity.VolunteerListActivity;
import com.melvanix.comrade.page.main.activity.VolunteerMyDurationActivity;
import com.melvanix.comrade.page.main.activity.VolunteerMyFollowActivity;
import com.melvanix.comrade.page.main.activity.VolunteerMyServerActivity;
import com.melvanix.comrade.page.main.activity.VolunteerProjectActivity;
import com.melvanix.comrade.page.main.activity.VolunteerRankingActivity;
import com.melvanix.comrade.page.main.activity.VolunteerSelectActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static com.melvanix.comrade.page.active.ActiveJobTest.root;
import static com.melvanix.comrade.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Volunteer service (home menu 志愿服务): type choice, sign-up and sign-in, hours and ranking. */
@RunWith(RobolectricTestRunner.class)
public class VolunteerJobTest {

    /**
     * Title of the project the first test signs up for; the third test expects it to drop out of
     * the list once a type is chosen.
     */
    private static final String PROJECT = "关爱空巢老人上门服务";
    /**
     * A past project that the third test records on and unfollows, and that member 1001's applied
     * list is expected to show.
     */
    private static final String PAST = "河道清洁志愿行动";

    /**
     * Run once before all the tests rather than before each one, so every test uses the same
     * backend.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void aChosenTypeLeadsToAProjectWhoseSignInCountsInHoursAndRanking() {
        // Member 1002 has no stored type, so the menu entry lands on the type-selection screen,
        // not the list.
        VolunteerSelectActivity select = SurveyScreens.open(VolunteerSelectActivity.class,
                SurveyScreens.fromMoreMenu(Backend.loggedInMain("1002", "李红梅"), "志愿服务"));
        // A type must be tapped before submitting, and the submit is what starts the project list.
        StudyScreens.tap(root(select), "助老助残");
        select.findViewById(R.id.tv_submit).performClick();
        VolunteerListActivity list = Backend.next(select, VolunteerListActivity.class);
        // The click goes to the row's item view, which opens the project's detail screen.
        SurveyScreens.rowOnceShown(list, R.id.x_recycler, R.id.tv_title, PROJECT).findViewById(R.id.item).performClick();

        VolunteerContentActivity project = Backend.next(list, VolunteerContentActivity.class);
        // The detail is a list; its row titled PROJECT holds the sign-up button and the sign time.
        View detail = SurveyScreens.rowOnceShown(project, R.id.x_recycler, R.id.tv_title, PROJECT);
        // Before sign-up the button offers 我要报名. Once the backend accepts, it reads 签到, so the
        // same view is clicked a second time to sign in.
        assertEquals("我要报名", text(detail, R.id.tv_submit));
        detail.findViewById(R.id.tv_submit).performClick();
        Backend.waitFor(() -> "签到".equals(text(detail, R.id.tv_submit)));
        detail.findViewById(R.id.tv_submit).performClick();
        // The sign-in dialog is the most recently shown one, and its position row opens the
        // location screen.
        Dialog sign = ShadowDialog.getLatestDialog();
        sign.findViewById(R.id.rl_position).performClick();
        ConcentricAmapActivity place = Backend.next(project, ConcentricAmapActivity.class);
        RecyclerView places = place.findViewById(R.id.concentric_location_rv);
        // The RecyclerView has child rows to click only after a layout pass.
        HomeScreen.layOut(places);
        // Takes the first row's no-location choice, which is enough for the dialog to submit.
        places.getChildAt(0).findViewById(R.id.rl_no_Location).performClick();
        sign.findViewById(R.id.tv_submit).performClick();
        Backend.waitFor(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        // A sign time starting with "20", the start of a four-digit year, shows that the detail
        // now holds the sign-in.
        Backend.waitFor(() -> text(detail, R.id.tv_sign_time).startsWith("20"));

        // The list screen is still alive under the later screens, so its header button can open My
        // Service.
        list.findViewById(R.id.ll_right).performClick();
        VolunteerMyServerActivity mine = Backend.next(list, VolunteerMyServerActivity.class);
        // The member's total hours read 3 once the sign-in is counted.
        Backend.waitFor(() -> "3".equals(text(root(mine), R.id.tv_user_time)));
        mine.findViewById(R.id.ll_user_time).performClick();
        VolunteerMyDurationActivity hours = Backend.next(mine, VolunteerMyDurationActivity.class);
        // The per-project breakdown credits all 3 hours to PROJECT.
        assertEquals("3", text(SurveyScreens.rowOnceShown(hours, R.id.x_recycler, R.id.tv_org_name, PROJECT), R.id.tv_time));
        hours.findViewById(R.id.ll_year).performClick();
        // Confirming without moving the wheel keeps the current year, and the next assert checks
        // that year against the device calendar.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick(); // the wheel untouched
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), text(root(hours), R.id.tv_time));
        hours.findViewById(R.id.ll_year).performClick();
        Dialog years = ShadowDialog.getLatestDialog();
        ((ListView) years.findViewById(R.id.wheel_year_picker)).performItemClick(null, 0, 0); // 2018
        years.findViewById(R.id.tv_ok).performClick();
        // A year with no service shows 0 for that year, while the all-time total below still reads
        // 3.
        Backend.waitFor(() -> "0".equals(text(root(hours), R.id.tv_year_time)));
        assertEquals("3", text(root(hours), R.id.tv_all_time));

        list.findViewById(R.id.ll_ranking).performClick();
        VolunteerRankingActivity ranking = Backend.next(list, VolunteerRankingActivity.class);
        // The ranking list lives in the screen's first fragment, so it is looked up in that
        // fragment's view and not in the activity.
        RecyclerView rows = ranking.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.x_recycler);
        // Layout is repeated on every check, because rows appear only after the answer has arrived
        // and the list has been laid out again.
        Backend.waitFor(() -> {
            HomeScreen.layOut(rows);
            return HomeScreen.row(rows, R.id.tv_name, "李红梅") != null;
        });
        View her = HomeScreen.row(rows, R.id.tv_name, "李红梅");
        // The score column shows the member's hours.
        assertEquals("3", text(her, R.id.tv_score));
        assertEquals(2, rows.indexOfChild(her)); // third: after 王志强 and 张建国 (7 hours each)
    }

    @Test
    public void aMemberWithAStoredTypeGoesStraightToTheListAndAnEmptyTabShowsNoRecord() {
        // Member 1001 has a stored type, so the same menu entry opens the project list directly.
        VolunteerListActivity list = SurveyScreens.open(VolunteerListActivity.class,
                SurveyScreens.fromMoreMenu(Backend.loggedInMain("1001", "张建国"), "志愿服务"));
        list.findViewById(R.id.ll_right).performClick();
        VolunteerMyServerActivity mine = Backend.next(list, VolunteerMyServerActivity.class);
        // From My Service, this row opens the screen of projects the member has applied to.
        mine.findViewById(R.id.rl_go_apply).performClick();
        VolunteerHadApplyActivity applied = Backend.next(mine, VolunteerHadApplyActivity.class);
        applied.findViewById(R.id.ll_to_audit).performClick();
        // The to-audit tab's list is in the second fragment (index 1).
        RecyclerView toAudit = applied.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.x_recycler);
        Backend.waitFor(() -> { // the empty row shows before the answer too: wait for the tabs' loading dialogs to close
            HomeScreen.layOut(toAudit);
            // A dialog's context is a wrapper around the activity, so comparing its base context
            // finds loading dialogs that belong to this screen.
            return SurveyScreens.dialog(d -> ((android.content.ContextWrapper) d.getContext()).getBaseContext() == applied) == null
                    && toAudit.getChildCount() == 1 && toAudit.getChildAt(0).findViewById(R.id.more_ll) != null;
        });
        // The screen still lists the past project, so the empty tab comes from the to-audit answer
        // and not from a failed load.
        SurveyScreens.rowOnceShown(applied, R.id.x_recycler, R.id.tv_title, "河道清洁志愿行动");
    }

    @Test
    public void projectsByTypeAPastOnesRecordsAndAPublishedRecordAndAFollow() {
        VolunteerListActivity list = SurveyScreens.open(VolunteerListActivity.class,
                SurveyScreens.fromMoreMenu(Backend.loggedInMain("1001", "张建国"), "志愿服务"));
        // Opens the project list across all types.
        list.findViewById(R.id.ll_volunteer).performClick();
        VolunteerProjectActivity projects = Backend.next(list, VolunteerProjectActivity.class);
        // Before any type is chosen, PROJECT is among the rows.
        SurveyScreens.rowOnceShown(projects, R.id.x_recycler, R.id.tv_title, PROJECT);
        projects.findViewById(R.id.ll_all_type).performClick();
        // The type picker is the latest dialog, and the type is tapped by its text in the dialog's
        // views.
        StudyScreens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "环境保护");
        // The same RecyclerView is refilled with the chosen type's answer.
        RecyclerView byType = projects.findViewById(R.id.x_recycler);
        Backend.waitFor(() -> { // 垃圾分类入户宣传 is among all the types too: the type's answer leaves out the others
            HomeScreen.layOut(byType);
            return HomeScreen.row(byType, R.id.tv_title, "垃圾分类入户宣传") != null && HomeScreen.row(byType, R.id.tv_title, PROJECT) == null;
        });
        // The header's right button opens past projects.
        projects.findViewById(R.id.ll_right).performClick();
        VolunteerHistoryActivity past = Backend.next(projects, VolunteerHistoryActivity.class);
        SurveyScreens.rowOnceShown(past, R.id.x_recycler, R.id.tv_title, PAST).findViewById(R.id.item).performClick();
        VolunteerContentActivity project = Backend.next(past, VolunteerContentActivity.class);
        View detail = SurveyScreens.rowOnceShown(project, R.id.x_recycler, R.id.tv_title, PAST);
        // A past project offers an on-site record upload from its detail row.
        detail.findViewById(R.id.tv_up_record).performClick();
        VolunteerContentPublishActivity publish = Backend.next(project, VolunteerContentPublishActivity.class);
        RecyclerView form = publish.findViewById(R.id.recycler);
        // The form's first row, with its edit box, exists only after layout.
        HomeScreen.layOut(form);
        ((EditText) form.getChildAt(0).findViewById(R.id.edit)).setText("草稿");
        ((EditText) form.getChildAt(0).findViewById(R.id.edit)).setText("");
        publish.findViewById(R.id.ll_right).performClick(); // the wiped-out text is not sent
        // The empty form is refused with a toast, and the screen stays open.
        assertEquals("请上传现场记录", ShadowToast.getTextOfLatestToast());
        ((EditText) form.getChildAt(0).findViewById(R.id.edit)).setText("清出淤泥三车");
        publish.findViewById(R.id.ll_right).performClick();
        // The publish screen finishes itself once the backend accepts the record.
        Backend.waitFor(publish::isFinishing);
        detail.findViewById(R.id.tv_look_more).performClick();
        VolunteerContentLookMoreActivity records = Backend.next(project, VolunteerContentLookMoreActivity.class);
        // The new record is shown on the records screen.
        Backend.waitFor(() -> SearchScreens.shown(records, "清出淤泥三车") != null);
        RecyclerView recordList = records.findViewById(R.id.x_recycler);
        recordList.scrollToPosition(recordList.getAdapter().getItemCount() - 1); // the older record, below the new one
        // The seeded record becomes visible once the list has scrolled to its end.
        Backend.waitFor(() -> SearchScreens.shown(records, "两岸清出垃圾二十余袋") != null);

        // The project was already followed, so this click unfollows it, as the toast 已取消关注
        // confirms.
        project.findViewById(R.id.ll_follow).performClick();
        Backend.waitFor(() -> "已取消关注".equals(ShadowToast.getTextOfLatestToast()));
        // The list screen's header is used again to reach My Service and its follows.
        list.findViewById(R.id.ll_right).performClick();
        VolunteerMyServerActivity mine = Backend.next(list, VolunteerMyServerActivity.class);
        mine.findViewById(R.id.rl_go_my_follow).performClick();
        VolunteerMyFollowActivity follows = Backend.next(mine, VolunteerMyFollowActivity.class);
        // Another followed project still shows, so the list has loaded when PAST is checked for.
        SurveyScreens.rowOnceShown(follows, R.id.x_recycler, R.id.tv_title, "垃圾分类入户宣传");
        // PAST is gone from the follows after the unfollow.
        assertNull(HomeScreen.row(follows.findViewById(R.id.x_recycler), R.id.tv_title, PAST));
    }
}
