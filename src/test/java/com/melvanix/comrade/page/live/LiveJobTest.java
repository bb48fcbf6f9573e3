/*
 * Covers live lectures across several screens: the list and history, a host creating a live and
 * running its room, a viewer chatting, asking and applauding, and a report. Other members' actions
 * are simulated by posting JSON straight to named backend endpoints with LiveScreens.post. Those
 * bodies carry the liveId and roomId of the room under test. The tests wait on what a screen
 * shows, not on timing, since answers and room messages arrive asynchronously after
 * LiveScreens.connected.
 */
package com.melvanix.comrade.page.live;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.live.bean.LiveCreateBean;
import com.melvanix.comrade.page.main.activity.PartyPioneerContentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.melvanix.comrade.Backend.text;
import static com.melvanix.comrade.page.live.LiveScreens.post;
import static com.melvanix.comrade.page.live.LiveScreens.say;
import static com.melvanix.comrade.page.live.LiveScreens.showsSoon;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Live lectures: the list, hosting a live, watching one, reporting one. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theListShowsLivesUnderWayAndEndedAndTheHistoryTheRoomsEntered() {
        // Both a live under way and an ended one must appear in the list. The history lists rooms
        // the member entered, and an ended entry opens a replay screen that shows its duration.
        LiveListActivity list = LiveScreens.list("1001", "张建国");
        showsSoon(list, "党史学习直播课：红色家书里的初心");
        showsSoon(list, "党史微课堂：井冈山精神");
        list.findViewById(R.id.ll_history).performClick();
        LiveHistoryActivity history = Backend.next(list, LiveHistoryActivity.class);
        showsSoon(history, "主题党日直播：社区志愿服务经验交流");
        LiveScreens.tap(history, "党史微课堂：井冈山精神");
        PartyPioneerContentActivity replay = Backend.next(history, PartyPioneerContentActivity.class);
        showsSoon(replay, "00:45:10");
    }

    @Test
    public void aHostSetsUpALiveSeesItsRoomOverMqttAndEndsItWithItsFigures() {
        LiveListActivity list = LiveScreens.list("1001", "张建国");
        // 直播设置 shows in the layout before the list answer, which hides it from members with no room
        Backend.waitFor(() -> LiveScreens.shown(list, "党史学习直播课：红色家书里的初心") != null && list.findViewById(R.id.ll_lj).isShown());
        list.findViewById(R.id.ll_lj).performClick();
        LiveSetActivity set = Backend.next(list, LiveSetActivity.class);
        ((EditText) set.findViewById(R.id.edit)).setText("支部书记讲党课");
        set.findViewById(R.id.submit).performClick();
        LiveStreamRoomActivity room = Backend.next(set, LiveStreamRoomActivity.class);
        // The statue button starts the room; the main looper's clock is then advanced three
        // seconds so that posted, delayed work runs before the connection is awaited.
        room.findViewById(R.id.statue).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        LiveScreens.connected();

        LiveCreateBean.BodyBean live = (LiveCreateBean.BodyBean) room.getIntent().getSerializableExtra("bean");
        // A JSON fragment with both ids quoted: liveId 7 and roomId 70 would give
        // "liveId":"7","roomId":"70", which is appended to each posted body.
        String ids = "\"liveId\":\"" + live.getLiveId() + "\",\"roomId\":\"" + live.getRoomId() + "\"";
        // Member 1002 enters and applauds through the backend directly, then the host speaks. The
        // chat must show both lines, and the viewer and applause counters must each read 1.
        post("inOutRoom", "{\"communistId\":\"1002\",\"evt\":\"IN\"," + ids + "}");
        post("sendApplause", "{\"communistId\":\"1002\"," + ids + "}");
        say(room, "欢迎大家");
        showsSoon(room, "李红梅   进入直播间");
        showsSoon(room, "张建国(城关社区第一党支部):欢迎大家");
        Backend.waitFor(() -> "1".equals(text(room, R.id.live_num)) && "1".equals(text(room, R.id.gift_number)));
        // Tapping the entry line opens a member dialog. The first tap makes 1002 a room manager,
        // shown by the who mark on that line; the second mutes 1002 for five minutes. After that
        // the backend refuses 1002's message with its muted answer.
        LiveScreens.tap(room, "李红梅   进入直播间");
        LiveScreens.tapInDialog("设置房管");
        Backend.waitFor(() -> ((View) LiveScreens.shown(room, "李红梅   进入直播间").getParent()).findViewById(R.id.who).isShown());
        LiveScreens.tap(room, "李红梅   进入直播间");
        LiveScreens.tapInDialog("禁言");
        LiveScreens.tapInDialog("5分钟");
        Backend.waitFor(() -> "已禁言".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您已被禁言", post("sendMsg", "{\"communistId\":\"1002\",\"content\":\"在吗\"," + ids + "}").getString("msg"));

        // the stream the room started is reported as streaming (by the SDK's stand-in), which makes closing end the live
        Backend.waitFor(() -> room.mShutterButtonPressed);
        // Closing asks for a confirmation. The dialog that follows holds the figures: one viewer,
        // one applause, and a duration matching 00:0m:ss, i.e. under ten minutes.
        room.findViewById(R.id.cancel).performClick();
        LiveScreens.tapInDialog("确定");
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.look_num) != null);
        View finish = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("1", ((TextView) finish.findViewById(R.id.look_num)).getText().toString());
        assertEquals("1", ((TextView) finish.findViewById(R.id.applause_num)).getText().toString());
        assertTrue(((TextView) finish.findViewById(R.id.video_time)).getText().toString().matches("00:0\\d:\\d\\d"));
        assertTrue(room.isFinishing());

        // the list, pulled down, shows the live among the ended ones (the grid) and no longer as under way
        list.onRefresh();
        Backend.waitFor(() -> LiveScreens.laidOut(list).findViewById(R.id.recycler) != null
                && !LiveScreens.found(list.findViewById(R.id.recycler), "支部书记讲党课").isEmpty());
        // found on the whole laid-out list counts every match, so 1 means the title is not also
        // still shown among the lives under way.
        assertEquals(1, LiveScreens.found(LiveScreens.laidOut(list), "支部书记讲党课").size());
    }

    @Test
    public void aViewerEntersChatsAsksAndApplaudsAndTheHostEndingClosesTheRoom() {
        // The live is hosted by member 1002, so member 1001 enters it from the list as a viewer in
        // the player room.
        String ids = LiveScreens.hostedBy1002("社区党课直播：学习身边榜样");
        LiveListActivity list = LiveScreens.list("1001", "张建国");
        LiveScreens.tap(list, "社区党课直播：学习身边榜样");
        LivePlayerRoomActivity room = Backend.next(list, LivePlayerRoomActivity.class);
        LiveScreens.connected();

        say(room, "老师讲得好");
        showsSoon(room, "张建国(城关社区第一党支部):老师讲得好");
        // put_problem marks the next message as a question, so the count of questions must reach
        // one.
        room.findViewById(R.id.put_problem).performClick();
        say(room, "党员如何带头参与社区治理？");
        // the question's and the applause's counts are published from two requests: one at a time
        Backend.waitFor(() -> "问题统计1条".equals(text(room, R.id.problem_number)));
        room.findViewById(R.id.applause).performClick();
        // the question list's tab shows to a room manager only: the host makes the viewer one
        post("setAdmin", "{\"communistId\":\"1001\",\"role\":\"1\"," + ids + "}");
        Backend.waitFor(() -> room.findViewById(R.id.problem_tab).isShown());
        room.findViewById(R.id.problem_tab).performClick();
        showsSoon(room, "张建国(城关社区第一党支部):党员如何带头参与社区治理？");
        Backend.waitFor(() -> "问题统计1条".equals(text(room, R.id.problem_number)) && "1".equals(text(room, R.id.gift_number)));

        // The close callback, posted with an empty close time, ends the live from the backend
        // side; the viewer's room must then finish and show its closing toast.
        post("roomClosedCallBack", "{" + ids + ",\"closeTime\":\"\",\"type\":\"1\"}");
        // the applause's own answer may toast after it: any toast of the closing counts
        Backend.waitFor(() -> room.isFinishing() && ShadowToast.showedToast("主播下播了"));
    }

    @Test
    public void aViewerReportsALive() {
        LiveListActivity list = LiveScreens.list("1002", "李红梅");
        LiveScreens.tap(list, "党史学习直播课：红色家书里的初心");
        LivePlayerRoomActivity room = Backend.next(list, LivePlayerRoomActivity.class);
        room.findViewById(R.id.camera).performClick();
        LiveReportActivity report = Backend.next(room, LiveReportActivity.class);
        // Submitting with no reason ticked is refused with a toast and the screen stays open; once
        // the first reason is ticked, submitting finishes it.
        LiveScreens.tap(report, "提交");
        assertEquals("请勾选您的举报理由", ShadowToast.getTextOfLatestToast());
        report.findViewById(R.id.one).performClick();
        report.findViewById(R.id.submit).performClick();
        Backend.waitFor(report::isFinishing);
        assertEquals("您的举报已发送至管理员，后台持续跟进中，谢谢您的参与!", ShadowToast.getTextOfLatestToast());
    }
}
