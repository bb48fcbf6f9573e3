/*
 * Robolectric tests of the study area, reached from the home grid through StudyScreens. They cover
 * listing a channel's articles, reading an article with its comments, likes, comments, replies and
 * collecting, searching, the links list, the night pattern and error reports. Tests that open an
 * article do so through Backend.openClocked, so clocks are stopped after each test. Counts checked
 * here follow from the stored data: the article 学习党史：从百年奋斗中汲取前进力量 starts with two comments.
 */
package com.melvanix.comrade.page.main;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.draw.MyCollectionActivity;
import com.melvanix.comrade.page.main.activity.LinkActivity;
import com.melvanix.comrade.page.main.activity.StudyActivity;
import com.melvanix.comrade.page.main.activity.StudyContentActivity;
import com.melvanix.comrade.page.main.activity.StudyErrorActivity;
import com.melvanix.comrade.page.main.activity.StudySearchActivity;
import com.melvanix.comrade.page.main.activity.TwoCommentActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.melvanix.comrade.Backend.text;
import static com.melvanix.comrade.page.main.SearchScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class StudyJobTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @After
    public void stopClocks() {
        Backend.stopClocks();
    }

    @Test
    public void aChannelListsItsArticlesAndAnArticleShowsItsTextAndComments() {
        // study() returns only once the first channel's articles are shown.
        StudyActivity study = StudyScreens.study("1001", "张建国");
        // Tapping the row with this text changes which articles are shown; the assertions that
        // follow check the list that is now on screen.
        StudyScreens.tap(study, "党史故事：红船精神的时代价值");
        assertNotNull(shown(study, "学习党史：从百年奋斗中汲取前进力量"));
        assertNull(shown(study, "深入学习贯彻新时代党的建设总要求"));

        StudyScreens.tap(study, "学习党史：从百年奋斗中汲取前进力量");
        // opened() waits for the article's detail and for its reading-time popup before the test
        // reads any of it.
        StudyContentActivity content = StudyScreens.opened(study);
        Backend.waitFor(() -> shown(content, "回望百年党史") != null);
        assertNotNull(shown(content, "要把学习成果转化为工作动力。"));
        // comment_number counts this article's two stored comments.
        assertEquals("2", text(content, R.id.comment_number));
    }

    @Test
    public void aLikeCountsOnTheArticle() {
        StudyContentActivity content = StudyScreens.article("1002", "李红梅", "党史故事：红船精神的时代价值");
        TextView likes = content.findViewById(R.id.like_number);
        // 李红梅 has not liked this article, so the count starts at 0 and one tap makes it 1 once the
        // answer lands.
        assertEquals("0", likes.getText().toString());
        content.findViewById(R.id.like_ll).performClick();
        Backend.waitFor(() -> "1".equals(((TextView) content.findViewById(R.id.like_number)).getText().toString()));
    }

    @Test
    public void aCommentShowsUnderTheArticle() {
        StudyContentActivity content = StudyScreens.article("1002", "李红梅", "学习党史：从百年奋斗中汲取前进力量");
        ((EditText) content.findViewById(R.id.edit)).setText("学习了，很有收获");
        content.findViewById(R.id.send).performClick();
        // the comment's row and the new count come from two answers: wait for both
        Backend.waitFor(() -> shown(content, "学习了，很有收获") != null && "3".equals(text(content, R.id.comment_number)));
    }

    @Test
    public void aCollectedArticleShowsInMyCollection() {
        StudyContentActivity content = StudyScreens.article("1002", "李红梅", "党史故事：红船精神的时代价值");
        content.findViewById(R.id.collect).performClick();
        // The collect answer reports success only through this toast.
        Backend.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh main screen for the same member is used to open 我的收藏; the collected article must
        // be listed there.
        MainActivity main = Backend.loggedInMain("1002", "李红梅");
        main.findViewById(R.id.my_collection).performClick();
        MyCollectionActivity collection = Backend.next(main, MyCollectionActivity.class);
        Backend.waitFor(() -> shown(collection, "党史故事：红船精神的时代价值") != null);
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void aReplyShowsUnderItsParentComment() {
        StudyContentActivity content = StudyScreens.article("1001", "张建国", "学习党史：从百年奋斗中汲取前进力量");
        // Tapping the comment's text opens its replies screen.
        StudyScreens.tap(content, "要把学习成果转化为工作动力。");
        TwoCommentActivity replies = Backend.next(content, TwoCommentActivity.class);
        Backend.waitFor(() -> shown(replies, "说得好，一起学习。") != null);
        ((EditText) replies.findViewById(R.id.edit)).setText("我也来说两句");
        replies.findViewById(R.id.send).performClick();
        // The parent comment had one reply, 说得好，一起学习。, so the new reply makes 全部评论(2).
        Backend.waitFor(() -> shown(replies, "我也来说两句") != null && "全部评论(2)".equals(text(replies, R.id.tv_title_name)));
        RecyclerView rows = replies.findViewById(R.id.study_comment_rv);
        // Row 0 of the replies list is the parent comment itself, shown above its replies.
        assertEquals("要把学习成果转化为工作动力。", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_comm_text)).getText().toString());
    }

    @Test
    public void aSearchedWordListsItsArticlesAndOneOpens() {
        StudyActivity study = StudyScreens.study("1001", "张建国");
        study.findViewById(R.id.search_study).performClick();
        StudySearchActivity search = Backend.next(study, StudySearchActivity.class);
        // The screen's default list must show before the test types, so its late answer cannot
        // replace the results.
        Backend.waitFor(() -> shown(search, "基层党支部标准化规范化建设解读") != null);
        ((EditText) search.findViewById(R.id.search_edit)).setText("党史");
        search.findViewById(R.id.cancel_input).performClick();
        // Looks only inside the results list when tapping.
        StudyScreens.tap(search.findViewById(R.id.search_content_rv), "红船精神的时代价值");
        // The opened article's id extra is 2, the same id as in the home search test.
        assertEquals("2", StudyScreens.opened(search).getIntent().getStringExtra("id"));
    }

    @Test
    public void aLinkOpensItsAddress() {
        StudyActivity study = StudyScreens.study("1001", "张建国");
        study.findViewById(R.id.link_study).performClick();
        LinkActivity links = Backend.next(study, LinkActivity.class);
        RecyclerView list = links.findViewById(R.id.recycler);
        // The links list holds two rows; the second opens its address.
        Backend.waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        Intent view = shadowOf(links).getNextStartedActivity();
        // The link is opened as an ACTION_VIEW intent whose data is the address itself.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://www.xuexi.cn/", view.getDataString());
    }

    @Test
    public void theNightPatternCarriesIntoTheArticle() {
        StudyActivity study = StudyScreens.study("1001", "张建国");
        Backend.waitFor(() -> shown(study, "党史故事：红船精神的时代价值") != null);
        // night, then day again: the article shows in the colours the study screen was switched to
        for (boolean night : new boolean[]{true, false}) {
            study.findViewById(R.id.pattern_study).performClick();
            StudyScreens.tap(study, "党史故事：红船精神的时代价值");
            StudyContentActivity content = StudyScreens.opened(study);
            TextView title = content.findViewById(R.id.study_content_rv).findViewById(R.id.title);
            // At night the title is color_ffffff on bg_black; by day it is color_000000 on
            // color_ffffff.
            assertEquals(study.getResources().getColor(night ? R.color.color_ffffff : R.color.color_000000), title.getCurrentTextColor());
            assertEquals(study.getResources().getColor(night ? R.color.bg_black : R.color.color_ffffff),
                    ((ColorDrawable) content.findViewById(R.id.item).getBackground()).getColor());
        }
    }

    @Test
    public void anErrorReportIsSentFromTheArticlesMenu() {
        StudyContentActivity content = StudyScreens.article("1002", "李红梅", "学习党史：从百年奋斗中汲取前进力量");
        content.findViewById(R.id.ll_right).performClick();
        // The article's right-hand menu is a popup window, reached through the application's
        // shadow.
        View menu = shadowOf(content.getApplication()).getLatestPopupWindow().getContentView();
        Backend.waitFor(menu.findViewById(R.id.error_ll)::hasOnClickListeners); // the popup binds its taps on the next frame
        StudyScreens.tap(menu, "问题反馈");
        // 问题反馈 in the menu opens the error report screen.
        StudyErrorActivity error = Backend.next(content, StudyErrorActivity.class);
        StudyScreens.tap(error, "错别字");
        StudyScreens.tap(error, "提交");
        Backend.waitFor(() -> "提交成功，感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful submit, the report screen finishes itself.
        assertTrue(error.isFinishing());
    }
}
