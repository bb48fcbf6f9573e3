package com.melvanix.comrade.page.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvanix.comrade.Backend;
import com.melvanix.comrade.MainActivity;
import com.melvanix.comrade.R;

/** Test side of the home tab: the rows its answer fills. */
public class HomeScreen {

    static MainFragment fragment(MainActivity main) {
        return (MainFragment) main.getSupportFragmentManager().findFragmentByTag("main");
    }

    /** The list (by id) in the home row once the home answer has filled it. */
    public static RecyclerView section(MainActivity main, int id) {
        Backend.waitFor(() -> shown(main, id) != null);
        return shown(main, id);
    }

    /** The list (by id) in the home row as it is now, laid out; null before the home answer. */
    static RecyclerView shown(MainActivity main, int id) {
        RecyclerView home = main.findViewById(R.id.main_rv);
        layOut(home);
        if (home.getChildCount() == 0 || ((RecyclerView) home.getChildAt(0).findViewById(R.id.function)).getChildCount() == 0) {
            return null;
        }
        RecyclerView list = home.getChildAt(0).findViewById(id);
        layOut(list);
        return list;
    }

    public static void layOut(RecyclerView recycler) {
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
    }

    /** The row of a list whose view `textId` shows `text`, or null; rows without that view are passed over. */
    public static View row(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View shown = list.getChildAt(i).findViewById(textId);
            if (shown instanceof TextView && text.equals(((TextView) shown).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
