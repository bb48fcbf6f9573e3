/*
 * Shows the detail of one organized activity and lets the user apply for it or withdraw. The
 * activity id arrives as an intent extra, and initData posts it to load the detail under request
 * tag 1. The adapter's submit callback posts an apply or withdraw request under tag 2. onSuccess
 * dispatches on that tag, and a successful tag-2 reply calls initData again so the adapter is
 * refreshed with the new state.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityActiveJoinListDetailBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.ActiveJoinListDetailAdapter;
import com.melvanix.comrade.page.main.bean.ActiveJoinDetailBean;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
import com.melvanix.comrade.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Request;

/**
 * 组织活动详情：报名或放弃报名
 */
public class ActiveJoinListDetailActivity extends BaseActivity implements ResultCallBack {

    private ActivityActiveJoinListDetailBinding binding;
    private ActiveJoinListDetailAdapter adapter;
    private String activityId;

    /**
     * Launch helper; the "activityId" extra key must match the one read back in intiLayout.
     */
    public static void startActivity(Context context, String activityId) {
        Intent intent = new Intent();
        intent.putExtra("activityId", activityId);
        intent.setClass(context, ActiveJoinListDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_active_join_list_detail);
        binding.setClick(this);
        // Stored in a field so both the detail request and the later submit callback send the same
        // id.
        activityId = getIntent().getStringExtra("activityId");
    }

    @Override
    public void initView() {
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.xRecycler.setAdapter(adapter = new ActiveJoinListDetailAdapter(this));
        // The adapter only reports the chosen state; the activity adds the id and sends the
        // request, tagging it 2 so onSuccess can tell it from the detail load.
        adapter.setSubmitListener(new ActiveJoinListDetailAdapter.SubmitListener() {
            @Override
            public void callBackListener(String state) {
                //"0"报名，"1"放弃报名
                OkHttpUtils.postJsonAsync(ActiveJoinListDetailActivity.this,
                        "http://server.example:8016/comrade/organizeActivity/applyActivity",
                        new RequestParams(ActiveJoinListDetailActivity.this).getActiveJoinApplyParams(activityId, state),
                        ActiveJoinListDetailActivity.this, true, 2);
            }
        });
    }

    @Override
    public void initData(boolean isShow) {
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/organizeActivity/applyActivityIndexDetail",
                new RequestParams(this).getActiveJoinStatueParams(activityId), this, isShow, 1);
    }

    @Override
    public void onSuccess(String result, int whichHttp) {
        // whichHttp is the tag passed to postJsonAsync: 1 for the detail load, 2 for apply or
        // withdraw.
        if (whichHttp == 1) {
            ActiveJoinDetailBean bean = JSONObject.parseObject(result, ActiveJoinDetailBean.class);
            if (bean.getCode().equals("0")) {
                adapter.setBean(bean.getBody());
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        } else if (whichHttp == 2) {
            SubmitSuccessBean bean = JSONObject.parseObject(result, SubmitSuccessBean.class);
            if (bean.getCode().equals("0")) {
                // On success the detail is reloaded without the progress flag so the adapter shows
                // the new enrolment state; the server's message is shown in both cases.
                initData(false);
            }
            ToastUtils.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int whichHttp) {

    }
}
