/*
 * Backs a ViewPager with a fixed list of BaseFragment pages, each titled from texts by index. As a
 * FragmentStatePagerAdapter, it may remove fragments that go off screen and keep only their saved
 * state.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.melvanix.comrade.base.BaseFragment;

import java.util.List;

/**
 * ViewPager pages of BaseFragments, titled by texts (the tab bar reads getPageTitle).
 */
public class FragmentSAdapter extends FragmentStatePagerAdapter {

    private String[] texts;
    private List<BaseFragment> fragmentList;

    public FragmentSAdapter(FragmentManager fm, Context context, String[] texts, List<BaseFragment> fragmentList) {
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
        // Titles come from texts by position, so texts needs an entry for every fragment.
        return texts[position];
    }
}
