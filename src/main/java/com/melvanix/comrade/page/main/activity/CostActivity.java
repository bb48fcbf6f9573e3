/*
 * Shows a paged list of payment records for the action id passed in, with pull-to-refresh and
 * load-more. Every load goes through initData with the current page and flag 1. onSuccess clears
 * the list on page 1 and appends on later pages, while onFailure undoes a page increment so the
 * same page is tried again.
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
import com.melvanix.comrade.databinding.ActivityCostBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.CostAdapter;
import com.melvanix.comrade.page.main.bean.CostBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class CostActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack {

    private ActivityCostBinding binding;
    private int page = 1;
    private CostAdapter adapter;
    private List<CostBean.BodyBean> list = new ArrayList<>();
    /**
     * Last parsed response. onLoadMore uses its size to decide whether another page exists.
     */
    private CostBean bean;
    private String actionId;

    /**
     * actionId is passed on unchanged as the filter of every record request.
     */
    public static void startActivity(Context context, String actionId) {
        Intent intent = new Intent();
        intent.putExtra("actionId", actionId);
        intent.setClass(context, CostActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cost);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(CostActivity.this);
            }
        });
        setTitleName("党费缴纳");
        actionId = getIntent().getStringExtra("actionId");
    }

    @Override
    public void initView() {
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager
                .VERTICAL, false));
        binding.xRecycler.setAdapter(adapter = new CostAdapter(this));
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
    }

    @Override
    public void initData(boolean isHide) {
        // Sends the current page and actionId; the reply arrives in onSuccess with flag 1. isHide
        // is not used.
        OkHttpUtils.postJsonAsync(this, "http://backend.example:8016/comrade/payRecord/paymentRecordList", new RequestParams(this)
                .getPayRecordParams(String.valueOf(page), actionId), this, true, 1);
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Before any successful load, bean is null and only the spinner is stopped.
        if (bean != null && bean.getBody() != null) {
            // A full page of 10 means more may follow: 10 records ask for page 2, while 7 show the
            // no-more toast. A last page of exactly 10 therefore costs one extra request.
            if (bean.getBody().size() == 10) {
                page++;
                initData(false);
            } else {
                ToastUtils.showToast(CostActivity.this, "没有更多数据了!");
                binding.xRecycler.loadMoreComplete();
            }
        } else {
            binding.xRecycler.loadMoreComplete();
        }


    }

    @Override
    public void onSuccess(String result, int flag) {
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
        if (flag == 1) {
            bean = JSONObject.parseObject(result, CostBean.class);
            if (bean.getCode().equals("0")) {
                // Page 1 replaces the list, as after a refresh, and other pages append. A code
                // other than "0" leaves the list unchanged and shows no message.
                if (page == 1) list.clear();
                list.addAll(bean.getBody());
                adapter.setList(list);
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        // If page 3 fails, page returns to 2, so the next load-more asks for 3 again.
        if (flag == 1 && page > 1) page--;
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
    }
}
