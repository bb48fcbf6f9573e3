/*
 * Shows a pull-to-refresh list of videos recommended for one live session. startActivity puts the
 * liveId extra, intiLayout binds the layout and reads it back, and initView sets the list to
 * refresh-only and attaches the adapter. initData posts the liveId with request code 1, and the
 * reply comes back through onSuccess or onFailure. Both callbacks end the refresh animation, and a
 * successful body replaces the adapter's data.
 */
package com.melvanix.comrade.page.live;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityLiveRecommendBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.live.adapter.LiveRecommendAdapter;
import com.melvanix.comrade.page.live.bean.LiveRecommendBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;

import okhttp3.Request;

/**
 * @describe：直播推荐
 */
public class LiveRecommendActivity extends BaseActivity implements ResultCallBack, XRecyclerView.LoadingListener {
    ActivityLiveRecommendBinding binding;
    private LiveRecommendAdapter adapter;
    private String liveId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

    }

    @Override
    public void intiLayout() {
        // initView and both network callbacks dereference binding, so they rely on this assignment
        // having run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_recommend);
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // liveId stays null when the activity is started without this extra, and initData then
        // sends that null to RequestParams.
        liveId = getIntent().getStringExtra("liveId");
    }

    @Override
    public void initView() {
        binding.recycler.setRefreshProgressStyle(2);
        // Load-more is switched off, so onLoadMore can stay empty and only a pull-down reaches
        // onRefresh.
        binding.recycler.setLoadingMoreEnabled(false);
        binding.recycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.recycler.setLoadingListener(LiveRecommendActivity.this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(adapter = new LiveRecommendAdapter(this));
    }

    public static void startActivity(Context context, String liveId) {
        Intent intent = new Intent();
        intent.putExtra("liveId", liveId);
        intent.setClass(context, LiveRecommendActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(boolean isShowDialog) {
        OkHttpUtils.postJsonAsync(this, "http://live.example:8013/videoLive/liveRecommendVideo", new RequestParams(this).getLiveRecommendParams(liveId), this, isShowDialog, 1);
    }

    @Override
    public void onRefresh() {
        // A pull reloads the whole list without the progress dialog, because the list's own
        // spinner already shows progress.
        initData(false);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onSuccess(String result, int code) {
        // Both indicators are stopped before parsing, so the spinner also ends when the reply is
        // not a code 0 success.
        binding.recycler.loadMoreComplete();
        binding.recycler.refreshComplete();
        if (code == 1) {
            LiveRecommendBean bean = JSONObject.parseObject(result, LiveRecommendBean.class);
            // Only a server code of "0" replaces the items; any other code leaves the list as it
            // was.
            if (bean.getCode().equals("0")) {
                adapter.setBean(bean.getBody());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int code) {
        binding.recycler.loadMoreComplete();
        binding.recycler.refreshComplete();
    }
}
