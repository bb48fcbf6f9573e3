/*
 * Lists the volunteer's followed entries as a paged, pull-to-refresh list. initData posts the
 * current page with request id 1, and onSuccess either clears the list on page 1 or appends to it,
 * then hands it to the adapter. onLoadMore advances page only when the last reply held a full page
 * of 10, and onFailure steps page back after a failed load-more. onRestart reloads from page 1, so
 * the list is rebuilt each time the activity returns to the foreground after being stopped.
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
import com.melvanix.comrade.databinding.ActivityVolunteerMyFollowBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.VolunteerMyFollowAdapter;
import com.melvanix.comrade.page.main.bean.VolunteerMyFollowBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 我的关注
 */
public class VolunteerMyFollowActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack {

    private ActivityVolunteerMyFollowBinding binding;

    private VolunteerMyFollowAdapter adapter;

    /**
     * Rows from all loaded pages, in order; the adapter receives this same list after each
     * successful reply.
     */
    private List<VolunteerMyFollowBean.BodyBean> mList = new ArrayList<>();

    /**
     * 1-based page number sent with each request; onLoadMore raises it and onFailure lowers it
     * again.
     */
    private int page = 1;

    /**
     * Last successful reply; while it is null, load-more only stops its spinner.
     */
    private VolunteerMyFollowBean bean;


    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, VolunteerMyFollowActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_volunteer_my_follow);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(VolunteerMyFollowActivity.this);
            }
        });
        setTitleName("我的关注");
    }

    @Override
    public void initView() {
        binding.xRecycler.setRefreshProgressStyle(ProgressStyle.BallClipRotate);
        binding.xRecycler.setLoadingMoreProgressStyle(ProgressStyle.BallClipRotate);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        binding.xRecycler.setAdapter(adapter = new VolunteerMyFollowAdapter(this));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resetting page before the fetch makes onSuccess clear the old rows instead of appending
        // a second copy of page 1.
        page = 1;
        initData(false);
    }

    @Override
    public void initData(boolean flag) {
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/volunteer/myAttentionList",
                new RequestParams(this).getVolunteerMyAttentionListParams(String.valueOf(page)),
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
            // Exactly 10 rows means the server may have more; fewer means the last page was
            // reached. For example, 4 rows shows the no-more toast.
            if (bean.getBody().size() == 10) {
                page++;
                initData(false);
            } else {
                ToastUtils.showToast(this, "没有更多数据了!");
                binding.xRecycler.loadMoreComplete();
            }
        } else {
            // No reply yet, so no request is sent and only the spinner is stopped.
            binding.xRecycler.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String response, int flag) {
        // Both spinners are stopped on every reply, because one callback serves both refresh and
        // load-more.
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        if (flag == 1) {
            bean = JSONObject.parseObject(response, VolunteerMyFollowBean.class);
            if (bean.getCode().equals("0")) {
                // Page 1 replaces the contents; later pages append.
                if (page == 1) mList.clear();
                mList.addAll(bean.getBody());
                adapter.setList(mList);
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        // Undoes onLoadMore's increment so a retry asks for the same page; page 1 stays at 1.
        if (page > 1) {
            page--;
        }
    }
}
