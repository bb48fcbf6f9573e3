/*
 * Shows one member's result for an exam paper in a pull-to-refresh list and, when operateType is
 * "0", lets the user share a web page of that result. startActivity puts paperId and operateType
 * into the intent. intiLayout reads them back and sets up the title bar, and initView builds the
 * adapter from those same two fields. initData posts one request with request code 1, and
 * onSuccess gives the parsed body to the adapter and builds sTitle. The share popup reads sTitle,
 * sContent and communistId, so a share made before the first successful response goes out with a
 * null title.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityOnlineExamBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.concentric.activity.ConcentricPublishActivity;
import com.melvanix.comrade.page.main.adapter.OnlineExamGradeAdapter;
import com.melvanix.comrade.page.main.bean.OnlineExamGradeResultBean;
import com.melvanix.comrade.ppWindows.SharePopup;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.SharedPreferencesUtils;
import com.melvanix.comrade.utils.ToastUtils;
import com.melvanix.comrade.utils.share.BaseUIListener;
import com.melvanix.comrade.utils.share.ShareUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.Tencent;

import java.io.IOException;

import okhttp3.Request;

public class OnlineExamGradeActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack {
    private ActivityOnlineExamBinding binding;
    //考试id
    private String paperId;
    private String operateType;
    private OnlineExamGradeAdapter adapter;
    private OnlineExamGradeResultBean bean;
    private SharePopup sharePopup;
    private BaseUIListener mBaseUIListener;
    /**
     * Static, so one Tencent instance is shared by every instance of this activity. loginQQ
     * replaces it each time the QQ option is chosen.
     */
    public static Tencent mTencent;
    private String sTitle;
    /**
     * Never reassigned in this class, so every share summary sent from here uses this initial
     * value.
     */
    private String sContent="";
    /**
     * Only ever assigned false in this class. Because of that, the logout-then-login branch in
     * loginQQ runs only if other code sets the field, which it can reach through package access.
     */
    boolean isServerSideLogin = false;
    private String communistId;

    /**
     * The two extras are read back under the same keys in intiLayout.
     */
    public static void startActivity(Context context, String paperID, String operateType) {
        Intent intent = new Intent();
        intent.putExtra("paperId", paperID);
        intent.putExtra("operateType", operateType);
        intent.setClass(context, OnlineExamGradeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_exam);
        setTitleName("考试成绩");
        mBaseUIListener=new BaseUIListener(this);
        // Read once here and used only to build the share URL in shareDialog.
        communistId = SharedPreferencesUtils.getString(this, "COMMUNIST");
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(OnlineExamGradeActivity.this);
            }
        });
        paperId = getIntent().getStringExtra("paperId");
        operateType = getIntent().getStringExtra("operateType");
        // With "0", the right-hand title icon becomes a share button anchored on the list. Any
        // other value hides that control.
        if (operateType.equals("0")) {
            rightIsGong(true);
            rightImg(R.mipmap.icon_top_share);
            rightLinster(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareDialog(binding.xRecycler);
                }
            });
        } else {
            rightIsGong(false);

        }
    }

    private void shareDialog(View view) {
        // The link carries the member, the paper and the operate type, so the shared page can show
        // this same result.
        final String url = "http://api-host.example:8016/comrade/exam.html?communistId=" + communistId
                + "&paperId=" + paperId + "&opreateType=" + operateType;
        sharePopup = new SharePopup(this, true, new SharePopup.shareListener() {
            @Override
            public void onClick(int choose) {
                // Choice 0 opens the publish screen with type "2". Choice 1 only shows a toast.
                // Choices 2 and 3 call the same WeiXin web share and differ only in the final
                // boolean. Choice 4 shares to QQ.
                switch (choose) {
                    case 0:
                        ConcentricPublishActivity.startActivity(OnlineExamGradeActivity.this, "2", sTitle, url);
                        break;
                    case 1:
                        ToastUtils.showToast(OnlineExamGradeActivity.this, "我的同志");
                        break;
                    case 2:
                        ShareUtils.getInstance(OnlineExamGradeActivity.this).showShareWeiXinWeb(url, sTitle, sContent, false);
                        break;
                    case 3:
                        ShareUtils.getInstance(OnlineExamGradeActivity.this).showShareWeiXinWeb(url, sTitle, sContent, true);
                        break;
                    case 4:
                        // loginQQ assigns mTencent before shareToQQ below uses it, so this branch
                        // never reads an unset instance.
                        loginQQ(); //判断能不能登录
                        final Bundle params = new Bundle();
                        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                        params.putString(QQShare.SHARE_TO_QQ_TITLE, sTitle);
                        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, sContent);
                        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
                        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, "http://img-host.example/logo/pic_logo.png");
                        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, "http://img-host.example/logo/pic_logo.png");
                        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "黄石e党建");
                        // The Bundle uses the SDK's default share type, with title, summary,
                        // target link, image and app name filled in. Results and errors are
                        // reported to mBaseUIListener.
                        mTencent.shareToQQ(OnlineExamGradeActivity.this, params, mBaseUIListener);
                        break;
                }
            }
        });
        sharePopup.showAtLocation(view,
                Gravity.BOTTOM, 0, 0);
        // The window is dimmed to 0.3 alpha while the popup shows. The dismiss listener restores
        // it to 1, so the two calls must stay paired.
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
     * isServerSideLogin set, it logs out and logs in again, then returns. With a valid session
     * otherwise, it only logs out.
     */
    public void loginQQ() {
        mTencent = Tencent.createInstance("QQ_APP_ID", this);
        if (!mTencent.isSessionValid()) {
            mTencent.login(this, "all", mBaseUIListener);
            isServerSideLogin = false;
            Log.d("SDKQQAgentPref", "FirstLaunch_SDK:" + SystemClock.elapsedRealtime());
        } else {
            if (isServerSideLogin) { // Server-Side 模式的登陆, 先退出，再进行SSO登陆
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
        binding.xRecycler.setRefreshProgressStyle(2);
        // onLoadMore is empty, so load-more is switched off and only pull-to-refresh triggers a
        // new request.
        binding.xRecycler.setLoadingMoreEnabled(false);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter also receives paperId and operateType, so both fields must already be set by
        // intiLayout.
        binding.xRecycler.setAdapter(adapter = new OnlineExamGradeAdapter(this, paperId, operateType));
    }

    @Override
    public void initData(boolean isDialog) {
        // Request code 1 is the only code onSuccess handles. isDialog is passed through, and
        // refresh uses false.
        OkHttpUtils.postJsonAsync(this, "http://api-host.example:8016/comrade/onlineTest/communistTestResult", new RequestParams(this).getOnlineExamLookBackParams(paperId, operateType), this, isDialog, 1);
    }

    @Override
    public void onRefresh() {
        initData(false);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Both indicators are stopped before the response is parsed, so the header closes even
        // when the code is not "0".
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        switch (requestCode) {
            case 1:
                bean = JSONObject.parseObject(result, OnlineExamGradeResultBean.class);
                // Only code "0" updates the list and the title. Any other code leaves the earlier
                // data in place and shows no message.
                if (bean.getCode().equals("0")) {
                    adapter.setBean(bean.getBody());
                    // For example, a stored name "A" and a paper title "T" give "A同志的T考试成绩".
                    sTitle=SharedPreferencesUtils.getString(this, "COMMUNSIT") + "同志的" + bean.getBody().getTitle() + "考试成绩";
                }
                break;
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int requestCode) {
        // On failure, only the indicators are stopped. The list keeps whatever it showed before
        // and no message appears.
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
    }
}
