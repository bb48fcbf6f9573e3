/*
 * Shows a paged, pull-to-refresh list of branch party-building items. initData posts key and page.
 * onSuccess parses the reply with fastjson, clears mList on page 1 or appends to it otherwise, and
 * hands the list to the adapter. onLoadMore advances page only after a full reply of 10 rows, and
 * onFailure steps it back. onRefresh and BranchBuildingFragmentEvent both restart from page 1.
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
import com.melvanix.comrade.databinding.FragmentBranchBuildingBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.event.BranchBuildingFragmentEvent;
import com.melvanix.comrade.page.main.adapter.BranchBuildingAdapter;
import com.melvanix.comrade.page.main.bean.BranchBuildingBean;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 网上支部党建
 */
public class BranchBuildingFragment extends BaseFragment implements ResultCallBack, XRecyclerView.LoadingListener {

    FragmentBranchBuildingBinding binding;
    private BranchBuildingAdapter mBranchAdapter;
    private BranchBuildingBean mBean;
    /**
     * 1-based page sent with every request. It changes only in onEvent, onRefresh, onLoadMore and
     * onFailure.
     */
    private int page = 1;
    private String key = "";//模糊查询关键字

    /**
     * Accumulates every loaded page. The adapter receives this same instance on each success.
     */
    private List<BranchBuildingBean.BodyBean> mList = new ArrayList<>();

    public BranchBuildingFragment() {

    }

    public static BranchBuildingFragment newInstance() {
        BranchBuildingFragment fragment = new BranchBuildingFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewDataBinding getLayoutResId(ViewGroup container) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_branch_building, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.xRecycler.setLayoutManager(linearLayoutManager);
        binding.xRecycler.setAdapter(mBranchAdapter = new BranchBuildingAdapter(context));
    }

    @Override
    public void initData(boolean isTrue) {
        // The trailing 1 is a request id that returns as code in onSuccess and onFailure. isTrue
        // is passed through unchanged.
        OkHttpUtils.postJsonAsync(context, "http://server.example:8016/comrade/partybuildlight/lightsList",
                new RequestParams(context).getBranchPratyBuildingListParams(key, String.valueOf(page)),
                this, isTrue, 1);
    }

    @Override
    public void onEvent(BaseEvent event) {
        // Matches by simple class name. Only this fragment's event starts a new search from page 1
        // with the event's key.
        if (event.getClass().getSimpleName().equals(BranchBuildingFragmentEvent.class.getSimpleName())) {
            BranchBuildingFragmentEvent mEvent = (BranchBuildingFragmentEvent) event;
            page = 1;
            key = mEvent.getKey();
            initData(true);
        }
    }

    @Override
    public void onSuccess(String json, int code) {
        // Both spinners stop first, so the list never stays in a loading state, whatever the reply
        // holds.
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        if (code == 1) {
            mBean = JSON.parseObject(json, BranchBuildingBean.class);
            if (mBean.getCode().equals("0")) {
                // Page 1 replaces the list and later pages append to it. For example, pages 1 and
                // 2 of 10 rows each leave 20 in mList.
                if (page == 1) {
                    mList.clear();
                }
                mList.addAll(mBean.getBody());
                mBranchAdapter.setList(mList);
            } else {
                ToastUtils.showToast(context, mBean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int code) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        // Undoes onLoadMore's increment, so a failed page 3 drops back to 2 and the next pull asks
        // for 3 again. Page 1 never goes below 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Pull-to-refresh drops any search keyword, so the unfiltered list reloads.
        key = "";
        initData(false);
    }

    @Override
    public void onLoadMore() {
        if (mBean != null && mBean.getBody() != null) {
            // A reply of exactly 10 rows is read as a sign that more may follow. A reply of 7 ends
            // paging with a toast and stops the spinner.
            if (mBean.getBody().size() == 10) {
                page++;
                initData(false);
            } else {
                ToastUtils.showToast(context, "没有更多数据了!");
                binding.xRecycler.loadMoreComplete();
            }
        } else {
            binding.xRecycler.loadMoreComplete();
        }

    }
}
