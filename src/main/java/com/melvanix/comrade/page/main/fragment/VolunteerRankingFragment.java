/*
 * Shows a paged leaderboard for one ranking category, given by the "position" argument, in an
 * XRecyclerView with pull-to-refresh and load-more. Setup and the first request happen in
 * loadData, and only when arguments exist. The list and adapter are built with the category, then
 * initData posts the page number and category. onSuccess replaces or appends rows, or shows the
 * server message on a non-zero code, and onFailure rolls back a load-more page increment.
 */
package com.melvanix.comrade.page.main.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.FragmentVolunteerRankingBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.VolunteerRankingAdapter;
import com.melvanix.comrade.page.main.bean.VolunteerRankingBean;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 排行榜
 */
public class VolunteerRankingFragment extends IBaseFragment implements ResultCallBack, XRecyclerView.LoadingListener {

    /**
     * One-based page number; refresh resets it, load-more raises it, and failure lowers it back.
     */
    private int page = 1;
    private FragmentVolunteerRankingBinding binding;
    /**
     * Rows accumulated across pages and passed whole to the adapter.
     */
    private List<VolunteerRankingBean.BodyBean> mList = new ArrayList<>();
    private VolunteerRankingAdapter mAdapter;
    /**
     * Last parsed response, which onLoadMore uses to decide whether another page exists.
     */
    private VolunteerRankingBean bean;
    /**
     * Ranking category sent with each request and given to the adapter.
     */
    private String mPosition = "0";

    @Override
    public ViewDataBinding getLayoutResId(ViewGroup parent) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_volunteer_ranking,
                parent, false);
        return binding;
    }

    @Override
    protected void loadData() {
        // Without arguments, the list is never configured and no request is made, because the
        // listener and adapter are only set up here.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mPosition = String.valueOf(arguments.get("position"));

            initSmartTabLayout();
            initData(true);
        }
    }


    private void initSmartTabLayout() {

        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter also receives the category, so it must be built after mPosition has been
        // read.
        mAdapter = new VolunteerRankingAdapter(context, mPosition);
        binding.xRecycler.setAdapter(mAdapter);

    }

    private void initData(boolean isShowLoading) {
        RequestParams requestParams = new RequestParams(context);
        String url = "http://server.example:8016/comrade/volunteer/leaderboard";
        // Id 1 selects the matching case in onSuccess.
        OkHttpUtils.postJsonAsync(context, url, requestParams.getVolunteerLeaderBoardParams(String.valueOf(page), mPosition), this, isShowLoading, 1);

    }

    public static VolunteerRankingFragment newInstance(String data) {
        VolunteerRankingFragment fragment = new VolunteerRankingFragment();
        Bundle bundle = new Bundle();
        // Stored under "position", which loadData reads back.
        bundle.putString("position", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        if (bean != null && bean.getBody() != null) {
            // Exactly 10 rows means another page may exist. For example, 10 rows requests page 2,
            // while 4 rows shows the end toast.
            if (bean.getBody().size() == 10) {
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

    @Override
    public void onSuccess(String result, int id) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        switch (id) {
            case 1:
                bean = JSONObject.parseObject(result, VolunteerRankingBean.class);
                // A non-"0" code shows the server's message and keeps the current rows.
                if (bean.getCode().equals("0")) {
                    // Page 1 replaces the rows and later pages append to them.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getBody());
                    mAdapter.setList(mList);

                } else {
                    ToastUtils.showToast(context, bean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int id) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        // Rolls back the load-more increment so the same page is retried; page 1 stays at 1.
        if (page > 1) {
            page--;
        }
    }
}
