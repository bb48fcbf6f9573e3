/*
 * Runs three cross-member flows of the work screens under Robolectric. Member 1001 publishes a
 * text question that member 1002 answers; member 1001 sends a snapshot that member 1002 handles
 * from a home hint; member 1001 writes a yearly report that member 1002 appraises, and member 1001
 * then reads the appraisal count. Every action goes through WorkScreens, whose tap, type and toast
 * helpers wait until late server answers have set texts and listeners. Later steps find the
 * records made earlier by their texts, so each test's steps depend on the ones before them.
 */
package com.melvanix.comrade.page.work;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.R;
import com.melvanix.comrade.dialog.BottomOneButtonDialog;
import com.melvanix.comrade.page.main.HomeScreen;
import com.melvanix.comrade.page.main.activity.*;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.melvanix.comrade.page.work.WorkScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WorkJobTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void aTextQuestionIsPublishedAndAnsweredByTheOtherMember() {
        PartyWorkActivity work = partyWork("1001", "张建国");
        PartyWorkPublishTextActivity publish = newTextQuestion(work);
        type(publish, R.id.edit_title, "党员如何带头参与垃圾分类？");
        type(publish, R.id.edit_content, "想在楼栋里带个头，从哪里做起？");
        publish.findViewById(R.id.ll_right).performClick();
        // The success toast is the only sign that the question was stored before the other member
        // looks for it.
        toast("提交成功");

        PartyWorkActivity other = partyWork("1002", "李红梅");
        // The other member reaches the new question through ll_publish_item and opens it by its
        // title; tap prefers a view whose whole text equals the title.
        other.findViewById(R.id.ll_publish_item).performClick();
        tap(other, "党员如何带头参与垃圾分类？");
        PartyWorkDetailActivity detail = Backend.next(other, PartyWorkDetailActivity.class);
        Backend.waitFor(() -> seen(detail, "想在楼栋里带个头") != null);
        type(detail, R.id.edit, "从自家做起，再当楼栋督导员。");
        detail.findViewById(R.id.send).performClick();
        // Passes when the answer is listed and tv_answer_num reads 1, which holds only while this
        // question has no other answers.
        Backend.waitFor(() -> seen(detail, "从自家做起，再当楼栋督导员。") != null
                && "1".equals(((TextView) detail.findViewById(R.id.tv_answer_num)).getText().toString()));
    }

    @Test
    public void aSnapshotIsPublishedAndDisposedOfByTheManager() throws Exception {
        SnapshotActivity snapshots = menu("1001", "张建国", "随手拍", SnapshotActivity.class);
        // Entering the snapshot screen shows a one-button bottom dialog; the test only checks that
        // it was shown and goes on without closing it.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof BottomOneButtonDialog));
        snapshots.findViewById(R.id.submit_ll).performClick();
        SnapshotPublishActivity publish = Backend.next(snapshots, SnapshotPublishActivity.class);
        type(publish, R.id.edit_title, "和平路党群服务站");
        type(publish, R.id.edit_content, "服务站门口台阶破损，老人进出不便。");
        pickPicture(publish);
        publish.findViewById(R.id.submit_ll).performClick();
        toast("提交成功");

        MainActivity manager = Backend.loggedInMain("1002", "李红梅");
        // Member 1002 gets the new snapshot as a hint in the home screen's hint list.
        RecyclerView tips = HomeScreen.section(manager, R.id.hint_rv);
        HomeScreen.row(tips, R.id.title, "您有一条新的随手拍待处理").findViewById(R.id.item).performClick();
        SnapshotDisposeActivity dispose = Backend.next(manager, SnapshotDisposeActivity.class);
        tap(dispose, "去处理");
        SnapshotDisposePublishActivity deal = Backend.next(dispose, SnapshotDisposePublishActivity.class);
        type(deal, R.id.edit_content, "已联系物业修复台阶。");
        pickPicture(deal);
        ShadowToast.reset(); // the publish's "提交成功" is still the latest toast
        deal.findViewById(R.id.submit_ll).performClick();
        // Without the reset above, the publish's identical success toast would satisfy this wait
        // before the handling is sent.
        toast("提交成功");
        // Finishing the handling returns to the snapshot list, and afterUpload skips the
        // permission request started on the way.
        SnapshotActivity list = afterUpload(deal, SnapshotActivity.class);
        tap(list, "服务站门口台阶破损");
        SnapshotContentActivity content = Backend.next(list, SnapshotContentActivity.class);
        // The reply is shown prefixed with the handling branch's name and 回复：, so the whole string
        // is matched.
        Backend.waitFor(() -> seen(content, "城关社区第一党支部回复：已联系物业修复台阶。") != null);
    }

    @Test
    public void aReportIsWrittenAndAppraisedByTheOtherMember() {
        ReportActivity reports = menu("1001", "张建国", "组织生活", ReportActivity.class);
        // ll_right answers taps only once the list's answer has set its listener; a click before
        // that would do nothing.
        Backend.waitFor(() -> reports.findViewById(R.id.ll_right).hasOnClickListeners());
        reports.findViewById(R.id.ll_right).performClick();
        // ll_right shows a popup, and its write_report_year entry opens the yearly report form.
        shadowOf(reports.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.write_report_year).performClick();
        ReportWriteAppraiseAct write = Backend.next(reports, ReportWriteAppraiseAct.class);
        type(write, R.id.title_content, "2024年度述职");
        type(write, R.id.edit, "全年走访群众80户，牵头办好三件实事。");
        write.findViewById(R.id.correct).performClick();
        // Sending asks for confirmation in a dialog, and 确定 is tapped there.
        inDialog("确定");
        toast("提交成功");

        ReportContentActivity content = open("1002", "李红梅");
        tap(content, "进行评议");
        ReportAppraiseActivity appraise = Backend.next(content, ReportAppraiseActivity.class);
        RecyclerView options = appraise.findViewById(R.id.recycler);
        // The appraisal form lists three options: ll_one is tapped in each, and the submit control
        // sits in the last row.
        Backend.waitFor(() -> options.getChildCount() == 3);
        for (int i = 0; i < 3; i++) {
            options.getChildAt(i).findViewById(R.id.ll_one).performClick();
        }
        options.getChildAt(2).findViewById(R.id.submit).performClick();
        inDialog("确定");
        toast("评议成功");

        // Back as the author, who opens the results through 查看评议.
        ReportContentActivity mine = open("1001", "张建国");
        tap(mine, "查看评议");
        ReportAppraiseMyActivity results = Backend.next(mine, ReportAppraiseMyActivity.class);
        RecyclerView counts = results.findViewById(R.id.recycler);
        // The first count row's nick_num reads 1 for the single appraisal just given.
        Backend.waitFor(() -> counts.getChildCount() > 0
                && "1".equals(((TextView) counts.getChildAt(0).findViewById(R.id.nick_num)).getText().toString()));
    }

    /** The new report, opened from the report list. */
    private static ReportContentActivity open(String communistId, String name) {
        // Finds the report by the title written earlier in the same test, so it works only after
        // that report was submitted.
        ReportActivity reports = menu(communistId, name, "组织生活", ReportActivity.class);
        tap(reports, "2024年度述职");
        return Backend.next(reports, ReportContentActivity.class);
    }
}
