/*
 * Robolectric tests go through the community areas that are opened from the home grid: community
 * visits, with sign-in by scanned code, a map of records and posts; branch posts with tabs, search
 * and comments; the open column with its paged tabs and likes; pioneer posts as text and as video
 * with collecting; and the records center with folders and a web reader. CommunityScreens.fromHome
 * opens each area as a logged-in member, and tap and shown find views by their text. Each check
 * waits until a backend answer has reached the screen.
 */
package com.melvanix.comrade.page.community;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.BranchActivity;
import com.melvanix.comrade.page.main.activity.BranchBuildingContentActivity;
import com.melvanix.comrade.page.main.activity.BranchPoliticalContentActivity;
import com.melvanix.comrade.page.main.activity.GoCommunityActivity;
import com.melvanix.comrade.page.main.activity.GoCommunityContentActivity;
import com.melvanix.comrade.page.main.activity.GoCommunityMyListActivity;
import com.melvanix.comrade.page.main.activity.GoCommunityMyMapActivity;
import com.melvanix.comrade.page.main.activity.GoCommunityOtherListActivity;
import com.melvanix.comrade.page.main.activity.OpenColumnActivity;
import com.melvanix.comrade.page.main.activity.OpenColumnContentActivity;
import com.melvanix.comrade.page.draw.MyCollectionActivity;
import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.page.main.activity.PartyPioneerActivity;
import com.melvanix.comrade.page.main.activity.PartyPioneerContentActivity;
import com.melvanix.comrade.page.main.activity.RecordsCenterActivity;
import com.melvanix.comrade.page.main.activity.RecordsCenterContentActivity;
import com.melvanix.comrade.page.main.activity.RecordsCenterListActivity;
import com.melvanix.comrade.page.main.activity.RecordsReadActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import static com.melvanix.comrade.Backend.text;
import static com.melvanix.comrade.page.community.CommunityScreens.fromHome;
import static com.melvanix.comrade.page.main.SearchScreens.shown;
import static com.melvanix.comrade.page.main.StudyScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The h1400dp qualifier gives a 1400dp-tall screen, so more rows of each list are laid out at once
 * for shown and tap to find.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class CommunityJobTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void aScannedCodeSignsInAndTheActivityShowsUnderWayAndInMyRecords() {
        GoCommunityActivity community = fromHome("1001", "张建国", "走进乡村", GoCommunityActivity.class);
        Backend.waitFor(() -> shown(community, "环境整治志愿服务") != null);
        // Code "1" belongs to an activity that is under way, so this scan signs the member in
        // there.
        CommunityScreens.scan(community, "1");
        tap(community, "进入社区");
        GoCommunityMyMapActivity map = Backend.next(community, GoCommunityMyMapActivity.class);
        // The map counts 1 member with a record here after the sign-in.
        Backend.waitFor(() -> "已有1位党员在此留下记录".equals(text(map, R.id.title)));
        map.findViewById(R.id.bottom).performClick();
        // Clicking bottom shows a popup window. Its text option gets its click listener later,
        // which is why the next line waits for it.
        View text = shadowOf(map.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.text);
        Backend.waitFor(text::hasOnClickListeners);
        text.performClick();
        // The text option brings up the edit bar in which the post is written.
        assertTrue(map.findViewById(R.id.edit_bottom).isShown());
        ((EditText) map.findViewById(R.id.edit)).setText("楼道杂物已清理完毕");
        map.findViewById(R.id.send).performClick();
        Backend.waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        map.findViewById(R.id.ll_right).performClick();
        GoCommunityMyListActivity mine = Backend.next(map, GoCommunityMyListActivity.class);
        // The member's own list shows both the sign-in record and the posted text.
        Backend.waitFor(() -> shown(mine, "扫码签到") != null && shown(mine, "楼道杂物已清理完毕") != null);
    }

    @Test
    public void aFinishedActivityShowsTheRecordsOfThoseWhoCame() {
        GoCommunityActivity community = fromHome("1002", "李红梅", "走进乡村", GoCommunityActivity.class);
        // finish switches the screen to activities that have ended.
        community.findViewById(R.id.finish).performClick();
        tap(community, "防汛隐患排查");
        GoCommunityContentActivity detail = Backend.next(community, GoCommunityContentActivity.class);
        tap(detail, "查看现场掠影");
        GoCommunityMyMapActivity map = Backend.next(detail, GoCommunityMyMapActivity.class);
        // Tapping the count opens a popup that lists the members who came. Picking one opens that
        // member's records.
        tap(map, "已有2位党员在此留下记录");
        tap(shadowOf(map.getApplication()).getLatestPopupWindow().getContentView(), "张建国");
        GoCommunityOtherListActivity others = Backend.next(map, GoCommunityOtherListActivity.class);
        Backend.waitFor(() -> shown(others, "低洼路段排水口已清理") != null);
    }

    @Test
    public void aBranchPostOpensFromEachTabAndASearchedOneTakesAComment() {
        BranchActivity branch = fromHome("1001", "张建国", "支部堡垒", BranchActivity.class);
        tap(branch, "支部书记讲党课：传承红色基因");
        BranchPoliticalContentActivity life = Backend.next(branch, BranchPoliticalContentActivity.class);
        Backend.waitFor(() -> shown(life, "参加人员：全体党员") != null);
        // two_ll switches to the second tab, where the search box lives.
        branch.findViewById(R.id.two_ll).performClick();
        ((EditText) branch.findViewById(R.id.search_edit)).setText("红色物业");
        // cancel_input_ll starts the search, and the wait below shows that the list is filtered by
        // the typed text.
        branch.findViewById(R.id.cancel_input_ll).performClick();
        // The search keeps the matching post and drops a post that does not match.
        Backend.waitFor(() -> shown(branch, "第一党支部开展“红色物业”创建") != null && shown(branch, "党建引领社区治理见实效") == null);
        tap(branch, "第一党支部开展“红色物业”创建");
        BranchBuildingContentActivity post = Backend.next(branch, BranchBuildingContentActivity.class);
        Backend.waitFor(() -> shown(post, "联建共建") != null);
        ((EditText) post.findViewById(R.id.edit)).setText("红色物业办实事");
        post.findViewById(R.id.send).performClick();
        // The comment count of 1 shows this was the post's first comment.
        Backend.waitFor(() -> shown(post, "红色物业办实事") != null && "1".equals(text(post, R.id.comment_number)));
    }

    @Test
    public void anOpenColumnPostOpensFromItsTabAndTakesALike() {
        OpenColumnActivity column = fromHome("1002", "李红梅", "公开栏", OpenColumnActivity.class);
        // Tapping 服务 in the tab strip moves the pager, and shownPage then returns the page that is
        // visible.
        tap(column.findViewById(R.id.recycler), "服务");
        View page = CommunityScreens.shownPage(column);
        Backend.waitFor(() -> shown(page, "社区党群服务中心七月活动安排") != null);
        // A post from another tab is not on this page.
        assertNull(shown(page, "换届选举结果的公示"));
        tap(page, "党员志愿服务岗本周值班表");
        OpenColumnContentActivity post = Backend.next(column, OpenColumnContentActivity.class);
        Backend.waitFor(() -> shown(post, "接待居民来访") != null);
        assertEquals("服务公开", text(post, R.id.tv_title_name));
        assertEquals("0", text(post, R.id.zan_number));
        post.findViewById(R.id.zan).performClick();
        Backend.waitFor(() -> "1".equals(text(post, R.id.zan_number)));
    }

    @Test
    public void aPioneerOpensAsTextAndAsVideo() {
        PartyPioneerActivity pioneers = fromHome("1001", "张建国", "党员先锋", PartyPioneerActivity.class);
        tap(pioneers, "党员之星：张建国扎根社区二十年");
        PartyPioneerContentActivity star = Backend.next(pioneers, PartyPioneerContentActivity.class);
        Backend.waitFor(() -> shown(star, "二十年如一日服务社区群众") != null);

        // The second pioneer post is a video, and it opens the same content screen class.
        tap(pioneers, "赵明的社区调解日记");
        PartyPioneerContentActivity video = Backend.next(pioneers, PartyPioneerContentActivity.class);
        Backend.waitFor(() -> shown(video, "化解邻里纠纷") != null);
        NiceVideoPlayer player = video.findViewById(R.id.nice_video_player);
        // The address has to equal the one the post gives the player, so that ShadowMediaPlayer
        // finds the media info registered under it.
        String url = "http://oss.example:8016/comrade-mhxx/pioneer/zhaoming-0501.mp4";
        // MediaInfo takes a duration of 3000 ms and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video, Uri.parse(url), null), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ((TxVideoPlayerController) player.getChildAt(player.getChildCount() - 1)).mCenterStart.performClick();
        // The player manager records this player as the current one once it has started.
        assertEquals(player, NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer());

        video.findViewById(R.id.collect).performClick();
        Backend.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // Main is opened again to reach the member's collection from its own entry.
        MainActivity main = Backend.loggedInMain("1001", "张建国");
        main.findViewById(R.id.my_collection).performClick();
        MyCollectionActivity collection = Backend.next(main, MyCollectionActivity.class);
        Backend.waitFor(() -> shown(collection, "赵明的社区调解日记") != null);
    }

    @Test
    public void aRecordOpensFromItsFolderAndIsRead() {
        RecordsCenterActivity records = fromHome("1002", "李红梅", "文件中心", RecordsCenterActivity.class);
        tap(records, "会议纪要");
        RecordsCenterListActivity folder = Backend.next(records, RecordsCenterListActivity.class);
        Backend.waitFor(() -> shown(folder, "第二季度党员大会纪要") != null);
        // A record from another folder is absent, so the folder lists only its own records.
        assertNull(shown(folder, "党费收缴使用管理规定"));
        tap(folder, "第一党支部七月支委会纪要");
        RecordsCenterContentActivity paper = Backend.next(folder, RecordsCenterContentActivity.class);
        // the row (and its "阅读") shows before the answer; its click is set with the answer
        Backend.waitFor(() -> shown(paper, "发布组织：城关社区第一党支部") != null);
        tap(paper, "阅读");
        RecordsReadActivity read = Backend.next(paper, RecordsReadActivity.class);
        assertEquals("第一党支部七月支委会纪要", text(read, R.id.tv_title_name));
        // The reader loads the record's file address into its WebView.
        assertEquals("http://oss.example:8016/comrade-mhxx/filecenter/zhiwei-0703.doc",
                shadowOf((WebView) read.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
