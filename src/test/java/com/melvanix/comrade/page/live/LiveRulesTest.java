/*
 * Checks what live rooms refuse. A blank message cannot be sent, and a muted viewer's message is
 * turned down. A member who is not the host enters the viewer's room. A live closed after the list
 * loaded it is not entered, while its history row leads to the host's replays. Like the job tests,
 * it drives screens through LiveScreens and posts room events to the backend directly.
 */
package com.melvanix.comrade.page.live;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.melvanix.comrade.page.live.LiveScreens.post;
import static com.melvanix.comrade.page.live.LiveScreens.say;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Live rooms: what the backend and the app refuse. */
@RunWith(RobolectricTestRunner.class)
public class LiveRulesTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void aViewerCannotSendAnEmptyMessageNorOneWhileMuted() {
        LiveListActivity list = LiveScreens.list("1002", "李红梅");
        LiveScreens.tap(list, "党史学习直播课：红色家书里的初心");
        LivePlayerRoomActivity room = Backend.next(list, LivePlayerRoomActivity.class);
        LiveScreens.connected();
        // Input of only spaces must leave the send button hidden.
        say(room, "   ");
        assertFalse(room.findViewById(R.id.send).isShown());

        // The mute for member 1002 in live 1, room 101, is posted as set by member 1001 with a
        // time of 10; the next message must draw the muted toast.
        post("setSpeak", "{\"communistId\":\"1002\",\"liveId\":\"1\",\"roomId\":\"101\",\"evt\":\"DISABLE\",\"time\":\"10\",\"operateId\":\"1001\"}");
        say(room, "我想说几句");
        Backend.waitFor(() -> "您已被禁言".equals(ShadowToast.getTextOfLatestToast()));
        // The refused message must never appear in the room.
        assertNull(LiveScreens.shown(room, "我想说几句"));
    }

    @Test
    public void aMemberWhoIsNotTheHostEntersTheViewersRoom() {
        // 王志强 is neither 张建国, its host, nor in his room's audience
        LiveListActivity list = LiveScreens.list("1003", "王志强");
        LiveScreens.tap(list, "党史学习直播课：红色家书里的初心");
        // Nothing more is asserted: the test holds only if the tap opens the player room rather
        // than the host's stream room.
        Backend.next(list, LivePlayerRoomActivity.class);
    }

    @Test
    public void aLiveEndedSinceTheListShowedItIsNotEnteredAndTheHistoryRecommendsTheHostsReplays() {
        String ids = LiveScreens.hostedBy1002("党员志愿者培训直播");
        // Member 1001 enters the room first, so that it appears in his history as well as in the
        // list.
        post("inOutRoom", "{\"communistId\":\"1001\",\"evt\":\"IN\"," + ids + "}");
        LiveListActivity list = LiveScreens.list("1001", "张建国");
        LiveScreens.showsSoon(list, "党员志愿者培训直播");
        list.findViewById(R.id.ll_history).performClick();
        LiveHistoryActivity history = Backend.next(list, LiveHistoryActivity.class);
        LiveScreens.showsSoon(history, "党员志愿者培训直播");
        // The live is closed only after both screens show it, so both rows are out of date when
        // they are tapped.
        post("roomClosedCallBack", "{" + ids + ",\"closeTime\":\"\",\"type\":\"1\"}");

        LiveScreens.tap(list, "党员志愿者培训直播");
        Backend.waitFor(() -> "主播已经下播!".equals(ShadowToast.getTextOfLatestToast()));
        // The list's row is refused with a toast and starts no activity, while the history row
        // opens the host's replays.
        assertNull(org.robolectric.Shadows.shadowOf(list).getNextStartedActivity());
        LiveScreens.tap(history, "党员志愿者培训直播");
        LiveRecommendActivity replays = Backend.next(history, LiveRecommendActivity.class);
        LiveScreens.showsSoon(replays, "党史微课堂：井冈山精神");
    }
}
