/*
 * Shows a volunteer's credit hours for a chosen year as a paged, pull-to-refresh list, along with
 * that year's total and the overall total. Every fetch goes through initData, which posts the
 * current page and mYear and sends the reply to onSuccess or onFailure with request id 1. A
 * refresh or a new year resets page to 1, so onSuccess replaces the list; onLoadMore advances
 * page, so onSuccess appends. onFailure steps page back so a failed load-more can be retried, and
 * the last parsed bean is kept so onLoadMore can tell whether another page may exist.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityVolunteerMyDurationBinding;
import com.melvanix.comrade.dialog.YearSelectDialog;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.VolunteerMyDurationAdapter;
import com.melvanix.comrade.page.main.bean.VolunteerMyDurationBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.DateUtil;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Request;

/**
 * 信用时数
 */
public class VolunteerMyDurationActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack {

    private ActivityVolunteerMyDurationBinding binding;

    private VolunteerMyDurationAdapter adapter;

    /**
     * Rows from every loaded page, in order; it is handed to the adapter after each successful
     * fetch and cleared only when page 1 arrives.
     */
    private List<VolunteerMyDurationBean.BodyBean.DurationListBean> tList = new ArrayList<>();

    /**
     * 1-based page number sent with each request; it is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int page = 1;

    /**
     * Last successful reply, or null before the first one; onLoadMore reads its list size to
     * decide whether to ask for another page.
     */
    private VolunteerMyDurationBean bean;

    private YearSelectDialog yearSelectDialog;

    /**
     * Year sent with every request, as a string; it starts as the current year and is replaced by
     * the dialog's choice.
     */
    private String mYear;

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, VolunteerMyDurationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_volunteer_my_duration);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(VolunteerMyDurationActivity.this);
            }
        });
        setTitleName("信用时数");
    }

    @Override
    public void initView() {
        binding.xRecycler.setRefreshProgressStyle(ProgressStyle.BallClipRotate);
        binding.xRecycler.setLoadingMoreProgressStyle(ProgressStyle.BallClipRotate);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        // The adapter is assigned inside this expression so onSuccess can push rows to it later.
        binding.xRecycler.setAdapter(adapter = new VolunteerMyDurationAdapter(this));

        binding.llYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getYearDialog();
            }
        });

        // The default comes from the current time, so the first request asks for this year's
        // records.
        mYear = String.valueOf(DateUtil.getYear(new Date(System.currentTimeMillis())));
    }

    private void getYearDialog() {
        // A new dialog is built on each tap; its callback switches the year, resets to page 1 and
        // reloads, so the list holds only the chosen year.
        yearSelectDialog = new YearSelectDialog(this, R.style.dialog, new YearSelectDialog.selectTimeListener() {
            @Override
            public void onTimeCallBack(String year) {
                mYear = year;
                binding.tvTime.setText(year);
                page = 1;
                initData(false);
            }
        });
        yearSelectDialog.show();
        yearSelectDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void initData(boolean flag) {
        // Request id 1 is what onSuccess matches to parse the reply as a duration result; flag is
        // passed to OkHttpUtils unchanged.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/volunteer/myDurationInfo",
                new RequestParams(this).getVolunteerMyDurationInfoParams(String.valueOf(page), mYear),
                this, flag, 1);
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        if (bean != null && bean.getBody() != null) {
            // A full page of 10 rows is taken to mean more may exist. For example, 10 rows on page
            // 2 requests page 3, while 7 rows stops with a toast.
            if (bean.getBody().getDurationList().size() == 10) {
                page++;
                initData(false);
            } else {
                ToastUtils.showToast(this, "没有更多数据了!");
                // The spinner is stopped by hand because no request goes out, so onSuccess will
                // not run.
                binding.xRecycler.loadMoreComplete();
            }
        } else {
            binding.xRecycler.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String response, int flag) {
        // Both spinners are stopped on every reply, since the same callback serves both refresh
        // and load-more.
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        if (flag == 1) {
            bean = JSONObject.parseObject(response, VolunteerMyDurationBean.class);
            if (bean.getCode().equals("0")) {
                // Only an empty first page shows the empty-state view; an empty later page falls
                // through and appends nothing.
                if (bean.getBody().getDurationList().size() == 0 && page == 1) {
                    binding.moreLl.setVisibility(View.VISIBLE);
                    binding.xRecycler.setVisibility(View.GONE);
                } else {
                    binding.moreLl.setVisibility(View.GONE);
                    binding.xRecycler.setVisibility(View.VISIBLE);
                    // Page 1 means a refresh or a new year, so old rows are dropped rather than
                    // kept.
                    if (page == 1) tList.clear();
                    tList.addAll(bean.getBody().getDurationList());
                    adapter.setList(tList);
                }
                // Both totals are refreshed from every successful reply, including an empty one.
                binding.tvYearTime.setText(String.valueOf(bean.getBody().getYearDuration()));
                binding.tvAllTime.setText(String.valueOf(bean.getBody().getTotalDuration()));
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        // Undoes onLoadMore's increment so the next load-more asks for the same page again; page
        // never drops below 1.
        if (page > 1) {
            page--;
        }
    }

}
