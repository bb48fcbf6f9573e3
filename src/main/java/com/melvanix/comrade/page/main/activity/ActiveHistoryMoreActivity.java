/*
 * Shows one category of history activities, chosen by the moreType string in the intent, with no
 * search text. Pull-to-refresh resets page to 1, and load-more advances it only after a 10-row
 * page. Both call initData, which sends the empty key, moreType as the type, and the page. Replies
 * return through onSuccess with request code 1, which replaces mList on page 1 and appends to it
 * otherwise. Tapping a row opens ActiveHistoryDetailActivity.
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
import com.melvanix.comrade.databinding.ActivityActiveJoinHistoryMoreListBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.ActiveJoinHistoryListAdapter;
import com.melvanix.comrade.page.main.bean.ActiveJoinHistoryListBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 历史查看更多
 */
public class ActiveHistoryMoreActivity extends BaseActivity
        implements XRecyclerView.LoadingListener, ResultCallBack {
    private ActivityActiveJoinHistoryMoreListBinding binding;
    private int page = 1;
    private List<ActiveJoinHistoryListBean.BodyBean> mList = new ArrayList<>();
    private ActiveJoinHistoryListBean bean;
    private ActiveJoinHistoryListAdapter adapter;
    /**
     * Read from the "moreType" extra. It must be present, because intiLayout calls equals on it
     * and would throw on null.
     */
    private String moreType;

    public static void startActivity(Context context, String moreType) {
        Intent intent = new Intent();
        intent.putExtra("moreType", moreType);
        intent.setClass(context, ActiveHistoryMoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_active_join_history_more_list);
        binding.setClick(this);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(ActiveHistoryMoreActivity.this);
            }
        });

        // Each of "0", "1" and "2" sets the same title, and any other value sets none.
        moreType = getIntent().getStringExtra("moreType");

        if (moreType.equals("0")) {
            setTitleName("查看历史活动");
        } else if (moreType.equals("1")) {
            setTitleName("查看历史活动");
        } else if (moreType.equals("2")) {
            setTitleName("查看历史活动");
        }
    }

    @Override
    public void initView() {
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(
                new LinearLayoutManager(
                        this,
                        LinearLayoutManager.VERTICAL,
                        false));
        binding.xRecycler.setAdapter(adapter = new ActiveJoinHistoryListAdapter(this));

        adapter.setItemListener(new ActiveJoinHistoryListAdapter.itemCallBack() {
            @Override
            public void callBackListener(String activityId) {
                //跳转
                ActiveHistoryDetailActivity.startActivity(ActiveHistoryMoreActivity.this, activityId);
            }
        });
    }

    @Override
    public void initData(boolean isShow) {
        // Opened with "2" on page 1, this sends key "", type "2" and page "1".
        OkHttpUtils.postJsonAsync(
                this,
                "http://server.example:8016/comrade/organizeActivity/organizeActivityHistory",
                new RequestParams(this).getActiveJoinHistoryListParams("", moreType, String.valueOf(page)),
                this,
                true,
                1
        );
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        if (bean != null && bean.getBody() != null) {
            // Exactly 10 rows counts as a full page. Fewer show the no-more toast and stop the
            // spinner without a request.
            if (bean.getBody().size() == 10) {
                page++;
                initData(false);
            } else {
                ToastUtils.showToast(this, "没有更多了");
                binding.xRecycler.loadMoreComplete();
            }
        } else {
            binding.xRecycler.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String result, int whichHttp) {
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
        if (whichHttp == 1) {
            bean = JSONObject.parseObject(result, ActiveJoinHistoryListBean.class);
            // Only code "0" updates the rows. A page-1 reply clears them first, so a refresh
            // replaces the list.
            if (bean.getCode().equals("0")) {
                if (page == 1) {
                    mList.clear();
                }
                mList.addAll(bean.getBody());
                adapter.setBean(mList);
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int whichHttp) {
        // Page is lowered here without checking the request code, since initData only ever uses
        // code 1. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
    }
}
