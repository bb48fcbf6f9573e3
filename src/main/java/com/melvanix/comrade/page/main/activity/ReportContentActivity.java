/*
 * Shows the contents of one report, identified by the sppId passed in at launch. The layout step
 * reads that id, and the view step sets up a pull-to-refresh list with loading more turned off.
 * Each data request posts the id and gives the parsed body to the adapter, and a refresh just
 * sends the same request again. Every response, tagged with request id 1, stops the refresh
 * spinner before anything else happens, whether it succeeds or fails.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityReportContentBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.ReportContentAdapter;
import com.melvanix.comrade.page.main.bean.ReportListContentBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;

import okhttp3.Request;

/**
 * 小项目 查看述职
 */

public class ReportContentActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack {


    private ReportContentAdapter adapter;
    private ActivityReportContentBinding binding;
    /**
     * Report id taken from the launching intent; it is sent unchanged in every request and is null
     * if the activity was started without the extra.
     */
    private String sppId;

    /**
     * 启动此Activity的方法
     */
    public static void startActivity(Context mContext, String sppId) {
        Intent mIntent = new Intent();
        // The key "sppId" must match the one read back in intiLayout, or the detail request goes
        // out without an id.
        mIntent.putExtra("sppId", sppId);
        mIntent.setClass(mContext, ReportContentActivity.class);
        mContext.startActivity(mIntent);
    }

    @Override
    public void intiLayout() {
        binding = (ActivityReportContentBinding) DataBindingUtil.setContentView(this, R.layout.activity_report_content);

        binding.setClick(this);

        back(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes this screen through AppManager's killActivity.
                AppManager.getInstance().killActivity(ReportContentActivity.this);
            }
        });

        setTitleName("查看述职");

        // initData builds its parameters from this field, so it has to be read before any request
        // is made.
        sppId = getIntent().getStringExtra("sppId");
    }

    @Override
    public void initView() {

        binding.recycler.setRefreshProgressStyle(2);
        // Loading more is turned off because the whole detail comes in one response, which is why
        // onLoadMore is empty.
        binding.recycler.setLoadingMoreEnabled(false);
        binding.recycler.setArrowImageView(R.mipmap.pull_down_arrow);

        binding.recycler.setLoadingListener(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(adapter = new ReportContentAdapter(this));


    }

    @Override
    public void initData(boolean show) {
        // Request id 1 is the value onSuccess checks for; show is always false here, whatever the
        // caller passes.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/smallProject/smallProjectDetail",
                new RequestParams(this).getManagerReportListContentParams(sppId),
                this, false, 1);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh sends the same detail request again, because there is no page state to
        // reset.
        initData(false);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onSuccess(String response, int id) {

        // Both completion calls run before parsing, so the spinner stops even when the code is not
        // "0" or the id does not match.
        binding.recycler.loadMoreComplete();
        binding.recycler.refreshComplete();

        if (id == 1) {

            ReportListContentBean bean = JSON.parseObject(response, ReportListContentBean.class);

            // "0" is the success code. Any other code shows a toast that joins the code and the
            // message, so code "1" with msg "x" shows "1x".
            if (bean.getCode().equals("0")) {

                adapter.setBean(bean.getBody());

            } else {
                ToastUtils.showToast(this, bean.getCode() + bean.getMsg());
            }

        }


    }

    @Override
    public void onFailure(Request request, IOException e, int id) {

        // A failure only stops the spinners, and the adapter keeps whatever it showed before.
        binding.recycler.loadMoreComplete();
        binding.recycler.refreshComplete();
    }
}
