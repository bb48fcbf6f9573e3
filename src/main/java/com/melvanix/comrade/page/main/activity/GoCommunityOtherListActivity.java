/*
 * Shows another member's records from one community activity as a paged pull-to-refresh list, and
 * can swap that list for a second list showing one record's content on the same screen.
 * startActivity puts communistId and caId into the intent, intiLayout reads them back, and
 * initData sends them with the current page number. Both onSuccess and onFailure stop the list's
 * refresh and load-more spinners. Which of the two lists is visible is the only view state:
 * showContent switches to the detail list, and onBackPressed switches back before it ever closes
 * the activity.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityGoCommunityOtherListBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.GoCommunityOtherListAdapter;
import com.melvanix.comrade.page.main.adapter.GoCommunityOtherListContentAdapter;
import com.melvanix.comrade.page.main.bean.MainGoCommunityOtherRecordBean;
import com.melvanix.comrade.ppWindows.ContentShowLogImgPopup;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 其他党员在某次社区活动中的记录；点开一条在本页显示其内容，返回回到列表
 */
public class GoCommunityOtherListActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack {

    private ActivityGoCommunityOtherListBinding binding;
    private GoCommunityOtherListAdapter adapter;
    /**
     * Last parsed response; onLoadMore reads its item count to decide whether another page can
     * exist.
     */
    private MainGoCommunityOtherRecordBean bean;
    /**
     * Items gathered across pages; cleared only when a page-1 response arrives, so a refresh
     * replaces the list and a load more appends to it.
     */
    private List<MainGoCommunityOtherRecordBean.BodyBean.ItemsBean> mList = new ArrayList<>();
    private String communistId;
    private String caId;
    /**
     * One-based page sent with each request; raised before a load-more request and lowered again
     * if that request fails.
     */
    private int page = 1;

    public static void startActivity(Context context, String communistId, String caId) {
        Intent intent = new Intent();
        intent.putExtra("communistId", communistId);
        intent.putExtra("caId", caId);
        intent.setClass(context, GoCommunityOtherListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_go_community_other_list);
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setTitleName("TA的记录");
        // Read here because initData runs later and needs both ids for its request.
        communistId = getIntent().getStringExtra("communistId");
        caId = getIntent().getStringExtra("caId");
    }

    @Override
    public void initView() {
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is assigned inline so that setListener below can reach it.
        binding.xRecycler.setAdapter(adapter = new GoCommunityOtherListAdapter(this));
        // This list gets its adapter only in showContent, and each tapped record builds a fresh
        // one.
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter.setListener(new GoCommunityOtherListAdapter.selectClickListener() {
            @Override
            public void itemCallBack(MainGoCommunityOtherRecordBean.BodyBean.ItemsBean itemsBean) {
                showContent(itemsBean);
            }
        });
    }

    /**
     * 显示一条记录的内容，图片可点开大图
     */
    private void showContent(MainGoCommunityOtherRecordBean.BodyBean.ItemsBean itemsBean) {
        GoCommunityOtherListContentAdapter contentAdapter = new GoCommunityOtherListContentAdapter(this, itemsBean);
        contentAdapter.setListener(new GoCommunityOtherListContentAdapter.selectClickListener() {
            @Override
            public void popupBack(String s) {
                showImg(s);
            }
        });
        binding.recycler.setAdapter(contentAdapter);
        // Swapping visibility is the whole navigation: onBackPressed tests the detail list's
        // visibility to know whether a record is open.
        binding.xRecycler.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // A visible detail list means a record is open, so back returns to the paged list instead
        // of closing the screen.
        if (binding.recycler.getVisibility() == View.VISIBLE) {
            binding.recycler.setVisibility(View.GONE);
            binding.xRecycler.setVisibility(View.VISIBLE);
        } else {
            AppManager.getInstance().killActivity(this);
        }
    }

    private void showImg(String url) {
        ContentShowLogImgPopup popup = new ContentShowLogImgPopup(this, url);
        // The popup is centered over the detail list; the window is dimmed to 0.3 and the dismiss
        // listener restores it to 1.
        popup.showAtLocation(binding.recycler, Gravity.CENTER, 0, 0);
        setAlpha(0.3f);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setAlpha(1f);
            }
        });
    }

    /**
     * Changing alpha on the window attributes dims the whole activity window, not a single view.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    @Override
    public void initData(boolean isShow) {
        // Request code 1 is the value onSuccess checks before parsing.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/community/otherAppRecord",
                new RequestParams(this).getMainCommunityOtherAppRecordParams(communistId, caId, String.valueOf(page)),
                this, isShow, 1);
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // A full page is taken to be 10 items. For example, 10 items came back for page 2, so page
        // 3 is requested; if only 7 came back, no request is sent and the spinner is stopped here,
        // because no callback would stop it.
        if (bean != null && bean.getBody() != null && bean.getBody().getItems() != null
                && bean.getBody().getItems().size() == 10) {
            page++;
            initData(false);
        } else {
            ToastUtils.showToast(this, "没有更多数据了!");
            binding.xRecycler.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String result, int code) {
        // Both spinners are stopped on every response, since the same callback serves refresh and
        // load more.
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
        if (code == 1) {
            bean = JSONObject.parseObject(result, MainGoCommunityOtherRecordBean.class);
            if (bean.getCode().equals("0")) {
                // On page 1 the old items are dropped first; on later pages the new ones are
                // appended to what is already shown.
                if (page == 1) {
                    mList.clear();
                }
                mList.addAll(bean.getBody().getItems());
                adapter.setBean(bean, mList);
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int code) {
        // Undoes the increment from onLoadMore, so the next attempt asks for the same page again;
        // page never drops below 1.
        if (page > 1) {
            page--;
        }
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
    }
}
