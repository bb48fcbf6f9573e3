/*
 * Shows a ranking screen with two pages in a ViewPager, one VolunteerRankingFragment per tab,
 * created with the arguments "1" and "2". Swiping and tapping a tab both switch pages, and both
 * paths call setDuration or setProjectNum so that the red label and underline follow the current
 * page. initData is empty, so this activity makes no requests of its own.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityVolunteerRankingBinding;
import com.melvanix.comrade.page.main.fragment.VolunteerRankingFragment;
import com.melvanix.comrade.utils.AppManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 志愿者版排行榜
 */
public class VolunteerRankingActivity extends BaseActivity {

    private ActivityVolunteerRankingBinding binding;
    /**
     * Filled in initView before the adapter is attached. The adapter's getCount and getItem read
     * it directly, so index 0 is the duration page and index 1 is the project-count page.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    public static void startActivity(Context context) {
        Intent starter = new Intent();
        starter.setClass(context, VolunteerRankingActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_volunteer_ranking);
        setTitleName("排行榜");
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(VolunteerRankingActivity.this);
            }
        });

    }

    @Override
    public void initView() {
        fragmentList.add(VolunteerRankingFragment.newInstance("1"));
        fragmentList.add(VolunteerRankingFragment.newInstance("2"));
        binding.viewpager.setAdapter(pagerAdapter);
        binding.viewpager.setCurrentItem(0, false);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 highlights the duration tab; any other page highlights the project-count
                // tab.
                if (position == 0) {
                    setDuration();
                } else {
                    setProjectNum();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.llDuration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDuration();
                // Passing false switches pages without the scroll animation.
                binding.viewpager.setCurrentItem(0, false);
            }
        });
        binding.llProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setProjectNum();
                binding.viewpager.setCurrentItem(1, false);
            }
        });
    }

    @Override
    public void initData(boolean show) {

    }

    /**
     * Puts the red color on the duration label and underline and the neutral colors on the other
     * tab; setProjectNum does the mirror image.
     */
    private void setDuration() {
        binding.tvDuration.setTextColor(getResources().getColor(R.color.color_ec4039));
        binding.tvProjectNum.setTextColor(getResources().getColor(R.color.color_000000));
        binding.viewDuration.setBackgroundResource(R.color.color_ec4039);
        binding.viewProjectNum.setBackgroundResource(R.color.color_f2f2f2);
    }

    private void setProjectNum() {
        binding.tvDuration.setTextColor(getResources().getColor(R.color.color_000000));
        binding.tvProjectNum.setTextColor(getResources().getColor(R.color.color_ec4039));
        binding.viewDuration.setBackgroundResource(R.color.color_f2f2f2);
        binding.viewProjectNum.setBackgroundResource(R.color.color_ec4039);
    }

    /**
     * fragment适配器
     */
    FragmentStatePagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    };
}
