/*
 * Lists organization activities the user can sign up for, in pages of ten, in a pull-to-refresh
 * XRecyclerView. initData posts key and page with request tag 1. onSuccess replaces the list for
 * page 1 and appends later pages, while onFailure undoes a page increment. The search field only
 * stores its trimmed text in key; tapping cancelInputLl, which shows only while there is text,
 * reloads page 1 with that key.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityActiveJoinListBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.ActiveJoinListAdapter;
import com.melvanix.comrade.page.main.bean.ActiveJoinListBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 正在参与：可报名的组织活动，可按关键字搜索，点击进入活动详情
 */
public class ActiveJoinListActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack {

    private ActivityActiveJoinListBinding binding;
    private ActiveJoinListAdapter adapter;
    private ActiveJoinListBean bean;
    /**
     * Holds every loaded page; adapter.setBean is given this same list each time.
     */
    private List<ActiveJoinListBean.BodyBean> mList = new ArrayList<>();
    private int page = 1;
    /**
     * Updated on every text change but sent only when a request is made.
     */
    private String key = "";

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ActiveJoinListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_active_join_list);
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(ActiveJoinListActivity.this);
            }
        });
        binding.tvTitleName.setText("正在参与");
        binding.tvRight.setText("我的记录");
        binding.llRight.setOnClickListener(v -> ActiveJoinMyListActivity.startActivity(this, ""));
    }

    @Override
    public void initView() {
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.xRecycler.setAdapter(adapter = new ActiveJoinListAdapter(this));
        binding.searchEdit.addTextChangedListener(watcher);
        binding.cancelInputLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                // key was already set by the watcher, so this sends the current trimmed field
                // text.
                initData(true);
            }
        });
        adapter.setItemListener(new ActiveJoinListAdapter.itemCallBack() {
            @Override
            public void callBackListener(String activityId, String title) {
                ActiveJoinListDetailActivity.startActivity(ActiveJoinListActivity.this, activityId);
            }
        });
    }

    @Override
    public void initData(boolean isShow) {
        // Tag 1 lets onSuccess and onFailure recognise this request.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/organizeActivity/applyActivityIndex",
                new RequestParams(this).getActiveJoinListParams(key, String.valueOf(page), "0"), this, isShow, 1);
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Trimmed text decides the button's visibility, so spaces alone count as empty.
            key = editable.toString().trim();
            if (key.equals("")) {
                binding.cancelInputLl.setVisibility(View.GONE);
            } else {
                binding.cancelInputLl.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onRefresh() {
        page = 1;
        // Clearing the field first runs the watcher, which empties key and hides cancelInputLl
        // before the request, so a refresh always loads the unfiltered list.
        binding.searchEdit.setText("");
        initData(false);
    }

    /**
     * 从详情返回时刷新报名状态
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        page = 1;
        // Reloads only page 1 with the current key, dropping any further pages that were loaded.
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Only a full page of 10 leads to another request. With 23 items, page 3 returns 3 and the
        // next pull shows the toast; with exactly 20, one extra empty page is fetched first.
        if (bean != null && bean.getBody() != null && bean.getBody().size() == 10) {
            page++;
            initData(false);
        } else {
            ToastUtils.showToast(this, "没有更多了");
            binding.xRecycler.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String result, int whichHttp) {
        // Both indicators stop whichever gesture started the request.
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
        if (whichHttp == 1) {
            bean = JSONObject.parseObject(result, ActiveJoinListBean.class);
            if (bean.getCode().equals("0")) {
                // Page 1 replaces the list and later pages append, so a refresh cannot duplicate
                // rows.
                if (page == 1) {
                    mList.clear();
                }
                mList.addAll(bean.getBody());
                adapter.setBean(mList);
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int whichHttp) {
        if (whichHttp == 1 && page > 1) {
            // Undoes onLoadMore's increment, so if the page 3 request fails, page stays at 2 and
            // the next load-more asks for 3 again.
            page--;
        }
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
    }
}
