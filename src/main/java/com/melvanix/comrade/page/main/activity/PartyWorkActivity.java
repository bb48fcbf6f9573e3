/*
 * Hosts two PartyWorkFragment pages, built with "0" and "1", in a ViewPager under a two-tab header
 * whose colours follow the selected page. Each page change posts a PartyWorkFragmentEvent. The
 * publish button opens a popup where the user picks text or voice. The choice is stored in type,
 * and the server is then asked whether a draft exists. When the reply arrives, onSuccess opens the
 * matching publish screen and passes the draft body only when the draft's kind matches the chosen
 * one. After a return from another screen, the activity posts a PartyWorkRefreshEvent so the lists
 * reload.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityPartyWorkBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.event.PartyWorkFragmentEvent;
import com.melvanix.comrade.page.event.PartyWorkRefreshEvent;
import com.melvanix.comrade.page.main.bean.PartyWorkIsSaveBean;
import com.melvanix.comrade.page.main.fragment.PartyWorkFragment;
import com.melvanix.comrade.ppWindows.PartyWarkPublishPopup;
import com.melvanix.comrade.utils.AppManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * 党员工作法
 */

public class PartyWorkActivity extends BaseActivity implements ResultCallBack {

    private ActivityPartyWorkBinding binding;
    /**
     * Set by the popup just before the draft request, and read later in onSuccess, so it must be
     * assigned before publishData is called.
     */
    private int type = 0; // 0-文字  1-语音
    /**
     * Filled in intiLayout before initView attaches pagerAdapter, which reads its size and
     * entries.
     */
    private List<PartyWorkFragment> fragmentList = new ArrayList<>();

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PartyWorkActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_party_work);
        binding.setClick(this);
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(PartyWorkActivity.this);
            }
        });
        fragmentList.add(PartyWorkFragment.newInstance("0"));
        fragmentList.add(PartyWorkFragment.newInstance("1"));
    }

    @Override
    public void initView() {
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0, false);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 highlights the first tab and any other page highlights the second,
                // keeping the header in step with swipes.
                if (position == 0) {
                    setHot();
                } else {
                    setNew();
                }

                // Posted on every page change, so swipes notify subscribers just as tab taps do.
                EventBus.getDefault().post(new PartyWorkFragmentEvent());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 发布
        binding.ivPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publishDialog(binding.llCenter);
            }
        });

        binding.searchRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PartyWorkSearchActivity.startActivity(PartyWorkActivity.this);
            }
        });

        binding.ivRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PartyWorkMyQuestionActivity.startActivity(PartyWorkActivity.this);
            }
        });
    }

    /**
     * Handles taps on the two tabs. When the tapped tab's page differs from the current one,
     * setCurrentItem also fires onPageSelected, which posts the event and sets the colours too.
     */
    public void myOnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_all_type:
                binding.viewPager.setCurrentItem(0, false);
                EventBus.getDefault().post(new PartyWorkFragmentEvent());
                setHot();
                break;
            case R.id.ll_publish_item:
                binding.viewPager.setCurrentItem(1, false);
                EventBus.getDefault().post(new PartyWorkFragmentEvent());
                setNew();
                break;
        }
    }

    /**
     * Gives the first tab red text and a red underline and greys out the second; setNew is its
     * mirror, so colour changes must be made in both.
     */
    private void setHot() {
        binding.tvOne.setTextColor(this.getResources().getColor(R.color.color_ec4039));
        binding.tvTwo.setTextColor(this.getResources().getColor(R.color.color_000000));

        binding.viewTvOne.setBackgroundResource(R.color.color_ec4039);
        binding.viewTvTwo.setBackgroundResource(R.color.color_f2f2f2);
    }

    private void setNew() {
        binding.tvOne.setTextColor(this.getResources().getColor(R.color.color_000000));
        binding.tvTwo.setTextColor(this.getResources().getColor(R.color.color_ec4039));

        binding.viewTvOne.setBackgroundResource(R.color.color_f2f2f2);
        binding.viewTvTwo.setBackgroundResource(R.color.color_ec4039);
    }

    /**
     * Returns the fragment instances held in fragmentList instead of creating new ones, so there
     * are always exactly two pages.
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

    @Override
    public void initData(boolean isLoading) {

    }

    // 判断是否有草稿保存
    public void publishData(boolean isLoading) {
        // Runs every time publish is chosen, so the draft state is always fetched fresh; the reply
        // is handled in onSuccess under flag 1.
        OkHttpUtils.postJsonAsync(this,
                "http://server.example:8016/comrade/workQuestion/judgementSnapInfo",
                new RequestParams(this).getPartyWorkIsSaveParams(),
                this, isLoading, 1);
    }

    //  文字，语音
    private void publishDialog(View view) {
        new PartyWarkPublishPopup(this, new PartyWarkPublishPopup.myPopupListener() {
            @Override
            public void onSelectText() {
                type = 0;
                publishData(false);
            }

            @Override
            public void onSelectVoice() {
                type = 1;
                publishData(false);
            }
        }).showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onSuccess(String response, int flag) {
        if (flag == 1) {
            PartyWorkIsSaveBean bean = JSONObject.parseObject(response, PartyWorkIsSaveBean.class);
            if (bean.getCode().equals("0")) {
                // An isSnap of "0" means there is no draft, so a blank editor of the chosen kind
                // opens.
                if (bean.getBody().getIsSnap().equals("0")) { // 没有草稿

                    if (type == 0) { // 文字
                        PartyWorkPublishTextActivity.startActivity(this);
                    } else { // 语音
                        PartyWorkPublishVoiceActivity.startActivity(this);
                    }

                } else { //  有草稿
                    if (type == 0) { // 文字

                        // A draft is reused only when its kind matches the choice; if text is
                        // chosen while a voice draft exists, a blank text editor opens instead.
                        if (bean.getBody().getType().equals("0")) { // 文字草稿
                            PartyWorkPublishTextActivity.startActivity(this, bean.getBody());
                        } else {
                            PartyWorkPublishTextActivity.startActivity(this);
                        }
                    } else { // 语音
                        if (bean.getBody().getType().equals("1")) { // 语音草稿
                            PartyWorkPublishVoiceActivity.startActivity(this, bean.getBody());
                        } else {
                            PartyWorkPublishVoiceActivity.startActivity(this);
                        }
                    }
                }
            }

        }
    }

    /**
     * Failures are ignored, so when the draft check fails no publish screen opens.
     */
    @Override
    public void onFailure(Request request, IOException e, int flag) {

    }

    /**
     * 从其他页面返回（onRestart 之后的 onResume）时通知列表刷新
     * <p>
     * onResume --> onStop --> onRestart --> onStart --> onResume
     */
    private int count = 1;

    /**
     * onRestart runs only when the activity comes back from being stopped, so the first launch
     * never triggers the refresh below.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        count = 2;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting count to 1 makes the refresh event fire once for each return, not on every
        // resume.
        if (count == 2) {
            count = 1;
            EventBus.getDefault().post(new PartyWorkRefreshEvent());
        }
    }
}
