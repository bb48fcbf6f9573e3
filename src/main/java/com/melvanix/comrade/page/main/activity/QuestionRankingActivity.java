/*
 * Shows two QuestionRankingFragment pages in a ViewPager, created with the arguments "0" and "1",
 * under a two-tab header. The `select` flag records which tab is highlighted: true is page 0, the
 * organization tab, and false is page 1, the party tab. Tab clicks and page swipes both go through
 * setTopColor, so the header always matches the visible page.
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
import com.melvanix.comrade.databinding.ActivityQuestionRankingBinding;
import com.melvanix.comrade.page.main.fragment.QuestionRankingFragment;
import com.melvanix.comrade.utils.AppManager;

import java.util.ArrayList;
import java.util.List;

public class QuestionRankingActivity extends BaseActivity {
    private ActivityQuestionRankingBinding binding ;
    private List<Fragment>fragmentList = new ArrayList<>();
    /**
     * Starts true to match the first page, which initView selects.
     */
    private boolean select = true ;

    public static void startActivity(Context context){
        Intent intent = new Intent() ;
        intent.setClass(context,QuestionRankingActivity.class) ;
        context.startActivity(intent);
    }
    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_ranking);

        binding.setClick(this);
        setTitleName("答题排行榜");

        back(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(QuestionRankingActivity.this);
            }
        });
    }

    @Override
    public void initView() {
        // The list must be filled before the adapter is attached below, because getCount and
        // getItem read it directly.
        fragmentList.add(QuestionRankingFragment.newInstance("0"));
        fragmentList.add(QuestionRankingFragment.newInstance("1"));

        binding.viewpager.setAdapter(pagerAdapter);
        binding.viewpager.setCurrentItem( 0,true);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the header in step when the user swipes instead of tapping a tab.
                if (position == 0) {
                    setTopColor(true);
                }else if (position == 1) {
                    setTopColor(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });
    }

    /**
     * Created as a field initializer, before initView runs; it only reads `fragmentList` once it
     * is attached to the pager.
     */
    FragmentStatePagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position) ;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    };

    public void oneTitleClick(View view){
        // Does nothing when page 0 is already selected, which avoids a redundant page change.
        if (!select) {
            setTopColor(true);
            binding.viewpager.setCurrentItem(0 , true);
        }
    }

    public void twoTitleClick(View view){
        // Acts only while page 0 is selected; otherwise page 1 is already showing.
        if (select) {
            setTopColor(false) ;
            binding.viewpager.setCurrentItem(1, true);
        }
    }

    /**
     * Also updates `select`, so the click handlers and swipe listener read the same state. true
     * highlights the organization tab and greys out the party tab, and false does the reverse.
     */
    private void setTopColor(boolean b) {
        if (b) {
            select = true ;
            binding.organizationTv.setTextColor(getResources().getColor(R.color.color_ec4039)) ;
            binding.organizationView.setBackgroundColor(getResources().getColor(R.color.color_ec4039));

            binding.partyTv.setTextColor(getResources().getColor(R.color.color_000000)) ;
            binding.partyView.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        }else {
            select = false ;
            binding.organizationTv.setTextColor(getResources().getColor(R.color.color_000000)) ;
            binding.organizationView.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));

            binding.partyTv.setTextColor(getResources().getColor(R.color.color_ec4039)) ;
            binding.partyView.setBackgroundColor(getResources().getColor(R.color.color_ec4039));
        }
    }

    /**
     * Left empty; the fragments are created in initView.
     */
    @Override
    public void initData(boolean isVisibleToUser) {

    }


}
