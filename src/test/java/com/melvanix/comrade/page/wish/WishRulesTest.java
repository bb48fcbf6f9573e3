package com.melvanix.comrade.page.wish;

import android.view.View;
import android.widget.TextView;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.concentric.activity.ConcentricPublishActivity;
import com.melvanix.comrade.page.wish.activity.WishPublishActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.melvanix.comrade.page.wish.WishScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The rules the wish and circle jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class WishRulesTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void anEmptyWishOrPostIsRefusedBeforeItIsSent() {
        MainActivity main = Backend.loggedInMain("1001", "张建国");
        tab(main, "wish").findViewById(R.id.iv_wish_publish).performClick();
        WishPublishActivity wish = Backend.next(main, WishPublishActivity.class);
        wish.findViewById(R.id.ll_right).performClick();
        assertEquals("请输入心愿内容", ShadowToast.getTextOfLatestToast());
        assertFalse(wish.isFinishing());

        CircleJobTest.header(tab(main, "concentric").findViewById(R.id.concentric_rv)).findViewById(R.id.concentric_publish_iv).performClick();
        ConcentricPublishActivity post = Backend.next(main, ConcentricPublishActivity.class);
        post.findViewById(R.id.ll_right).performClick();
        assertEquals("请输入内容或选择图片", ShadowToast.getTextOfLatestToast());
        assertFalse(post.isFinishing());
    }

    @Test
    public void claimingOnesOwnWishIsRefusedWithTheBackendsAnswer() {
        View wall = tab(Backend.loggedInMain("1002", "李红梅"), "wish");
        shows(wall, R.id.tv_name, "李红梅");
        wall.findViewById(R.id.iv_wish_claim).performClick();
        tapDialog(R.id.tv_claim);
        toast("不能认领自己发布的心愿");
    }

    @Test
    public void unlikingTakesTheMembersNameOffThePost() {
        View circle = tab(Backend.loggedInMain("1001", "张建国"), "concentric");
        View post = row(circle.findViewById(R.id.concentric_rv), R.id.tv_content, "重温入党誓词");
        assertEquals("张建国", ((TextView) post.findViewById(R.id.tv_like_names)).getText().toString());
        CircleJobTest.operate(post, R.id.rl_like);
        toast("取消点赞成功!");
        Backend.waitFor(() -> row(circle.findViewById(R.id.concentric_rv), R.id.tv_content, "重温入党誓词")
                .findViewById(R.id.rl_comment).getVisibility() == View.GONE);
    }
}
