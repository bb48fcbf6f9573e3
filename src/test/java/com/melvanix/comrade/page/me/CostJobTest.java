/*
 * One Robolectric test of party dues. Member 1001 opens the me tab and taps a dues record. The
 * dues screen must then list three months newest first, each with its amount due, and show an
 * amount paid and a flow number only for months that were paid.
 */
package com.melvanix.comrade.page.me;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.CostActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** Party dues, opened from a dues record of the me tab. */
@RunWith(RobolectricTestRunner.class)
public class CostJobTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void duesRecordOpensTheMonthsDuesPaidAndUnpaid() {
        RecyclerView records = MeScreen.meTab("1001", "张建国");
        // The result is discarded: the call only waits until record titles are bound, so
        // MeScreen.row can find the dues record.
        MeScreen.texts(records, R.id.title);
        // The list's context is the MainActivity hosting the me tab, the activity whose started
        // intent open follows.
        CostActivity cost = MeScreen.open((Activity) records.getContext(),
                MeScreen.row(records, R.id.title, "缴纳2024年第二季度党费").findViewById(R.id.item), CostActivity.class);
        RecyclerView dues = cost.findViewById(R.id.x_recycler);
        assertEquals(Arrays.asList("2024年07月", "2024年06月", "2024年05月"), MeScreen.texts(dues, R.id.time));
        // shown leaves out views with empty text and does not wait. A month with nothing paid
        // therefore drops out, which is why three months give only two paid amounts and two flow
        // numbers.
        assertEquals(Arrays.asList("30.0", "30.0", "30.0"), MeScreen.shown(dues, R.id.need_give));
        // July is unpaid: no amount paid nor flow number; June shows both.
        assertEquals(Arrays.asList("30.0", "30.0"), MeScreen.shown(dues, R.id.had_give));
        assertEquals(Arrays.asList("DF202406280001", "DF202405270003"), MeScreen.shown(dues, R.id.number));
    }
}
