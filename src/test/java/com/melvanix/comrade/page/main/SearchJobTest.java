/*
 * Robolectric tests of the home search screen. A non-blank word lists the study articles that
 * contain it, and a result row opens the article with its id. A blank word turns the search button
 * into 取消, which closes the screen. openSearch logs in, taps the home search bar and builds the
 * search screen from the started intent. It returns only once both the 学习内容 and 直播 sections are
 * shown, so later waits only see answers to the word that was typed.
 */
package com.melvanix.comrade.page.main;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.MainSearchActivity;
import com.melvanix.comrade.page.main.activity.StudyContentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.melvanix.comrade.page.main.SearchScreens.clickable;
import static com.melvanix.comrade.page.main.SearchScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /**
     * Always logs in as 1001 张建国, so both tests see the same data.
     */
    private MainSearchActivity openSearch() {
        MainActivity main = Backend.loggedInMain("1001", "张建国");
        main.findViewById(R.id.search_rl).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        final MainSearchActivity search = Robolectric.buildActivity(MainSearchActivity.class, next).setup().get();
        // Waits for the section headers, which appear only after the screen's first answers have
        // arrived.
        Backend.waitFor(() -> shown(search, "学习内容") != null && shown(search, "直播") != null);
        return search;
    }

    @Test
    public void aWordListsTheStudiesHoldingItAndAnItemOpensItsDetail() {
        MainSearchActivity search = openSearch();
        ((EditText) search.findViewById(R.id.search_edit)).setText("党史");
        // With text in the field, cancel_input runs the search instead of cancelling it.
        search.findViewById(R.id.cancel_input).performClick();
        Backend.waitFor(() -> shown(search, "红船精神的时代价值") != null);

        // Two articles contain 党史, and the two articles checked below do not contain it.
        assertTrue(shown(search, "从百年奋斗中汲取前进力量") != null);
        assertNull(shown(search, "新时代党的建设总要求"));
        assertNull(shown(search, "标准化规范化建设解读"));

        clickable(shown(search, "红船精神的时代价值")).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(StudyContentActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the article's id as the id extra, as a string; 红船精神的时代价值 has
        // id 2.
        assertEquals("2", detail.getStringExtra("id"));
    }

    @Test
    public void anEmptyWordSearchesNothingAndTheButtonClosesTheScreen() {
        MainSearchActivity search = openSearch();
        EditText edit = search.findViewById(R.id.search_edit);
        TextView button = search.findViewById(R.id.cancel_input);
        edit.setText("党史");
        button.performClick();
        Backend.waitFor(() -> shown(search, "红船精神的时代价值") != null);
        // Text made only of spaces counts as empty, and the button's label turns back to 取消.
        edit.setText("  ");
        assertEquals("取消", button.getText().toString());

        button.performClick();
        // Tapping the button while it reads 取消 finishes the screen instead of searching.
        assertTrue(search.isFinishing());
        // a search starts its list anew (its answer, if any, fills it): the last word's rows still show
        assertNotNull(shown(search, "红船精神的时代价值"));
    }
}
