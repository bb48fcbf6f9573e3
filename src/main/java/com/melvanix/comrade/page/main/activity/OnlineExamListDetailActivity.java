/*
 * Shows the preparation screen for an exam paper or a practice set in a pull-to-refresh list.
 * startActivity passes paperId and operateType. initData chooses the endpoint from operateType,
 * and onSuccess hands the parsed body to the adapter. The data is fetched again on pull-to-refresh
 * and on every onRestart, so coming back to this screen shows fresh content.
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
import com.melvanix.comrade.databinding.ActivityOnlineExamDetailBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.OnlineExamDetailAdapter;
import com.melvanix.comrade.page.main.bean.OnlineExamDetailBean;
import com.melvanix.comrade.utils.AppManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;

import okhttp3.Request;

public class OnlineExamListDetailActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack {
    private ActivityOnlineExamDetailBinding binding;
    private String paperId;
    private OnlineExamDetailAdapter adapter;
    private String operateType;                     //0在线考试，1:平时练习

    public static void startActivity(Context context, String paperId, String operateType) {
        Intent intent = new Intent();
        intent.putExtra("paperId", paperId);
        intent.putExtra("operateType", operateType);
        intent.setClass(context, OnlineExamListDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_exam_detail);
        // Both extras are read here, before initView and initData use them.
        paperId = getIntent().getStringExtra("paperId");
        operateType = getIntent().getStringExtra("operateType");
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(OnlineExamListDetailActivity.this);
            }
        });
        setTitleName("准备考试");
    }

    @Override
    public void initView() {
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setLoadingMoreEnabled(false);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter gets operateType so it can tell the exam case from the practice case.
        binding.xRecycler.setAdapter(adapter = new OnlineExamDetailAdapter(this, operateType));

    }

    @Override
    public void initData(boolean isDialog) {
        // "0" sends paper-specific params that include paperId. Any other value posts the generic
        // params, and paperId is not sent.
        if (operateType.equals("0")) {
            OkHttpUtils.postJsonAsync(this, "http://api-host.example:8016/comrade/onlineTest/onlineTestPrepared", new RequestParams(this).getOnlineTestPreparedParams(paperId), this, isDialog, 1);
        } else {
            OkHttpUtils.postJsonAsync(this, "http://api-host.example:8016/comrade/onlineTest/exerciseTestPrepared", new RequestParams(this).getParams(), this, isDialog, 1);
        }
    }

    @Override
    public void onRefresh() {
        initData(false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // This runs each time the stopped activity comes back to the foreground. It reloads
        // without a dialog, the same way a pull-to-refresh does.
        initData(false);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // The indicators stop whichever request finished, before the body is checked.
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        switch (requestCode){
            case 1:
                OnlineExamDetailBean bean=JSONObject.parseObject(result,OnlineExamDetailBean.class);
                // Responses whose code is not "0" are ignored silently, and the adapter keeps its
                // previous content.
                if(bean.getCode().equals("0")){
                    adapter.setBean(bean.getBody());
                }
                break;
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int requestCode) {
        // Failure only stops the indicators and gives no feedback.
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
    }
}
