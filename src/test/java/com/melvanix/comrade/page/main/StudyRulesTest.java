/*
 * Robolectric tests of rules inside an open study article: a second tap on like undoes the first,
 * reading time is added to the stored total, and a comment made only of spaces cannot be sent.
 * Articles are opened through StudyScreens.article, which opens them clocked, so clocks are
 * stopped after each test.
 */
package com.melvanix.comrade.page.main;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.StudyContentActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudyRulesTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @After
    public void stopClocks() {
        Backend.stopClocks();
    }

    @Test
    public void aSecondTapUndoesALike() {
        StudyContentActivity content = StudyScreens.article("1001", "张建国", "学习党史：从百年奋斗中汲取前进力量");
        // The count is read before the tap rather than assumed, so the test holds whatever like
        // state 张建国 starts with.
        String before = ((TextView) content.findViewById(R.id.like_number)).getText().toString();
        content.findViewById(R.id.like_ll).performClick();
        // Each tap waits for its own answer; the second tap must not be sent before the first has
        // changed the count.
        Backend.waitFor(() -> !before.equals(((TextView) content.findViewById(R.id.like_number)).getText().toString()));
        content.findViewById(R.id.like_ll).performClick();
        Backend.waitFor(() -> before.equals(((TextView) content.findViewById(R.id.like_number)).getText().toString()));
    }

    @Test
    public void theTimeReadAddsToTheTotalShownOnTheNextArticle() {
        // 李红梅 has 10 minutes stored; reading 30 more shows 0 hours 40 when she next opens an article
        StudyContentActivity content = StudyScreens.article("1002", "李红梅", "党史故事：红船精神的时代价值");
        // Advancing the main looper 30 minutes drives the article's timer, which then reads
        // 00:30:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        Backend.waitFor(() -> "00:30:00".equals(((TextView) content.findViewById(R.id.timer)).getText().toString()));
        // Leaving with ll_back, and waiting until the screen finishes, is what adds the time read
        // to the stored total.
        content.findViewById(R.id.ll_back).performClick();
        Backend.waitFor(content::isFinishing);
        StudyScreens.article("1002", "李红梅", "党史故事：红船精神的时代价值");
        Backend.waitFor(() -> {
            // Reads the latest popup on each poll, because the reading-time popup of the new
            // article arrives with its own answer.
            View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            TextView hours = popup.findViewById(R.id.time_m);
            // A missing time_m view means another popup is still the latest, so the test keeps
            // waiting.
            return hours != null && "0".equals(hours.getText().toString())
                    && "40".equals(((TextView) popup.findViewById(R.id.time_s)).getText().toString());
        });
    }

    @Test
    public void aBlankCommentCannotBeSent() {
        StudyContentActivity content = StudyScreens.article("1001", "张建国", "党史故事：红船精神的时代价值");
        EditText edit = content.findViewById(R.id.edit);
        edit.setText("说点什么");
        assertEquals(View.VISIBLE, content.findViewById(R.id.send).getVisibility());
        // Text made only of spaces hides send and shows collect again in its place.
        edit.setText("   ");
        assertEquals(View.GONE, content.findViewById(R.id.send).getVisibility());
        assertEquals(View.VISIBLE, content.findViewById(R.id.collect).getVisibility());
        // Nothing was sent, so the comment count stays 0.
        assertEquals("0", ((TextView) content.findViewById(R.id.comment_number)).getText().toString());
    }
}
