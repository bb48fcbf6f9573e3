/*
 * Shows one paged list of community activities, chosen by the type string passed to newInstance.
 * initView reads that type from the arguments and hands it to both the adapter and each request.
 * onSuccess replaces mList on page 1 and appends to it on later pages. onLoadMore requests the
 * next page only after a reply of exactly 10 rows, and onFailure steps page back. There is no
 * search key, so refresh only resets page.
 */
package com.melvanix.comrade.page.main.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseFragment;
import com.melvanix.comrade.databinding.FragmentGoCommunityBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.GoCommunityListAdapter;
import com.melvanix.comrade.page.main.bean.MainGoCommunityListBean;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 预定列表/当前报名列表
 */
public class GoCommunityListFragment extends BaseFragment implements ResultCallBack, XRecyclerView.LoadingListener {
    private FragmentGoCommunityBinding binding;
    private GoCommunityListAdapter adapter;
    /**
     * Used only when getArguments returns null. newInstance always stores the caller's value under
     * "type".
     */
    private String type = "1";//0进入活动，1活动预定
    private MainGoCommunityListBean mBean;
    private List<MainGoCommunityListBean.BodyBean> mList = new ArrayList<>();
    /**
     * 1-based page number. It is only ever sent together with type.
     */
    private int page = 1;


    public GoCommunityListFragment() {
        // Required empty public constructor
    }

    public static GoCommunityListFragment newInstance(String type) {
        GoCommunityListFragment fragment = new GoCommunityListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewDataBinding getLayoutResId(ViewGroup container) {
        binding = (FragmentGoCommunityBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_go_community, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the bundle has no "type" entry, getString returns null, and that null reaches the
            // adapter and the request.
            type = bundle.getString("type");
        }
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.xRecycler.setLayoutManager(linearLayoutManager);
        binding.xRecycler.setAdapter(adapter = new GoCommunityListAdapter(context, type));
    }

    @Override
    public void initData(boolean isTrue) {
        // Only page and type are sent, so two instances of this fragment differ in what they load
        // solely by type.
        OkHttpUtils.postJsonAsync(context, "http://server.example:8016/comrade/community/communityActivitys",
                new RequestParams(context).getMainCommunityListParams(String.valueOf(page), type),
                this, false, 1);
    }


    @Override
    public void onSuccess(String json, int code) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        // Code 1 matches the request id passed in initData.
        if (code == 1) {
            mBean = JSONObject.parseObject(json, MainGoCommunityListBean.class);
            if (mBean.getCode().equals("0")) {
                // A first-page reply replaces earlier rows. For example, after refresh a reply of
                // 10 leaves exactly 10 in mList.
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
        // Undoes the load-more increment, so the same page is retried on the next pull.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting page makes the next success clear mList before adding the reply's rows.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        if (mBean != null) {
            if (mBean.getBody() != null) {
                // A full page of 10 suggests more rows exist. Fewer, say 6, means the end was
                // reached, and a toast tells the user.
                if (mBean.getBody().size() == 10) {
                    page++;
                    initData(false);
                } else {
                    page = 1;
                    ToastUtils.showToast(context, "没有更多数据了!");
                    binding.xRecycler.loadMoreComplete();
                }
            }
        } else {
            binding.xRecycler.loadMoreComplete();
        }
    }
}
