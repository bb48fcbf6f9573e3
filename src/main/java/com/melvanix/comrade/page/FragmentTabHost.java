/*
 * Routes TabHost tab changes to fragment transactions. setup adds the views TabHost needs and
 * installs the host as its own change listener. addTab records a TabInfo per tag and gives TabHost
 * an empty content view. onTabChanged finds the chosen TabInfo, detaches the previous fragment and
 * adds or reattaches the new one in one commit, then forwards the change to any caller listener.
 * lastTab marks the tab being shown and tells addTab whether a first tab still has to be selected.
 */
package com.melvanix.comrade.page;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab host of the main screen whose tabs are fragments: each tab names a fragment class, and
 * choosing a tab shows its fragment in the container given to setup, created on first choice and
 * detached (not destroyed) while another tab is shown.
 */
public class FragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

    /**
     * Kept in add order and searched by tag; the first TabInfo with a matching tag wins, so tags
     * should be unique.
     */
    private final List<TabInfo> tabs = new ArrayList<>();
    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;
    private OnTabChangeListener onTabChangeListener;
    private TabInfo lastTab;

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must be called before addTab. The tab widget and the (empty) tab content the framework's
     * TabHost wants are made here when the layout holds none.
     */
    public void setup(Context context, FragmentManager manager, int containerId) {
        // Runs before super.setup, because TabHost.setup looks the widget and content up by
        // android.R.id.tabs and android.R.id.tabcontent and fails when either is missing.
        ensureHierarchy(context);
        super.setup();
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        // Calls the superclass method directly, because this class's override only stores the
        // caller's listener and would never register the host itself.
        super.setOnTabChangedListener(this);
    }

    private void ensureHierarchy(Context context) {
        if (findViewById(android.R.id.tabs) == null) {
            TabWidget tabWidget = new TabWidget(context);
            tabWidget.setId(android.R.id.tabs);
            tabWidget.setOrientation(TabWidget.HORIZONTAL);
            addView(tabWidget, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (findViewById(android.R.id.tabcontent) == null) {
            // The fragments go to the container from setup; this only satisfies TabHost.
            FrameLayout tabContent = new FrameLayout(context);
            tabContent.setId(android.R.id.tabcontent);
            addView(tabContent, new FrameLayout.LayoutParams(0, 0));
        }
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener listener) {
        // The caller's listener is kept here and called last by onTabChanged, after the fragment
        // switch, so registering it never replaces the host's own handling.
        onTabChangeListener = listener;
    }

    /** Adds a tab showing a fragment of class clss, made with args, when chosen. */
    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        // Uses the context and fragment manager from setup, which are null until setup has run.
        tabSpec.setContent(new EmptyTabFactory(context));
        TabInfo info = new TabInfo(tabSpec.getTag(), clss, args);
        // A fragment the manager kept from before (the activity was made again) is taken back and
        // hidden until its tab is chosen.
        info.fragment = fragmentManager.findFragmentByTag(info.tag);
        if (info.fragment != null && !info.fragment.isDetached()) {
            fragmentManager.beginTransaction().detach(info.fragment).commit();
        }
        tabs.add(info);
        // The first tab added becomes the current one, which shows its fragment. A TabHost that
        // does not select it on addTab (Robolectric's shadow) is told to.
        addTab(tabSpec);
        if (lastTab == null) {
            setCurrentTab(0);
        }
    }

    @Override
    public void onTabChanged(String tabId) {
        TabInfo newTab = null;
        for (TabInfo info : tabs) {
            if (info.tag.equals(tabId)) {
                newTab = info;
                break;
            }
        }
        // Choosing the tab already shown, or a tag with no TabInfo, changes no fragments, but the
        // caller's listener is still told.
        if (newTab != null && newTab != lastTab) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // On the first selection lastTab is null and there is nothing to detach.
            if (lastTab != null && lastTab.fragment != null) {
                ft.detach(lastTab.fragment);
            }
            if (newTab.fragment == null) {
                // Made only the first time the tab is chosen, and tagged with the tab's tag, so
                // addTab's findFragmentByTag finds it after the activity is made again.
                newTab.fragment = Fragment.instantiate(context, newTab.clss.getName(), newTab.args);
                ft.add(containerId, newTab.fragment, newTab.tag);
            } else {
                // Reattaching keeps the same fragment instance and rebuilds only its view, which
                // detach removed.
                ft.attach(newTab.fragment);
            }
            // commit only schedules the transaction, so the switch appears on a later pass of the
            // main loop; lastTab already points at the new tab.
            lastTab = newTab;
            ft.commit();
        }
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChanged(tabId);
        }
    }

    static final class TabInfo {
        /**
         * Doubles as the fragment's tag in the manager, which links a TabInfo to a kept fragment.
         */
        final String tag;
        final Class<?> clss;
        final Bundle args;
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    /** The tab content TabHost asks for: an empty view, since the fragment is shown elsewhere. */
    static class EmptyTabFactory implements TabContentFactory {
        private final Context context;

        EmptyTabFactory(Context context) {
            this.context = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(context);
            // Zero minimum size, so the placeholder takes no room in the hidden tab content.
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }
}
