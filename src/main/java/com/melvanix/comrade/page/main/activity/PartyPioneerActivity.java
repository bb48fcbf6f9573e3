/*
 * Shows a paged list of pioneer items in an XRecyclerView, loaded from the server one page number
 * at a time. Pull-to-refresh resets the page to 1; load-more advances it only when the last
 * response held exactly 10 items. Both paths call initData, and the reply comes back through
 * onSuccess or onFailure with flag 1. Page 1 replaces the accumulated list and later pages append
 * to it, after which the adapter receives the body, its star value and the whole list.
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
import com.melvanix.comrade.databinding.ActivityPartyPioneerBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.PartyPioneerAdapter;
import com.melvanix.comrade.page.main.bean.PartyPioneerBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 党员先锋--首页
 */

public class PartyPioneerActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack {
    private ActivityPartyPioneerBinding binding;
    private PartyPioneerAdapter adapter;

    /**
     * Page number sent with each request: it starts at 1, onRefresh resets it, onLoadMore raises
     * it and onFailure rolls it back.
     */
    private int page = 1;
    /**
     * Body of the latest successful response, which stays null until the first success; onLoadMore
     * reads its item count to decide whether another page exists.
     */
    private PartyPioneerBean.BodyBean mBean;
    /**
     * Items from every page loaded so far, handed whole to the adapter on each success.
     */
    private List<PartyPioneerBean.BodyBean.ItemsBean> mItemList = new ArrayList<>();

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PartyPioneerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_party_pioneer);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(PartyPioneerActivity.this);
            }
        });
        setTitleName("党员先锋");
    }

    @Override
    public void initView() {
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);

        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.xRecycler.setAdapter(adapter = new PartyPioneerAdapter(this));
    }

    @Override
    public void initData(boolean isLoading) {
        // The page goes out as a string, and the result returns to this activity's callbacks
        // tagged with flag 1.
        OkHttpUtils.postJsonAsync(this,
                "http://server.example:8016/comrade/pioneer/pioneerIndex",
                new RequestParams(this).getPartyPioneerListParams(String.valueOf(page)),
                this, false, 1);
    }

    // 刷新
    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        if (mBean != null) {
            // A full page of 10 is taken to mean more may follow; for example, 7 items on page 2
            // shows the toast and sends no request.
            if (mBean.getItems().size() == 10) {
                page += 1;
                initData(false);
            } else {
                ToastUtils.showToast(this, "没有更多数据了!");
                // Stops the footer spinner, because no request will go out to end it.
                binding.xRecycler.loadMoreComplete();
            }
        } else {
            binding.xRecycler.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String response, int flag) {
        // Both spinners are stopped because this single callback serves refresh and load-more
        // alike.
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();

        if (flag == 1) {
            PartyPioneerBean bean = JSONObject.parseObject(response, PartyPioneerBean.class);

            if (bean.getCode().equals("0")) {
                mBean = bean.getBody();
                // Page 1 covers the first load and refresh, so old items are dropped rather than
                // duplicated.
                if (page == 1) {
                    mItemList.clear();
                }
                mItemList.addAll(mBean.getItems());
                adapter.setBean(mBean, mBean.getStar(), mItemList);
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        // Undoes the increment from onLoadMore so the next attempt asks for the same page; if page
        // 3 fails it drops back to 2, and the next load-more requests 3 again.
        if (flag == 1 && page > 1) {
            page -= 1;
        }
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
    }
}
