/*
 * Lists the user's organization-transfer entries fetched from the server and routes to the apply
 * screen or the result screen. initData posts the index request with code 1, and onSuccess hands
 * the body to TransferAdapter. The adapter's callbacks open TransferApplyActivity, or
 * TransferResultActivity with the tapped content. Pull-to-refresh and returning to the screen both
 * reissue the same request.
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
import com.melvanix.comrade.databinding.ActivityTransferBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.TransferAdapter;
import com.melvanix.comrade.page.main.bean.TransferBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;

import okhttp3.Request;

/**
 * 党组织关系转接首页
 */
public class TransferActivity extends BaseActivity implements ResultCallBack, XRecyclerView.LoadingListener {
    
    private ActivityTransferBinding binding;
    private TransferAdapter adapter;
    
    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, TransferActivity.class);
        context.startActivity(intent);
    }
    
    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_transfer);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(TransferActivity.this);
            }
        });
        setTitleName("党组织关系转接");
    }
    
    @Override
    public void initView() {
        // Only pull-to-refresh is used; load-more is disabled, which is why onLoadMore does
        // nothing.
        binding.xRecycler.setLoadingMoreEnabled(false);
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(TransferActivity.this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.xRecycler.setAdapter(adapter = new TransferAdapter(this));
        // The adapter reports taps through this listener; the result callback passes the content
        // string that TransferResultActivity displays.
        adapter.setOnCallBackListener(new TransferAdapter.onCallBackListener() {
            @Override
            public void applyCallBack() {
                //申请
                TransferApplyActivity.startActivity(TransferActivity.this);
            }
            @Override
            public void resultCallBack(String content) {
                //申请结果
                TransferResultActivity.startActivity(TransferActivity.this,content);
            }
        });
    }
    
    @Override
    public void initData(boolean isFirst) {
        
        //请求转接主页
        OkHttpUtils.postJsonAsync(this, "http://service.example:8016/comrade/change/index", new RequestParams(this).getTransferMainParams(), this, true,
                1);
    }
    
    @Override
    public void onSuccess(String result, int requestCode) {
        // Both indicators are ended before parsing, so the list stops spinning whatever the reply;
        // onFailure does the same.
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
        if (requestCode == 1) {
            TransferBean bean = JSONObject.parseObject(result, TransferBean.class);
            // Only code "0" updates the list; otherwise the server message is shown and the
            // previous data stays on screen.
            if (bean.getCode().equals("0")) {
                //加载
                adapter.setBean(bean.getBody());
            }else {
                ToastUtils.showToast(TransferActivity.this, bean.getMsg());
            }
        }
    }
    
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloading when the user comes back, for instance from the apply screen, keeps the list
        // in step with the server.
        initData(false);
    }
    
    @Override
    public void onFailure(Request request, IOException e, int requestCode) {
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
    }
    
    @Override
    public void onRefresh() {
        // Refresh reuses initData, with false as the first-load flag.
        initData(false);
    }
    
    @Override
    public void onLoadMore() {
    
    }
}
