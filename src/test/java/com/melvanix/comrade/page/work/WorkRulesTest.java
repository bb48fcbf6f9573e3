/*
 * Checks rules of the work screens that refuse or hide actions. A question without a title is not
 * sent and a kept draft comes back; only a manager sees the snapshot admin entry; an already
 * appraised report offers no submit. The tests use the WorkScreens helpers and texts from the
 * seeded records.
 */
package com.melvanix.comrade.page.work;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.*;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melvanix.comrade.page.work.WorkScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class WorkRulesTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void aQuestionNeedsATitleAndAKeptDraftIsOfferedAgain() {
        PartyWorkActivity work = partyWork("1002", "李红梅");
        PartyWorkPublishTextActivity publish = newTextQuestion(work);
        publish.findViewById(R.id.ll_right).performClick();
        // A missing title is refused with a toast, and the form stays open for typing.
        toast("标题不能为空");
        type(publish, R.id.edit_title, "楼栋议事会怎么开？");
        // Leaving with a title typed asks whether to keep it; 保留 stores the draft.
        publish.findViewById(R.id.ll_back).performClick();
        inDialog("保留");
        toast("保留成功");

        // Opening the text form again from the same work screen fills the title from the stored
        // draft, so the wait compares the whole title.
        PartyWorkPublishTextActivity again = newTextQuestion(work);
        Backend.waitFor(() -> again.findViewById(R.id.edit_title) != null
                && "楼栋议事会怎么开？".equals(((EditText) again.findViewById(R.id.edit_title)).getText().toString()));
    }

    @Test
    public void onlyAManagerIsShownTheAdminEntry() {
        SnapshotActivity member = menu("1001", "张建国", "随手拍", SnapshotActivity.class);
        // Waits until the list has loaded before reading the entry's visibility, so the check does
        // not run before the answer could change it.
        Backend.waitFor(() -> seen(member, "社区便民服务点公示栏信息过期未更新。") != null);
        assertEquals(View.GONE, member.findViewById(R.id.manager_ll).getVisibility());

        SnapshotActivity manager = menu("1002", "李红梅", "随手拍", SnapshotActivity.class);
        // Member 1002 sees the manager entry once the answer has arrived.
        Backend.waitFor(() -> manager.findViewById(R.id.manager_ll).getVisibility() == View.VISIBLE);
        manager.findViewById(R.id.manager_ll).performClick();
        SnapshotAdminActivity admin = Backend.next(manager, SnapshotAdminActivity.class);
        Backend.waitFor(() -> seen(admin, "社区便民服务点公示栏信息过期未更新。") != null);
        // Checked right after another record has been seen, so the admin list has loaded and this
        // seeded snapshot is simply not in it.
        assertNull(seen(admin, "党群服务中心办事窗口午休时间无人值守"));
    }

    @Test
    public void anAppraisedReportOffersNoSecondAppraisal() {
        ReportActivity reports = menu("1002", "李红梅", "组织生活", ReportActivity.class);
        tap(reports, "2023年度述职：网格化党建见实效");
        ReportContentActivity content = Backend.next(reports, ReportContentActivity.class);
        tap(content, "查看评议");
        ReportAppraiseActivity appraisal = Backend.next(content, ReportAppraiseActivity.class);
        RecyclerView options = appraisal.findViewById(R.id.recycler);
        Backend.waitFor(() -> seen(options, "发挥先锋模范作用") != null);
        // The submit control sits in the last option row and is hidden for this seeded, already
        // appraised report.
        assertEquals(View.GONE, options.getChildAt(options.getChildCount() - 1).findViewById(R.id.submit).getVisibility());
    }
}
