/*
 * Lists the current user's reports, fetched by page number. page starts at 1 and is sent with
 * every request. On success, mList is cleared when page is 1, the response body is added to it,
 * and the whole list is handed to the adapter. Pull-to-refresh and coming back to the screen
 * through onRestart both reset page to 1 and fetch again. Loading more is turned off and
 * onLoadMore is empty, so page never goes above 1 on this screen.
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
import com.melvanix.comrade.databinding.ActivityReportMyBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.ReportMyAdapter;
import com.melvanix.comrade.page.main.bean.ReportMyListBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class ReportMyActivity extends BaseActivity implements ResultCallBack, XRecyclerView.LoadingListener {

    private ActivityReportMyBinding binding;
    private ReportMyAdapter adapter;
    /**
     * Page number sent with each request, starting at 1; it is reset to 1 before every reload so
     * the success handler replaces the list instead of adding to it.
     */
    private int page = 1;
    /**
     * Rows collected across responses; the adapter is given this same list object each time.
     */
    private List<ReportMyListBean.BodyBean> mList = new ArrayList<>();
    /**
     * The most recently parsed response, kept as a field but only read inside onSuccess.
     */
    private ReportMyListBean beanList;

    /**
     * 启动此Activity的方法
     */
    public static void startActivity(Context mContext) {
        Intent mIntent = new Intent();
        mIntent.setClass(mContext, ReportMyActivity.class);
        mContext.startActivity(mIntent);
    }

    @Override
    public void intiLayout() {

        binding = (ActivityReportMyBinding) DataBindingUtil.setContentView(this, R.layout.activity_report_my);

        binding.setClick(this);

        back(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(ReportMyActivity.this);
            }
        });

        setTitleName("我的微述职");

    }

    @Override
    public void initView() {

        binding.recycler.setRefreshProgressStyle(2);
        // Loading more is off, so only pull-to-refresh and onRestart trigger requests.
        binding.recycler.setLoadingMoreEnabled(false);
        binding.recycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.recycler.setLoadingListener(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(adapter = new ReportMyAdapter(this));

    }

    @Override
    public void initData(boolean show) {
        // The show flag is passed straight through, and request id 1 sends the response into the
        // parsing branch of onSuccess.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/smallProject/mySmallProject",
                new RequestParams(this).getManagerReportListMyParams(page),
                this, show, 1);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // page is reset before fetching so the reload replaces the rows. If 5 rows were showing
        // and 5 come back, the list holds 5, not 10.
        page = 1;
        initData(false);
    }

    @Override
    public void onSuccess(String response, int id) {

        binding.recycler.refreshComplete();
        binding.recycler.loadMoreComplete();

        if (id == 1) {
            beanList = JSON.parseObject(response, ReportMyListBean.class);

            if (beanList.getCode().equals("0")) {

                // Clearing only on page 1 is what makes a reload replace the rows; a later page
                // would be added to the end.
                if (page == 1) {
                    mList.clear();
                }
                mList.addAll(beanList.getBody());
                adapter.setBean(mList);
            } else {
                // Only the server message is shown here, without the code.
                ToastUtils.showToast(this, beanList.getMsg());
            }
        }


    }

    @Override
    public void onFailure(Request request, IOException e, int id) {
        binding.recycler.refreshComplete();
        binding.recycler.loadMoreComplete();

    }

    @Override
    public void onRefresh() {
        // A refresh starts again from page 1, so the old rows are dropped when the response
        // arrives.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {

    }
}
