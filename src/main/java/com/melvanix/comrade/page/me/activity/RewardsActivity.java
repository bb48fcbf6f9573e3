/*
 * Shows four tabbed record lists for one communistId, each a RewardsFragment in a ViewPager.
 */
package com.melvanix.comrade.page.me.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityAskRewardsBinding;
import com.melvanix.comrade.page.main.adapter.FragmentAdapter;
import com.melvanix.comrade.page.main.fragment.IBaseFragment;
import com.melvanix.comrade.page.me.fragment.RewardsFragment;
import com.melvanix.comrade.utils.AppManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖惩记录：表彰、预警、惩处、处置四个列表
 */
public class RewardsActivity extends BaseActivity {

    private ActivityAskRewardsBinding binding;
    /**
     * Order matters: each index becomes the type passed to RewardsFragment.newInstance, and texts
     * goes to FragmentAdapter alongside the fragments in the same order.
     */
    private String[] texts = {"表彰记录", "预警记录", "惩处记录", "处置记录"};
    private List<IBaseFragment> fragmentList = new ArrayList<>();
    private String communistId;

    public static void startActivity(Context context, String id, String communistId) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("communistId", communistId);
        intent.setClass(context, RewardsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ask_rewards);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(RewardsActivity.this);
            }
        });
        setTitleName("奖惩记录");
        // Read here, before initView builds the fragments, because each fragment receives it at
        // creation; it is null if the caller gave none.
        communistId = getIntent().getStringExtra("communistId");
    }

    @Override
    public void initView() {
        // 0：表彰记录  1：预警记录  2：惩处记录 3：处置记录
        for (int i = 0; i < texts.length; i++) {
            // As IBaseFragment subclasses, these load through its visible-page check, so opening
            // this screen loads only tab 0 at first.
            fragmentList.add(RewardsFragment.newInstance(i, communistId));
        }
        binding.atlOrderBar.setCustomTabView(R.layout.item_main_orgdynamics, R.id.custom_texts);
        binding.viewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), this, texts, fragmentList));
        binding.atlOrderBar.setViewPager(binding.viewpager);
        // Passing false selects tab 0 without a scroll animation.
        binding.viewpager.setCurrentItem(0, false);
    }

    @Override
    public void initData(boolean isShowDialog) {
    }
}
