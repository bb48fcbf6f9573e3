/*
 * Backs a ViewPager with a fixed list of IBaseFragment pages, each titled by the string at the
 * same index in texts. As a FragmentPagerAdapter, it keeps visited fragments attached to the
 * FragmentManager rather than destroying them when they go off screen.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melvanix.comrade.page.main.fragment.IBaseFragment;

import java.util.List;

/**
 * ViewPager pages of lazily loading fragments, titled by texts (the tab bar reads getPageTitle).
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private String[] texts;
    private List<IBaseFragment> fragmentList;

    public FragmentAdapter(FragmentManager fm, Context context, String[] texts, List<IBaseFragment> fragmentList) {
        super(fm);
        this.texts = texts;
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // texts must be at least as long as fragmentList, or this index throws.
        return texts[position];
    }
}
