/*
 * Shows the user's exam records in a pull-to-refresh, load-more list, fetched page by page.
 * initData posts a request for the current page number. onSuccess (flag 1) parses the reply,
 * clears mList when page is 1 and otherwise appends, then hands the whole list to the adapter.
 * onRefresh resets page to 1. onLoadMore only advances the page after a full page of ten rows.
 * onFailure rolls the page back so the same page is asked for again.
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
import com.melvanix.comrade.databinding.ActivityOnlineExamRecordBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.OnlineExamRecordAdapter;
import com.melvanix.comrade.page.main.bean.OnlineExamRecordBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 我的考试记录页面
 */

public class OnlineExamRecordActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack {

    private ActivityOnlineExamRecordBinding binding;
    /**
     * Rows gathered across all loaded pages; only a successful page-1 response clears them.
     */
    private List<OnlineExamRecordBean.BodyBean> mList = new ArrayList<>();
    /**
     * Page number sent with each request, starting at 1; onLoadMore raises it before requesting
     * and onFailure lowers it again.
     */
    private int page = 1;
    /**
     * Last parsed response; onLoadMore reads its body size to decide whether another page may
     * exist.
     */
    private OnlineExamRecordBean bean;
    private OnlineExamRecordAdapter adapter;

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, OnlineExamRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_exam_record);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(OnlineExamRecordActivity.this);
            }
        });
        setTitleName("我的考试记录");
    }

    @Override
    public void initView() {
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new OnlineExamRecordAdapter(this);
        binding.xRecycler.setAdapter(adapter);
    }

    @Override
    public void initData(boolean flag) {
        // The trailing 1 matches the case in onSuccess that parses this response.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/onlineTest/myTestList", new RequestParams(this)
                .getOnlineExamMyTestListParams(String.valueOf(page)), this, flag, 1);
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        if (bean != null && bean.getBody() != null) {
            // A full page of 10 rows means more may follow, e.g. 10 rows on page 2 requests page
            // 3; a shorter page, say 7 rows, is treated as the end and only stops the footer
            // spinner.
            if (bean.getBody().size() == 10) {
                page++;
                initData(false);
            } else {
                binding.xRecycler.loadMoreComplete();
            }
        } else {
            binding.xRecycler.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String response, int flag) {
        // Both indicators are stopped whichever gesture started the request, since the callback
        // doesn't know which one it was.
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        switch (flag) {
            case 1:
                bean = JSONObject.parseObject(response, OnlineExamRecordBean.class);
                if (bean.getCode().equals("0")) {
                    // Page 1 means a first load or a refresh, so old rows are dropped; later pages
                    // append.
                    if (page == 1) {
                        mList.clear();
                    }
                    if (bean.getBody() != null) {
                        mList.addAll(bean.getBody());
                    }
                    adapter.setList(mList);
                } else {
                    ToastUtils.showToast(this, bean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        // Undoes the increment made in onLoadMore so the next pull retries the same page; page
        // never drops below 1.
        if (page > 1) {
            page--;
        }
    }
}
