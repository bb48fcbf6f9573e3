/*
 * Robolectric tests of online voting against the test backend. They check that a member's vote is
 * counted, that the results screen shows the counts, shares and ranking, and that a member who has
 * already voted gets no vote button. Each test logs in a member with Backend.loggedInMain. It
 * reaches the vote through the more menu and the vote list, waiting for rows to be bound before
 * tapping them.
 */
package com.melvanix.comrade.page.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.SurveyOrExamActivity;
import com.melvanix.comrade.page.main.activity.VoteActivity;
import com.melvanix.comrade.page.main.activity.VoteResultActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melvanix.comrade.Backend.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class VoteJobTest {

    @BeforeClass
    public static void startBackend() {
        // The backend starts once for the whole class, so data written by one test, such as a cast
        // vote, is still there for the next. Each test uses a different member.
        Backend.start();
    }

    /** The open vote, from the home grid's 更多 (menu 8) and the vote list, its candidates shown. */
    private static VoteActivity openVote(String communistId, String name) {
        // The vote list opens as SurveyOrExamActivity from the intent the menu item starts on the
        // more screen.
        SurveyOrExamActivity votes = SurveyScreens.open(SurveyOrExamActivity.class,
                SurveyScreens.fromMoreMenu(Backend.loggedInMain(communistId, name), "在线投票"));
        // The title is matched with its leading full-width space, exactly as the row shows it.
        SurveyScreens.rowOnceShown(votes, R.id.x_recycler, R.id.title, "　2024年度优秀共产党员评选").findViewById(R.id.item).performClick();
        VoteActivity vote = SurveyScreens.open(VoteActivity.class, SurveyScreens.started(votes));
        // The method waits until the candidate rows are bound, so callers can find and tap a
        // candidate without waiting again.
        SurveyScreens.rowOnceShown(vote, R.id.recycler, R.id.name, "1、张建国");
        return vote;
    }

    @Test
    public void voteIsCountedAndTheResultShowsTheCountsAndShares() {
        VoteActivity vote = openVote("1001", "张建国");
        // Before this member's vote is cast, vote_num reads 1.
        assertEquals("1", ((TextView) vote.findViewById(R.id.vote_num)).getText().toString());
        HomeScreen.row(vote.findViewById(R.id.recycler), R.id.name, "1、张建国").findViewById(R.id.git_vote).performClick();
        // The vote is answered asynchronously, and answer_result becoming visible is the sign that
        // the answer has arrived.
        Backend.waitFor(() -> vote.findViewById(R.id.answer_result).getVisibility() == View.VISIBLE);

        vote.findViewById(R.id.answer_result).performClick();
        VoteResultActivity result = SurveyScreens.open(VoteResultActivity.class, SurveyScreens.started(vote));
        RecyclerView shown = result.findViewById(R.id.x_recycler);
        // The result list binds after its own answer. Its first child is the summary row,
        // recognised by holding more_vote.
        Backend.waitFor(() -> {
            HomeScreen.layOut(shown);
            return shown.getChildCount() > 0 && shown.getChildAt(0).findViewById(R.id.more_vote) != null;
        });
        View summary = shown.getChildAt(0);
        assertEquals("2", text(summary, R.id.more_vote));
        assertEquals("3", text(summary, R.id.all_vote));
        assertEquals("66", text(summary, R.id.join_party));
        // The ranking is a list nested inside the summary row and needs its own layout. Its first
        // row is the leader with 2 votes, and its third row has 0.
        RecyclerView ranking = summary.findViewById(R.id.recycler);
        HomeScreen.layOut(ranking);
        assertEquals("张建国", text(ranking.getChildAt(0), R.id.name));
        assertEquals("2", text(ranking.getChildAt(0), R.id.number));
        assertEquals("0", text(ranking.getChildAt(2), R.id.number));
    }

    @Test
    public void aMemberWhoHasVotedCannotVoteAgain() {
        // Member 1002 has already voted in the backend's data, since this test taps nothing before
        // its checks.
        VoteActivity vote = openVote("1002", "李红梅");
        View row = HomeScreen.row(vote.findViewById(R.id.recycler), R.id.name, "2、李红梅");
        // The candidate's vote button is GONE and the result link is already visible without any
        // vote in this test.
        assertEquals(View.GONE, row.findViewById(R.id.git_vote).getVisibility());
        assertEquals(View.VISIBLE, vote.findViewById(R.id.answer_result).getVisibility());
    }
}
