/*
 * Drives login and the daily question that follows it against the backend server. Each test builds
 * the screens it needs, passes on the intents each screen starts, and uses Backend.waitFor
 * wherever the next step depends on an answer. Lists are measured and laid out by hand at 1080 by
 * 1920 before their rows are read, so the rows exist as child views.
 */
package com.melvanix.comrade.login;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.os.Looper;
import android.widget.TextView;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.R;
import com.melvanix.comrade.utils.SharedPreferencesUtils;
import com.melvanix.comrade.page.FragmentTabHost;
import com.melvanix.comrade.page.concentric.ConcentricFragment;
import com.melvanix.comrade.page.main.MainFragment;
import com.melvanix.comrade.page.me.MyFragment;
import com.melvanix.comrade.page.wish.WishFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /**
     * Builds a fresh login screen, fills in both fields and clicks login. It does not wait, so
     * each caller chooses what to wait for.
     */
    private LoginActivity login(String account, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((android.widget.EditText) activity.findViewById(R.id.account_et)).setText(account);
        ((android.widget.EditText) activity.findViewById(R.id.password_et)).setText(password);
        activity.findViewById(R.id.login).performClick();
        return activity;
    }

    @Test
    public void wrongPasswordIsRefusedWithItsMessage() {
        final LoginActivity activity = login("13800000001", "000000");
        Backend.waitFor(new Backend.Condition() {
            public boolean met() {
                // Waits for any toast and then checks its text, so a different message fails and
                // shows the text that was actually displayed.
                return ShadowToast.getLatestToast() != null;
            }
        });
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyPasswordIsToldWithoutRequest() {
        login("13800000001", "");
        // Checked at once with no waiting, since an empty field is refused before any request is
        // sent.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rightPasswordReachesDailyQuestionAndSkipReachesMainScreen() {
        final LoginActivity activity = login("13800000001", "123456");
        Backend.waitFor(new Backend.Condition() {
            public boolean met() {
                return activity.isFinishing();
            }
        });
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionProblemActivity.class.getName(), next.getComponent().getClassName());

        final QuestionProblemActivity question = Robolectric.buildActivity(QuestionProblemActivity.class, next).setup().get();
        final RecyclerView recycler = question.findViewById(R.id.recycler);
        Backend.waitFor(new Backend.Condition() {
            public boolean met() {
                // measure(0, 0) passes an unspecified spec for both sides, and layout then places
                // the list in a fixed 1080 by 1920 box. This is repeated on every poll, so rows
                // bound after the answer arrives also get views.
                recycler.measure(0, 0);
                recycler.layout(0, 0, 1080, 1920);
                return recycler.getChildCount() > 0
                        && ((android.widget.TextView) recycler.getChildAt(0).findViewById(R.id.tv_prompt_text)).getText().length() > 3;
            }
        });
        // This is the skip, and the next intent is read at once with no wait, so starting the main
        // screen must not depend on the backend.
        recycler.getChildAt(0).findViewById(R.id.tv_aw_tg).performClick();
        Intent main = shadowOf(question).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        FragmentTabHost tabHost = mainActivity.findViewById(R.id.tabHost);
        Class<?>[] fragments = {MainFragment.class, WishFragment.class, ConcentricFragment.class, MyFragment.class};
        // Each tag pairs by index with the fragment class above it; the loop below relies on that
        // order.
        String[] tags = {"main", "wish", "concentric", "me"};
        // The home tab shows at start; the others when chosen.
        for (int i = 0; i < tags.length; i++) {
            if (i > 0) tabHost.setCurrentTabByTag(tags[i]);
            // Idling runs the pending fragment transaction, so findFragmentByTag can see the
            // chosen tab's fragment.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(fragments[i], mainActivity.getSupportFragmentManager().findFragmentByTag(tags[i]).getClass());
        }
    }

    /**
     * Gives the list a size and lays out its rows so getChildAt returns them; a MeasureSpec of 0
     * means UNSPECIFIED with size 0.
     */
    private static void layOut(RecyclerView recycler) {
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
    }

    @Test
    public void answeredDailyQuestionShowsRightAnswerAndTallyThenMainScreen() {
        // Stores a logged-in member directly instead of going through the login screen.
        SharedPreferencesUtils.putBoolean(RuntimeEnvironment.getApplication(), "IS_LOGIN", true);
        SharedPreferencesUtils.putString(RuntimeEnvironment.getApplication(), "COMMUNIST", "1001");
        final QuestionProblemActivity question = Robolectric.buildActivity(QuestionProblemActivity.class).setup().get();
        final RecyclerView recycler = question.findViewById(R.id.recycler);
        Backend.waitFor(new Backend.Condition() {
            public boolean met() {
                layOut(recycler);
                // Waits until the first question's option list has an adapter with at least one
                // option, meaning the question's data has been bound.
                return recycler.getChildCount() > 0
                        && ((RecyclerView) recycler.getChildAt(0).findViewById(R.id.lv_select)).getAdapter() != null
                        && ((RecyclerView) recycler.getChildAt(0).findViewById(R.id.lv_select)).getAdapter().getItemCount() > 0;
            }
        });
        RecyclerView options = recycler.getChildAt(0).findViewById(R.id.lv_select);
        // The nested option list is laid out on its own so that its first option exists as a child
        // that can be clicked.
        layOut(options);
        // Picks the first option, whatever it is; the result is checked against the intent's
        // extra, not against a fixed value.
        options.getChildAt(0).performClick();
        recycler.getChildAt(0).findViewById(R.id.btn_submit).performClick();
        Backend.waitFor(new Backend.Condition() {
            public boolean met() {
                return question.isFinishing();
            }
        });
        Intent result = shadowOf(question).getNextStartedActivity();
        assertEquals(QuestionAnswerActivity.class.getName(), result.getComponent().getClassName());

        QuestionAnswerActivity answer = Robolectric.buildActivity(QuestionAnswerActivity.class, result).setup().get();
        RecyclerView shown = answer.findViewById(R.id.recycler_answer);
        layOut(shown);
        // The answer shown must match the "answer" extra that the question screen put in its
        // result intent.
        assertEquals(result.getStringExtra("answer"), ((TextView) shown.getChildAt(0).findViewById(R.id.answer)).getText().toString());
        assertEquals("1", ((TextView) shown.getChildAt(0).findViewById(R.id.question_number)).getText().toString());
        shown.getChildAt(0).findViewById(R.id.go).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(answer).getNextStartedActivity().getComponent().getClassName());
    }
}
