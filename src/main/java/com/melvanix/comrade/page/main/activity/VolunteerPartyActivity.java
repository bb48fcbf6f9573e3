/*
 * Lists the volunteers signed up for one entry, identified by the vsId passed in the launching
 * intent, as a paged, pull-to-refresh list. initData posts vsId and the current page with request
 * id 1. onSuccess replaces the list on page 1 or appends later pages, and shows the server message
 * when the code is not "0". onLoadMore requests the next page only when the last reply held
 * exactly 10 rows, and onFailure steps page back so a failed load-more can be retried.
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
import com.melvanix.comrade.databinding.ActivityVolunteerPartyBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.VolunteerPartyAdapter;
import com.melvanix.comrade.page.main.bean.VolunteerPartyBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 已报名志愿者
 */
public class VolunteerPartyActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack {

    private ActivityVolunteerPartyBinding binding;

    private VolunteerPartyAdapter adapter;

    private Context context;

    /**
     * Read from the intent extra and sent with every request; it is null if the launcher supplied
     * no such extra.
     */
    private String vsId;

    private List<VolunteerPartyBean.BodyBean> mList = new ArrayList<>();

    private int page = 1;

    /**
     * Last successful reply; onLoadMore reads its body size to decide whether another page exists.
     */
    private VolunteerPartyBean mBean;


    public static void startActivity(Context context, String vsId) {
        Intent intent = new Intent();
        // Stored under "vsId", the same key intiLayout reads back.
        intent.putExtra("vsId", vsId);
        intent.setClass(context, VolunteerPartyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_volunteer_party);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(VolunteerPartyActivity.this);
            }
        });

        // Kept in a field because initData sends it with every page request, not just the first.
        vsId = getIntent().getStringExtra("vsId");
        setTitleName("已报名志愿者");
    }

    @Override
    public void initView() {
        binding.xRecycler.setRefreshProgressStyle(ProgressStyle.BallClipRotate);
        binding.xRecycler.setLoadingMoreProgressStyle(ProgressStyle.BallClipRotate);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        binding.xRecycler.setAdapter(adapter = new VolunteerPartyAdapter(this));
    }

    @Override
    public void initData(boolean flag) {
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/volunteer/volunteerServerPersonList",
                new RequestParams(this).getVolunteerApplyListParams(vsId, String.valueOf(page)),
                this, flag, 1);
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        if (mBean != null && mBean.getBody() != null) {
            // Ten rows means another page may exist. For example, page 1 with 10 rows leads to
            // page 2, while 6 rows ends with the no-more toast.
            if (mBean.getBody().size() == 10) {
                page++;
                initData(false);
            } else {
                ToastUtils.showToast(this, "没有更多数据了!");
                binding.xRecycler.loadMoreComplete();
            }
        } else {
            // No reply yet, so no request is made and only the spinner is stopped.
            binding.xRecycler.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String response, int flag) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        if (flag == 1) {
            mBean = JSONObject.parseObject(response, VolunteerPartyBean.class);
            if (mBean.getCode().equals("0")) {
                // Page 1 comes from the first load or a refresh, so earlier rows are discarded.
                if (page == 1) mList.clear();
                mList.addAll(mBean.getBody());
                adapter.setList(mList);
            } else {
                ToastUtils.showToast(this, mBean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        // Undoes onLoadMore's increment so the same page is requested again; page 1 is never
        // lowered.
        if (page > 1) {
            page--;
        }
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
    }
}
