/*
 * Shows a paged list of records in an XRecyclerView with pull-to-refresh and load-more. `page` is
 * the page number sent by initData with flag 1. onRefresh resets it to 1, and onLoadMore
 * increments it only when the last response was a full page of 10. onSuccess replaces `mList` on
 * page 1 and appends to it otherwise, then passes the whole list to the adapter. onFailure steps
 * `page` back so the next load-more asks for the same page again.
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
import com.melvanix.comrade.databinding.ActivityRecordsCenterBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.RecordsCenterAdapter;
import com.melvanix.comrade.page.main.bean.RecordsCenterBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class RecordsCenterActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack {
    private ActivityRecordsCenterBinding binding;
    /**
     * 1-based page number; it only goes below its last value through onFailure, and never below 1.
     */
    private int page = 1;
    private List<RecordsCenterBean.BodyBean> mList = new ArrayList<>();
    private RecordsCenterAdapter adapter;
    /**
     * Last parsed response; onLoadMore uses its size to decide whether another page exists.
     */
    private RecordsCenterBean bean;

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RecordsCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_records_center);

        back(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(RecordsCenterActivity.this);
            }
        });
        setTitleName("文件中心");
    }

    @Override
    public void initView() {
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.xRecycler.setAdapter(adapter = new RecordsCenterAdapter(this));
    }

    @Override
    public void initData(boolean isVisibleToUser) {
        // `isVisibleToUser` is passed through as the fourth argument; refresh and load-more always
        // pass false.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/filecenter/fileCenterList", new RequestParams(this).getRecordsCenterFileParams(String.valueOf(page)),
                this, isVisibleToUser, 1);
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes onSuccess clear the list instead of appending to it.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        if (bean != null && bean.getBody() != null) {
            // A full page of 10 is taken to mean more pages may exist. For example, if page 2
            // returns 10 items, page 3 is requested; if it returns 7, the toast is shown and
            // nothing is fetched.
            if (bean.getBody().size() == 10) {
                page++;
                initData(false);
            } else {
                ToastUtils.showToast(this, "没有更多数据了!");
                binding.xRecycler.loadMoreComplete();
            }
        } else {
            // Before any response, or with a null body, the loading footer is simply stopped.
            binding.xRecycler.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String json, int flag) {
        // Both spinners are stopped on every response, because the same handler serves refresh and
        // load-more.
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        if (flag == 1) {
            bean = JSONObject.parseObject(json, RecordsCenterBean.class);
            if (bean.getCode().equals("0")) {
                // Page 1 replaces the list, while later pages append to it. The adapter always
                // receives the full accumulated list.
                if (page == 1) {
                    mList.clear();
                }
                mList.addAll(bean.getBody());
                adapter.setList(mList);
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        // Undoes the increment from onLoadMore so a retry asks for the same page; page 1 stays at
        // 1.
        if (page > 1) {
            page--;
        }
    }
}
