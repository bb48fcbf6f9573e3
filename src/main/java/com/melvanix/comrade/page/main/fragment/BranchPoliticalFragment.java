/*
 * Lists branch political-study entries with pull-to-refresh and paging. It follows the same cycle:
 * key and page go out in initData, and the reply comes back in onSuccess, where page 1 replaces
 * mList and later pages append to it. Paging moves forward only after a reply of exactly 10
 * entries and moves back when a request fails. A BranchPoliticalFragmentEvent supplies a new
 * keyword and restarts at page 1, while pull-to-refresh restarts with no keyword.
 */
package com.melvanix.comrade.page.main.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseEvent;
import com.melvanix.comrade.base.BaseFragment;
import com.melvanix.comrade.databinding.FragmentBranchPoliticalBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.event.BranchPoliticalFragmentEvent;
import com.melvanix.comrade.page.main.adapter.BranchPoliticalAdapter;
import com.melvanix.comrade.page.main.bean.BranchPoliticalBean;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 党支部生活-政治学习
 */
public class BranchPoliticalFragment extends BaseFragment implements XRecyclerView.LoadingListener, ResultCallBack {

    FragmentBranchPoliticalBinding binding;
    /**
     * Current 1-based page. onFailure relies on it staying at least 1.
     */
    private int page = 1;
    /**
     * Search keyword. It is empty until an event sets it and is emptied again by refresh.
     */
    private String key = "";
    private BranchPoliticalAdapter adapter;
    private BranchPoliticalBean mBean;

    /**
     * Holds all pages loaded so far and is handed whole to the adapter after each good reply.
     */
    private List<BranchPoliticalBean.BodyBean> mList = new ArrayList<>();

    public BranchPoliticalFragment() {

    }

    public static BranchPoliticalFragment newInstance() {
        BranchPoliticalFragment fragment = new BranchPoliticalFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewDataBinding getLayoutResId(ViewGroup container) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.fragment_branch_political, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {

        //设置RecyclerView
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        //设置线性布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.xRecycler.setLayoutManager(linearLayoutManager);
        //设置Adapter
        binding.xRecycler.setAdapter(adapter = new BranchPoliticalAdapter(context));
    }

    @Override
    public void initData(boolean isTrue) {
        // Sends the current key and page. The last argument, 1, comes back as code so onSuccess
        // can recognise this request.
        OkHttpUtils.postJsonAsync(context, "http://server.example:8016/comrade/plife/politicsLifeList",
                new RequestParams(context).getBranchPratyBuildingListParams(key, String.valueOf(page)),
                this, isTrue, 1);
    }

    @Override
    public void onEvent(BaseEvent event) {
        // Only an event whose simple class name matches BranchPoliticalFragmentEvent resets paging
        // and searches with its key.
        if (event.getClass().getSimpleName().equals(BranchPoliticalFragmentEvent.class.getSimpleName())) {
            BranchPoliticalFragmentEvent mEvent = (BranchPoliticalFragmentEvent) event;
            page = 1;
            key = mEvent.getKey();
            initData(true);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting page before the request makes onSuccess clear the old rows instead of
        // appending to them.
        page = 1;
        key = "";
        initData(false);
    }

    @Override
    public void onLoadMore() {
        if (mBean != null && mBean.getBody() != null) {
            // Ten entries means a full page, so the next page is requested. For example, a reply
            // of 10 moves page from 2 to 3, while a reply of 4 shows the end-of-data toast.
            if (mBean.getBody().size() == 10) {
                page++;
                initData(false);
            } else {
                ToastUtils.showToast(context, "没有更多数据了!");
                binding.xRecycler.loadMoreComplete();
            }
        } else {
            // No reply has been parsed yet, so there is nothing to page from. The spinner is just
            // stopped.
            binding.xRecycler.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String json, int code) {
        // Stopping both indicators before parsing keeps them from hanging when the reply reports
        // an error.
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        if (code == 1) {
            // mBean keeps the latest reply, because onLoadMore decides whether to page from its
            // body size.
            mBean = JSON.parseObject(json, BranchPoliticalBean.class);
            if (mBean.getCode().equals("0")) {
                if (page == 1) {
                    mList.clear();
                }
                mList.addAll(mBean.getBody());
                adapter.setList(mList);
            } else {
                ToastUtils.showToast(context, mBean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int code) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        // Rolls back a load-more step, so after a failure on page 3 the next attempt requests page
        // 3 again rather than 4.
        if (page > 1) {
            page--;
        }
    }
}
