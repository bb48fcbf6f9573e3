/*
 * Robolectric tests drive the circle tab end to end against the in-process backend started once
 * per class. Members log in through Backend.loggedInMain, and the tests tap views in the feed,
 * popups and dialogs, then follow the next activity with Backend.next. Some state is seeded
 * directly with Backend.post calls, as if made from another phone. Each test then waits for the UI
 * or a toast to reflect the result. Posts and comments persist across logins within a test, so a
 * second member or a fresh login sees what an earlier step wrote.
 */
package com.melvanix.comrade.page.wish;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.melvanix.comrade.Backend;
import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.concentric.activity.ConcentricMessageActivity;
import com.melvanix.comrade.page.concentric.activity.ConcentricMessageDetailActivity;
import com.melvanix.comrade.page.concentric.activity.ConcentricMyActivity;
import com.melvanix.comrade.page.concentric.activity.ConcentricPublishActivity;
import com.melvanix.comrade.page.concentric.activity.ConcentricShareH5Activity;
import com.melvanix.comrade.page.main.StudyScreens;
import com.melvanix.comrade.page.main.activity.StudyContentActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static com.melvanix.comrade.page.wish.WishScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The circle tab's jobs (publish, comment, messages, share, my posts) and their rules. */
@RunWith(RobolectricTestRunner.class)
public class CircleJobTest {

    /**
     * Runs once before any test in the class, so every test shares the same backend and its stored
     * records.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /**
     * Runs after each test, so clocks started by one test do not keep running into the next.
     */
    @After
    public void stopClocks() {
        Backend.stopClocks();
    }

    /** The feed's header row (profile, messages, publish), once the feed has answered. */
    static View header(RecyclerView feed) {
        return row(feed, R.id.tv_name, "").findViewById(R.id.fl_top);
    }

    /** An item of the popup shown last, once it answers a tap. */
    static View popupItem(int item) {
        // Each call reads whichever popup opened most recently, so two calls in a row reach a
        // popup and then the popup its tap opened; the wait on click listeners keeps a tap from
        // landing before the item responds.
        View view = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item);
        Backend.waitFor(view::hasOnClickListeners);
        return view;
    }

    /** Taps a post's operation icon, then an item of the popup it opens (comment, like, report). */
    static void operate(View post, int item) {
        // The operation icon opens a popup, and the item tap goes to that popup, so this order is
        // required.
        post.findViewById(R.id.iv_operatetion).performClick();
        popupItem(item).performClick();
    }

    @Test
    public void publishedPostLeadsTheFeedAndAnotherMembersCommentBecomesAMessage() throws Exception {
        // One author publishes with a picture, a second member comments, and the author, on a
        // fresh login, sees the comment as a new message whose detail clears the count.
        String text = "周末和社区志愿者一起给小区花坛补种了月季。";
        MainActivity author = Backend.loggedInMain("1002", "李红梅");
        RecyclerView feed = tab(author, "concentric").findViewById(R.id.concentric_rv);
        header(feed).findViewById(R.id.concentric_publish_iv).performClick();
        ConcentricPublishActivity publish = Backend.next(author, ConcentricPublishActivity.class);
        ((EditText) publish.findViewById(R.id.et_input_content)).setText(text);
        pickPicture(publish, publish.findViewById(R.id.recycler));
        publish.findViewById(R.id.ll_right).performClick();
        // The feed is searched only after the publish screen finishes, so the post has been sent
        // before the row is looked up.
        Backend.waitFor(publish::isFinishing);
        View post = row(feed, R.id.tv_content, text);
        // The picture picked above is what makes the image grid visible; a text-only post would
        // not be expected to show it.
        assertEquals(View.VISIBLE, post.findViewById(R.id.nineGrid).getVisibility());

        MainActivity reader = Backend.loggedInMain("1001", "张建国");
        View circle = tab(reader, "concentric");
        operate(row(circle.findViewById(R.id.concentric_rv), R.id.tv_content, text), R.id.rl_comment);
        ((EditText) circle.findViewById(R.id.comment_edittext)).setText("月季开花了一定很美！");
        circle.findViewById(R.id.comment_send_button).performClick();
        toast("评论成功!");
        // The row is looked up again on each check, since the feed may rebind it while the new
        // comment arrives; the condition holds only once exactly one comment is listed.
        Backend.waitFor(() -> {
            RecyclerView comments = row(circle.findViewById(R.id.concentric_rv), R.id.tv_content, text).findViewById(R.id.recycler_comments);
            return comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1;
        });

        // A fresh login as the author is what reads the new-message count from the backend.
        MainActivity again = Backend.loggedInMain("1002", "李红梅");
        RecyclerView mine = tab(again, "concentric").findViewById(R.id.concentric_rv);
        shows(header(mine), R.id.tv_new_sum, "条新消息");
        header(mine).findViewById(R.id.tv_new_sum).performClick();
        ConcentricMessageActivity messages = Backend.next(again, ConcentricMessageActivity.class);
        View message = row(messages.findViewById(R.id.concentric_message_rv), R.id.tv_content, "月季开花了一定很美！");
        assertEquals("张建国", ((TextView) message.findViewById(R.id.tv_name)).getText().toString());
        message.findViewById(R.id.rl_circle_publish).performClick();
        ConcentricMessageDetailActivity detail = Backend.next(messages, ConcentricMessageDetailActivity.class);
        shows(detail.getWindow().getDecorView(), R.id.tv_content, text);
        Backend.waitFor(() -> header(mine).findViewById(R.id.tv_new_sum).getVisibility() == View.GONE);
    }

    /** Member 1003's post of `text`, published from another phone; answers its rhId. */
    static String postOf1003(String text) {
        // Stores the post as member 1003 with no picture, place or share link, bypassing the UI.
        Backend.post("http://api.example:8016/comrade/roundheart/operateRoundHeart",
                "{\"communistId\":\"1003\",\"orgId\":\"12\",\"orgChainId\":\"1,12\",\"content\":\"" + text
                        + "\",\"coordinate\":\"\",\"address\":\"\",\"fileUrl\":\"\",\"isShare\":\"0\",\"shareTitle\":\"\",\"shareUrl\":\"\"}");
        // Returns the rhId of the first stored post whose content matches; if none matches, the
        // lookup fails the test.
        for (JSONObject post : BackendServer.records("roundhearts")) {
            if (text.equals(post.getString("content"))) {
                return post.getString("rhId");
            }
        }
        throw new AssertionError("not stored: " + text);
    }

    @Test
    public void messagesComeSixAPageAndLoadingMoreAddsTheRestOnce() {
        String rhId = postOf1003("社区议事会的意见我整理好了。");
        for (int i = 1; i <= 7; i++) {
            Backend.post("http://api.example:8016/comrade/comment/saveComment", "{\"communistId\":\"1001\",\"actionId\":\"1001\",\"handleId\":\""
                    + rhId + "\",\"parentId\":\"0\",\"content\":\"意见" + i + "\"}");
        }
        MainActivity main = Backend.loggedInMain("1003", "王志强");
        RecyclerView feed = tab(main, "concentric").findViewById(R.id.concentric_rv);
        shows(header(feed), R.id.tv_new_sum, "条新消息");
        header(feed).findViewById(R.id.tv_new_sum).performClick();
        ConcentricMessageActivity messages = Backend.next(main, ConcentricMessageActivity.class);
        XRecyclerView list = messages.findViewById(R.id.concentric_message_rv);
        // Finding the newest comment first makes sure the first page has loaded before the count
        // is checked.
        row(list, R.id.tv_content, "意见7");
        assertEquals(6, list.getAdapter().getItemCount());
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE); // the last row shown
        // The oldest comment appears only after the extra load, and a count of exactly seven shows
        // that no row was added twice.
        row(list, R.id.tv_content, "意见1");
        assertEquals(7, list.getAdapter().getItemCount());
    }

    @Test
    public void aDeleteTheServerRefusesLeavesThePostInTheFeed() {
        String text = "楼道灯已经报修，明天有师傅来。";
        String rhId = postOf1003(text);
        RecyclerView feed = tab(Backend.loggedInMain("1003", "王志强"), "concentric").findViewById(R.id.concentric_rv);
        View post = row(feed, R.id.tv_content, text);
        Backend.post("http://api.example:8016/comrade/roundheart/deleteRoundHeart",
                "{\"communistId\":\"1003\",\"rhId\":\"" + rhId + "\"}"); // deleted from the other phone meanwhile
        post.findViewById(R.id.tv_delete).performClick();
        tapDialog(R.id.tv_submit);
        toast("1只能删除自己发布的同心圆");
        // The refused delete must leave the row in the feed.
        assertNotNull(WishScreens.shown(feed, R.id.tv_content, text));
    }

    @Test
    public void anArticleSharedToTheCircleShowsAsALinkThatOpensIt() {
        String title = "学习党史：从百年奋斗中汲取前进力量";
        StudyContentActivity article = StudyScreens.article("1002", "李红梅", title);
        article.findViewById(R.id.ll_right).performClick();
        // Share, then circle: each step opens its own popup, read afresh by popupItem.
        popupItem(R.id.share_ll).performClick();
        popupItem(R.id.circle_ll).performClick();
        ConcentricPublishActivity publish = Backend.next(article, ConcentricPublishActivity.class);
        assertEquals(title, ((TextView) publish.findViewById(R.id.tv_share_title)).getText().toString());
        ((EditText) publish.findViewById(R.id.et_input_content)).setText("推荐大家读一读这篇文章。");
        publish.findViewById(R.id.ll_right).performClick();
        Backend.waitFor(publish::isFinishing);

        MainActivity reader = Backend.loggedInMain("1001", "张建国");
        View post = row(tab(reader, "concentric").findViewById(R.id.concentric_rv), R.id.tv_content, "推荐大家读一读这篇文章。");
        assertEquals(title, ((TextView) post.findViewById(R.id.tv_share_title)).getText().toString());
        post.findViewById(R.id.rl_share_content).performClick();
        ConcentricShareH5Activity page = Backend.next(reader, ConcentricShareH5Activity.class);
        // The link passes the title to the page as the shareTitle extra.
        assertEquals(title, page.getIntent().getStringExtra("shareTitle"));
    }

    @Test
    public void myPostsListTheMembersOwnAndDeleteOne() {
        // The post with this text is not published here; the test relies on it already being among
        // member 1001's posts in the backend.
        String text = "今天和支部党员一起清理了小区的楼道杂物";
        MainActivity main = Backend.loggedInMain("1001", "张建国");
        header(tab(main, "concentric").findViewById(R.id.concentric_rv)).findViewById(R.id.rl_profile).performClick();
        ConcentricMyActivity mine = Backend.next(main, ConcentricMyActivity.class);
        RecyclerView list = mine.findViewById(R.id.concentric_my_rv);
        row(list, R.id.tv_content, text).findViewById(R.id.tv_delete).performClick();
        tapDialog(R.id.tv_submit);
        toast("删除成功!!");
        MainActivity again = Backend.loggedInMain("1001", "张建国");
        RecyclerView feed = tab(again, "concentric").findViewById(R.id.concentric_rv);
        // Waiting for another known post first ensures the feed has loaded, so the null check
        // below cannot pass merely because the list is still empty.
        row(feed, R.id.tv_content, "重温入党誓词");
        assertEquals(null, WishScreens.shown(feed, R.id.tv_content, text));
    }

    @Test
    public void anEmptyPostIsRefusedBeforeItIsSent() {
        MainActivity main = Backend.loggedInMain("1001", "张建国");
        header(tab(main, "concentric").findViewById(R.id.concentric_rv)).findViewById(R.id.concentric_publish_iv).performClick();
        ConcentricPublishActivity post = Backend.next(main, ConcentricPublishActivity.class);
        post.findViewById(R.id.ll_right).performClick();
        // The toast is checked at once, with no wait, so the refusal must happen during the click
        // itself, and the screen must stay open.
        assertEquals("请输入内容或选择图片", ShadowToast.getTextOfLatestToast());
        assertFalse(post.isFinishing());
    }

    @Test
    public void unlikingTakesTheMembersNameOffThePost() {
        View circle = tab(Backend.loggedInMain("1001", "张建国"), "concentric");
        View post = row(circle.findViewById(R.id.concentric_rv), R.id.tv_content, "重温入党誓词");
        assertEquals("张建国", ((TextView) post.findViewById(R.id.tv_like_names)).getText().toString());
        operate(post, R.id.rl_like);
        toast("取消点赞成功!");
        // The row is looked up afresh on each check, and the wait ends once the row's rl_comment
        // container is no longer shown.
        Backend.waitFor(() -> row(circle.findViewById(R.id.concentric_rv), R.id.tv_content, "重温入党誓词")
                .findViewById(R.id.rl_comment).getVisibility() == View.GONE);
    }
}
