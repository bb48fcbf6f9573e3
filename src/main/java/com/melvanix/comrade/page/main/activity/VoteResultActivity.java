/*
 * Shows the vote results for the id passed as "olId" and supports pull-to-refresh, which simply
 * repeats the one request. initData posts the request with id 1, and onRefresh reuses it without a
 * dialog. onSuccess and onFailure both end the list's refresh and load-more indicators first, so a
 * pull never leaves a spinner running. Only a response with code "0" replaces the adapter
 * contents; any other code shows the server message.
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
import com.melvanix.comrade.databinding.ActivityVoteResultBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.VoteResultAdapter;
import com.melvanix.comrade.page.main.bean.VoteResultBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;

import okhttp3.Request;

public class VoteResultActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack {

    private ActivityVoteResultBinding binding;
    private String olId;
    private VoteResultAdapter adapter;

    /**
     * VoteActivity passes its opId here; the extra key "olId" must match the key read in
     * intiLayout.
     */
    public static void startActivity(Context mContext, String olId) {
        Intent intent = new Intent();
        intent.putExtra("olId", olId);
        intent.setClass(mContext, VoteResultActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vote_result);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(VoteResultActivity.this);
            }
        });
        setTitleName("投票结果");
        olId = getIntent().getStringExtra("olId");
    }

    @Override
    public void initView() {
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        // Routes pull-to-refresh and load-more events from the list to onRefresh and onLoadMore.
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.xRecycler.setAdapter(adapter = new VoteResultAdapter(this));

    }

    @Override
    public void initData(boolean isShowDialog) {
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/online/voteTop", new RequestParams(this).getOnlineVoteTopParams(olId), this, isShowDialog, 1);
    }

    @Override
    public void onRefresh() {
        // Re-sends the same request without a progress dialog, because the list's own header
        // already shows progress.
        initData(false);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onSuccess(String json, int id) {
        // Runs before parsing so that the indicators end whatever the response code is.
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        if (id == 1) {
            VoteResultBean mBean = JSONObject.parseObject(json, VoteResultBean.class);
            if (mBean.getCode().equals("0")) {
                adapter.setBean(mBean.getBody());
            } else if (mBean.getCode().equals("103")) {
                ToastUtils.showToast(this, mBean.getMsg());
            } else {
                ToastUtils.showToast(this, mBean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int id) {
        // Ending both indicators here keeps the pull-to-refresh header from staying open after a
        // network error.
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
    }
}
