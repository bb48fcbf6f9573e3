/*
 * Shows an exam paper's ranking as two swipeable pages, plus a header holding the user's rank, the
 * organisation's rank, an avatar and names. initView creates two OnlineExamRankingFragment pages
 * for the same paperId, with types "0" and "1". It links the llParty and llOrg tabs and page
 * scrolling to setParty and setOrg, which swap the tab colours and which header block is visible.
 * initData fetches the header info with request code 1, and onSuccess fills it in and builds
 * sTitle for the share popup. The visibility of the two score views follows the
 * OnlineExanRankingEvent values delivered to onEvent.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.base.BaseEvent;
import com.melvanix.comrade.databinding.ActivityOnlineExamRankingBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.concentric.activity.ConcentricPublishActivity;
import com.melvanix.comrade.page.event.OnlineExanRankingEvent;
import com.melvanix.comrade.page.main.bean.OnlineExamGradeResultBean;
import com.melvanix.comrade.page.main.bean.OnlineExamRankingInfoBean;
import com.melvanix.comrade.page.main.fragment.OnlineExamRankingFragment;
import com.melvanix.comrade.ppWindows.SharePopup;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.SharedPreferencesUtils;
import com.melvanix.comrade.utils.ToastUtils;
import com.melvanix.comrade.utils.share.BaseUIListener;
import com.melvanix.comrade.utils.share.ShareUtils;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.Tencent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class OnlineExamRankingActivity extends BaseActivity implements ResultCallBack {
    private ActivityOnlineExamRankingBinding binding;
    //考试id
    private String paperId;
    //0党员1机构
    private int operateType;
    private OnlineExamGradeResultBean bean;
    public static Tencent mTencent;
    private SharePopup sharePopup;
    private String sTitle;
    /**
     * Never assigned, so every share summary sent from here is null.
     */
    private String sContent;
    private BaseUIListener mBaseUIListener;
    private String orgId;
    private String communistId;
    /**
     * The order of this list sets the page index: index 0 holds type "0" and index 1 holds type
     * "1". The tabs and the scroll listener both depend on that order.
     */
    private List<OnlineExamRankingFragment> fragmentList=new ArrayList<>();
    boolean isServerSideLogin = false;
    /**
     * The adapter reads fragmentList live, so the two pages added in initView show up once
     * setAdapter runs there.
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

    /**
     * Only paperId is passed. orgId and communistId come from stored preferences in intiLayout.
     */
    public static void startActivity(Context context, String paperID) {
        Intent intent = new Intent();
        intent.putExtra("paperId", paperID);
        intent.setClass(context, OnlineExamRankingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_exam_ranking);
        setTitleName("排行榜");
        rightImg(R.mipmap.icon_top_share);
        // Both stored values are used only in the share URL.
        communistId = SharedPreferencesUtils.getString(this, "COMMUNIST");
        orgId= SharedPreferencesUtils.getString(this,"ORG_ID");
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(OnlineExamRankingActivity.this);
            }
        });
        paperId = getIntent().getStringExtra("paperId");
        rightLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored through tvName. The anchor view only supplies the window,
                // and Gravity.BOTTOM places the popup.
                shareDialog(binding.tvName);
            }
        });
        mBaseUIListener=new BaseUIListener(this);
    }
    private void shareDialog(View view) {
        // Unlike the result share link, this one carries orgId and no operate type.
        final String url="http://api-host.example:8016/comrade/examRank.html?communistId="+communistId+"&paperId="+paperId+"&orgId="+orgId;
        sharePopup=new SharePopup(this, true, new SharePopup.shareListener() {
            @Override
            public void onClick(int choose) {
                // Choice 0 opens the publish screen with type "2". Choice 1 only shows a toast.
                // Choices 2 and 3 call the WeiXin web share, with false and true as the last
                // argument. Choice 4 shares to QQ.
                switch (choose){
                    case 0:
                        ConcentricPublishActivity.startActivity(OnlineExamRankingActivity.this,"2",sTitle,url);
                    break;
                    case 1:
                        ToastUtils.showToast(OnlineExamRankingActivity.this,"我的同志");
                    break;
                    case 2:
                        ShareUtils.getInstance(OnlineExamRankingActivity.this).showShareWeiXinWeb(url,sTitle,sContent,false);
                    break;
                    case 3:
                        ShareUtils.getInstance(OnlineExamRankingActivity.this).showShareWeiXinWeb(url,sTitle,sContent,true);
                    break;
                    case 4:
                        // loginQQ assigns the static mTencent just before shareToQQ uses it.
                        loginQQ(); //判断能不能登录
                        final Bundle params = new Bundle();
                        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                        params.putString(QQShare.SHARE_TO_QQ_TITLE, sTitle);
                        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, sContent);
                        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
                        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, "http://img-host.example/logo/pic_logo.png");
                        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, "http://img-host.example/logo/pic_logo.png");
                        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "黄石e党建");
                        mTencent.shareToQQ(OnlineExamRankingActivity.this,params,mBaseUIListener);
                        break;
                }
            }
        });
        sharePopup.showAtLocation(view,
                Gravity.BOTTOM, 0, 0);
        // The window is dimmed to 0.3 alpha until the dismiss listener resets it to 1.
        setPopupBlack();
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopupWrite();
            }
        });
    }
    private void setPopupBlack() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    private void setPopupWrite() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * With no valid session, loginQQ starts a login with scope "all". With a valid session and
     * isServerSideLogin set, it logs out, logs in again and returns. With a valid session
     * otherwise, it just logs out. isServerSideLogin is only assigned false in this class.
     */
    public void loginQQ(){
        mTencent = Tencent.createInstance("QQ_APP_ID", this);
        if (!mTencent.isSessionValid())
        {
            mTencent.login(this, "all", mBaseUIListener);
            isServerSideLogin = false;
            Log.d("SDKQQAgentPref", "FirstLaunch_SDK:" + SystemClock.elapsedRealtime());
        }
        else
        {
            if (isServerSideLogin) // Server-Side 模式的登陆, 先退出，再进行SSO登陆
            {
                mTencent.logout(this);
                mTencent.login(this, "all", mBaseUIListener);
                isServerSideLogin = false;
                Log.d("SDKQQAgentPref", "FirstLaunch_SDK:" + SystemClock.elapsedRealtime());
                return;
            }

            mTencent.logout(this);
        }
    }

    @Override
    public void initView() {
        // Both pages show the same paper and differ only in the type argument.
        fragmentList.add(OnlineExamRankingFragment.newInstance(paperId,"0"));
        fragmentList.add(OnlineExamRankingFragment.newInstance(paperId,"1"));
        binding.viewPager.setAdapter(pagerAdapter);
        // Passing false moves to page 0 without animation.
        binding.viewPager.setCurrentItem(0,false);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager reports the leftmost visible page here on every scroll frame, so the
                // styling follows that page. For example, dragging from page 1 toward page 0
                // reports position 0 from the first frame, and setParty runs before the swipe
                // settles.
                operateType=position;
                if(position==0){
                    setParty();
                }else {
                    setOrg();
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.llParty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab styling is applied first, then the pager jumps to page 0 without
                // animation. The same happens for page 1 below.
                setParty();
                binding.viewPager.setCurrentItem(0,false);
            }
        });
        binding.llOrg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOrg();
                binding.viewPager.setCurrentItem(1,false);
            }
        });
    }
    private void setParty(){
        // The party tab gets a red underline and red text, and the org tab gets black text and a
        // grey underline. llTop is shown and llTopOrg is hidden, the reverse of setOrg.
        binding.viewParty.setBackgroundResource(R.color.color_ec4039);
        binding.tvOrg.setTextColor(getResources().getColor(R.color.color_000000));
        binding.tvParty.setTextColor(getResources().getColor(R.color.color_ec4039));
        binding.viewOrg.setBackgroundResource(R.color.color_f2f2f2);
        binding.llTopOrg.setVisibility(View.GONE);
        binding.llTop.setVisibility(View.VISIBLE);
    }
    private void setOrg(){
        // The org tab is highlighted in red, and the party underline becomes white.
        binding.viewParty.setBackgroundResource(R.color.color_ffffff);
        binding.tvOrg.setTextColor(getResources().getColor(R.color.color_ec4039));
        binding.tvParty.setTextColor(getResources().getColor(R.color.color_000000));
        binding.viewOrg.setBackgroundResource(R.color.color_ec4039);
        binding.llTopOrg.setVisibility(View.VISIBLE);
        binding.llTop.setVisibility(View.GONE);
    }

    @Override
    public void initData(boolean isDialog) {
        // Request code 1 is the only code onSuccess handles. Nothing retries on failure.
        OkHttpUtils.postJsonAsync(this,"http://api-host.example:8016/comrade/onlineTest/communistRankInfo",new RequestParams(this).getOnlineExamRankInfoParams(paperId),this,isDialog,1);
    }
    @Override
    public void onEvent(BaseEvent event) {
        // Events are matched by simple class name before being cast to OnlineExanRankingEvent.
        if (event.getClass().getSimpleName().equals(OnlineExanRankingEvent.class.getSimpleName())) {
            OnlineExanRankingEvent event1 = (OnlineExanRankingEvent) event;
            // Type "0" controls tvTopScore and any other type controls tvOrgScore. For either
            // view, isShow "0" makes it visible and any other value hides it.
            if(event1.getType().equals("0")){
                if(event1.getIsShow().equals("0")){
                    binding.tvTopScore.setVisibility(View.VISIBLE);
                }else {
                    binding.tvTopScore.setVisibility(View.GONE);
                }
            }else {
                if(event1.getIsShow().equals("0")){
                    binding.tvOrgScore.setVisibility(View.VISIBLE);
                }else {
                    binding.tvOrgScore.setVisibility(View.GONE);
                }
            }
        }
    }
    @Override
    public void onSuccess(String result, int requestCode) {
        // This screen has no refresh indicator, so nothing needs stopping here.
        switch (requestCode){
            case 1:
                OnlineExamRankingInfoBean bean=JSONObject.parseObject(result,OnlineExamRankingInfoBean.class);
                // A code other than "0" shows the server's msg as a toast and leaves the header at
                // its layout defaults.
                if(bean.getCode().equals("0")){
                    binding.tvExamGrade.setText(String.valueOf(bean.getBody().getMyRank()));
                    binding.tvOrgExamGrade.setText(String.valueOf(bean.getBody().getOrgRank()));
                    GlideUtils.getInstance().loadImageCircleCropView(this,bean.getBody().getHeadImage(),binding.ivNickImg,R.mipmap.pic_dz_tx);
                    binding.tvName.setText(bean.getBody().getName());
                    binding.tvOrgName.setText(bean.getBody().getOrgName());
                    // For example, a paper titled "T" gives the share title "T考试成绩排行榜".
                    sTitle=bean.getBody().getTitle()+"考试成绩排行榜";
                }else {
                    ToastUtils.showToast(this,bean.getMsg());
                }
                break;
        }
    }

    /**
     * Failure is ignored, so the header keeps its layout defaults and sTitle stays null for any
     * later share.
     */
    @Override
    public void onFailure(Request request, IOException e, int requestCode) {

    }
}
