/*
 * Shows a paged snapshot list with pull-to-refresh and load-more. page, mList and bean are shared
 * between the steps. Requests send page; onSuccess clears mList on page 1, adds the new items and
 * redraws; onLoadMore uses the last response to decide whether to move to the next page. A failure
 * moves page back so a retry asks for the same page. A manager flag in the response shows an admin
 * entry, a help dialog appears once on the first visit, and onRestart reloads from page 1.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivitySnapshotBinding;
import com.melvanix.comrade.dialog.BottomOneButtonDialog;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.SnapshotAdapter;
import com.melvanix.comrade.page.main.bean.SnapshotBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.SharedPreferencesUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * SwipeRefreshLayout and XRecyclerView both expect a no-argument onRefresh, so the one method
 * below serves both listeners.
 */
public class SnapshotActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, ResultCallBack, XRecyclerView.LoadingListener {


    ActivitySnapshotBinding binding;

    private SnapshotAdapter adapter;
    private int page = 1;
    /**
     * Items collected across pages; the adapter is given this same list each time.
     */
    private List<SnapshotBean.BodyBean.ItemsBean> mList = new ArrayList<>();
    /**
     * The last parsed response. It is null until the first success, and onLoadMore checks it to
     * decide whether another page exists.
     */
    private SnapshotBean bean;

    /**
     * 启动此Activity的方法
     */
    public static void startActivity(Context mContext) {
        Intent mIntent = new Intent();
        mIntent.setClass(mContext, SnapshotActivity.class);
        mContext.startActivity(mIntent);
    }

    @Override
    public void intiLayout() {

        binding = (ActivitySnapshotBinding) DataBindingUtil.setContentView(this, R.layout.activity_snapshot);


        // This layout has its own title and back views, so they are set through the binding
        // instead of setTitleName and back.
        binding.tvTitleName.setText("随手拍");

        binding.llBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(SnapshotActivity.this);
            }
        });


        binding.submitLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到发布页
                SnapshotPublishActivity.startActivity(SnapshotActivity.this);
            }
        });
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(adapter = new SnapshotAdapter(this));

        binding.recycler.setRefreshProgressStyle(2);
        // Unlike the report screens, loading more is left on here, so onLoadMore drives the
        // paging.
        binding.recycler.setLoadingMoreProgressStyle(2);
        binding.recycler.setArrowImageView(R.mipmap.pull_down_arrow);

        binding.recycler.setLoadingListener(this);

        // 首次进入时显示说明对话框
        if (!SharedPreferencesUtils.getBoolean(this, "FIRST")) {

            SharedPreferencesUtils.putBoolean(this, "FIRST", true);
            setDialog();
        }

    }

    private void setDialog() {

        BottomOneButtonDialog dialog = new BottomOneButtonDialog(this, R.style.dialog,
                "随手拍主要针对党群服务中心、社区等公共窗口不规范的行为进行曝光、监督。所有曝光均为匿名。",
                "我知道了");


        // The help dialog cannot be dismissed by tapping outside it.
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
    }

    @Override
    public void initData(boolean show) {
        // page is sent as a String, and request id 1 is the only id onSuccess parses.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/snapshot/snapshotList",
                new RequestParams(this).getSnapshotListParams(String.valueOf(page)),
                this, show, 1);
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Reloading from page 1 when the user comes back, for example from the publish screen,
        // replaces the list instead of adding to it.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {

        // 上一页满 10 条时才请求下一页
        if (bean != null && bean.getBody() != null) {
            // Ten items is treated as a full page. If the last response had 10 items, page goes up
            // and the next page is requested; with 7 the spinner simply stops. A final page of
            // exactly 10 costs one more request, which comes back shorter.
            if (bean.getBody().getItems().size() == 10) {
                page++;
                initData(false);
            } else {
                binding.recycler.loadMoreComplete();
            }
        } else {
            binding.recycler.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String response, int id) {
        binding.recycler.refreshComplete();
        binding.recycler.loadMoreComplete();

        if (id == 1) {
            // bean is replaced even when the code is not "0", so onLoadMore always judges by the
            // latest response.
            bean = JSONObject.parseObject(response, SnapshotBean.class);
            if (bean.getCode().equals("0")) {

                // Clearing only on page 1 lets a refresh replace the rows while later pages are
                // added to the end.
                if (page == 1) {
                    mList.clear();
                }

                mList.addAll(bean.getBody().getItems());

                adapter.setList(mList);

                // The listener is set again on every successful response. Any value other than "1"
                // hides the admin entry.
                if (bean.getBody().getManager().equals("1")) {
                    binding.managerLl.setVisibility(View.VISIBLE);
                    binding.managerLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SnapshotAdminActivity.startActivity(SnapshotActivity.this);
                        }
                    });
                } else {
                    binding.managerLl.setVisibility(View.GONE);
                }
            }
        }


    }


    @Override
    public void onFailure(Request request, IOException e, int id) {
        // This undoes the page increment from onLoadMore, so the next load-more asks for the same
        // page again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        binding.recycler.refreshComplete();
        binding.recycler.loadMoreComplete();
        // Unlike the report screens, a failure here also shows a toast.
        Toast.makeText(this, "网络请求失败", Toast.LENGTH_SHORT).show();
    }
}
