/*
 * Shows a paged list of help topics with pull-to-refresh and load-more. page holds the page to
 * request; initData posts it, and onSuccess clears the list on page 1 before appending the body,
 * so a refresh replaces the list and load-more extends it. onLoadMore requests another page only
 * when the last response held exactly 10 entries. onFailure steps page back so a failed load-more
 * can be retried. Tapping an item opens MyHelpContentActivity with that item's hpId.
 */
package com.melvanix.comrade.page.draw;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityMyHelpBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.draw.adapter.MyHelpAdapter;
import com.melvanix.comrade.page.draw.bean.MyHelpBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class MyHelpActivity extends BaseActivity implements ResultCallBack,
        XRecyclerView.LoadingListener {
    private ActivityMyHelpBinding binding;

    private MyHelpAdapter adapter;

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MyHelpActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_help);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes by class through AppManager, unlike the other screens, which pass the
                // instance.
                AppManager.getInstance().killActivity(MyHelpActivity.class);
            }
        });
        setTitleName("应用帮助");
    }

    @Override
    public void initView() {
        // Sets the loading and refresh indicator styles and the pull arrow image.
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);

        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.xRecycler.setAdapter(adapter = new MyHelpAdapter(this));
        adapter.setOnItemClick(new MyHelpAdapter.onItemClickListener() {
            @Override
            public void itemClick(String hpId) {
                MyHelpContentActivity.startActivity(MyHelpActivity.this, hpId);
            }
        });


    }

    /**
     * 1-based page number; onRefresh resets it and onLoadMore advances it.
     */
    private int page = 1;
    /**
     * Holds the entries of every loaded page; the adapter always receives the whole list.
     */
    private List<MyHelpBean.BodyBean> list = new ArrayList<>();

    @Override
    public void initData(boolean isShowDiaLog) {
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/help/helpList", new RequestParams(this).getMyHelpParams(String.valueOf(page)), this, true, 1);
    }

    /**
     * Last parsed response; it is null until the first success, and onLoadMore checks for that.
     */
    private MyHelpBean mBean;

    @Override
    public void onSuccess(String responseBody, int flag) {
        // Both indicators are stopped, since either a refresh or a load-more may have made this
        // request.
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
        if (flag == 1) {
            mBean = JSONObject.parseObject(responseBody, MyHelpBean.class);
            if (mBean.getCode().equals("0")) {
                if (page == 1) {
                    list.clear();
                }
                list.addAll(mBean.getBody());
                adapter.setList(list);
            } else {
                ToastUtils.showToast(this, mBean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
        // Example: a failed request for page 3 sets page back to 2, so the next load-more asks for
        // page 3 again. Page 1 is never decremented.
        if (flag == 1 && page > 1) {
            page = page - 1;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        if (mBean != null) {
            // A response with fewer than 10 entries, for example 7, is treated as the last page,
            // so only the indicator is stopped and no request is sent.
            if (mBean.getBody().size() == 10) {
                page = page + 1;
                initData(false);
            } else {
                binding.xRecycler.loadMoreComplete();
            }
        } else {
            binding.xRecycler.loadMoreComplete();
        }
    }
}
