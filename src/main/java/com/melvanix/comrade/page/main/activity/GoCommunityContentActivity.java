/*
 * Shows the detail of one community activity through GoCommunityContentAdapter, which gets the
 * type extra and the body of a single tag-1 request. The parsed response is kept in a field
 * because the adapter's callback later needs its body. That body supplies the paired organization
 * name when the scene screen is opened.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityGoCommunityContentBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.GoCommunityContentAdapter;
import com.melvanix.comrade.page.main.bean.MainGoCommunityDetailBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Request;

/**
 * 社区活动详情：预定中（type "1"）显示倒计时，已结束可查看现场掠影
 */
public class GoCommunityContentActivity extends BaseActivity implements ResultCallBack {

    private ActivityGoCommunityContentBinding binding;
    private GoCommunityContentAdapter adapter;
    /**
     * Null until the detail reply arrives; the adapter callback reads its body.
     */
    private MainGoCommunityDetailBean bean;
    private String caId;

    /**
     * caId identifies the activity for the detail request; type is passed unchanged to the
     * adapter.
     */
    public static void startActivity(Context context, String caId, String type) {
        Intent intent = new Intent();
        intent.putExtra("caId", caId);
        intent.putExtra("type", type);
        intent.setClass(context, GoCommunityContentActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_go_community_content);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(GoCommunityContentActivity.this);
            }
        });
        setTitleName("活动详情");
        // Kept in a field because initData sends it with the detail request.
        caId = getIntent().getStringExtra("caId");
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(adapter = new GoCommunityContentAdapter(this, getIntent().getStringExtra("type")));
        adapter.setOnGoListener(new GoCommunityContentAdapter.OnGoListener() {
            // Opens GoCommunityMyMapActivity with type "1"; any type other than "0" hides the
            // publish bar there, so the scene is view-only.
            @Override
            public void itemListener(String caId) {
                //查看现场掠影
                GoCommunityMyMapActivity.startActivity(GoCommunityContentActivity.this, caId,
                        bean.getBody().getJdOrgName(), "1");
            }
        });
    }

    @Override
    public void initData(boolean isShow) {
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/community/communityDetail",
                new RequestParams(this).getMainCommunityDetailParams(caId), this, isShow, 1);
    }

    @Override
    public void onSuccess(String result, int code) {
        if (code == 1) {
            bean = JSONObject.parseObject(result, MainGoCommunityDetailBean.class);
            // Only code "0" fills the adapter; otherwise the list stays empty and the server
            // message is shown.
            if (bean.getCode().equals("0")) {
                adapter.setBean(bean.getBody());
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int code) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.recycler.setAdapter(null);//停止剩余时间的倒计时
    }
}
