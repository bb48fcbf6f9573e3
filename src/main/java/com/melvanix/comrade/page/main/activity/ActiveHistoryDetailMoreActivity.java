/*
 * Shows a paged list of entries for one activity, whose id arrives in the intent extra
 * "activityId" and is sent with every request. Pull-to-refresh and load-more on the XRecyclerView
 * call back into this class. onRefresh resets page to 1, and onLoadMore advances it only after a
 * full page. Both then call initData, whose reply comes back through onSuccess or onFailure tagged
 * with request code 1. onSuccess replaces or extends the shared list and hands it to the adapter.
 * Tapping an image in a row opens a centred popup and dims the window until the popup is
 * dismissed.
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
import com.melvanix.comrade.databinding.ActivityActiveJoinHistoryDetailMoreBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.ActiveHistoryDetailMoreAdapter;
import com.melvanix.comrade.page.main.bean.ActiveJoinDetailMoreBean;
import com.melvanix.comrade.ppWindows.ContentShowLogImgPopup;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class ActiveHistoryDetailMoreActivity extends BaseActivity implements ResultCallBack, XRecyclerView.LoadingListener {
    private ActivityActiveJoinHistoryDetailMoreBinding binding;
    private ActiveHistoryDetailMoreAdapter adapter;
    private ContentShowLogImgPopup contentShowLogImg;
    /**
     * One-based page number sent with each request. onLoadMore raises it before fetching, and
     * onFailure lowers it again so the failed page is requested on the next try.
     */
    private int page = 1;
    private String activityId;
    /**
     * Last parsed response. onLoadMore judges from the size of its body whether another page may
     * exist.
     */
    private ActiveJoinDetailMoreBean bean;

    /**
     * Rows gathered across all loaded pages. The same list object is passed to the adapter after
     * each success.
     */
    private List<ActiveJoinDetailMoreBean.BodyBean> list = new ArrayList<>();

    /**
     * The extra key "activityId" must match the key intiLayout reads back, or activityId stays
     * null.
     */
    public static void startActivity(Context context, String activityId) {
        Intent intent = new Intent();
        intent.putExtra("activityId", activityId);
        intent.setClass(context, ActiveHistoryDetailMoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_active_join_history_detail_more);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(ActiveHistoryDetailMoreActivity.this);
            }
        });
        activityId = getIntent().getStringExtra("activityId");
        setTitleName("查看更多");
    }

    @Override
    public void initView() {
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.xRecycler.setAdapter(adapter = new ActiveHistoryDetailMoreAdapter(this));
        adapter.setOnDetailImgListener(new ActiveHistoryDetailMoreAdapter.onDetailImgListener() {
            @Override
            public void callBack(String url) {
                contentImgDialog(url);
            }
        });
    }

    private void contentImgDialog(String url) {
        // A new popup is built for each tap, so the latest tapped URL is what is shown.
        contentShowLogImg = new ContentShowLogImgPopup(this, url);
        contentShowLogImg.showAtLocation(binding.xRecycler, Gravity.CENTER, 0, 0);
        // The window is dimmed after the popup appears, and only the dismiss listener below brings
        // the alpha back to 1.0.
        setPopupBlack();
        contentShowLogImg.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopupWrite();
            }
        });
    }

    private void setPopupBlack() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    private void setPopupWrite() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    @Override
    public void initData(boolean isShow) {
        // Request code 1 lets onSuccess and onFailure recognise this call, and the page goes as
        // text, so page 3 is sent as "3".
        OkHttpUtils.postJsonAsync(
                this,
                "http://server.example:8016/comrade/organizeActivity/moreActivityAppInfos",
                new RequestParams(this).getActiveJoinHistoryDetailMoreParams(String.valueOf(page), activityId),
                this,
                true,
                1
        );
    }

    @Override
    public void onSuccess(String result, int whichHttp) {
        // Both spinners are stopped because the reply does not say whether a refresh or a
        // load-more started it.
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
        if (whichHttp == 1) {
            bean = JSONObject.parseObject(result, ActiveJoinDetailMoreBean.class);
            // On page 1 the old rows are dropped so a refresh replaces the list. Later pages
            // append, so two full pages give 20 rows.
            if (page == 1) {
                list.clear();
            }
            // A null response or body leaves the rows unchanged, but the adapter is still handed
            // the list.
            if (bean != null && bean.getBody() != null) {
                list.addAll(bean.getBody());
            }
            adapter.setList(list);
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int whichHttp) {
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
        // Undoes onLoadMore's increment. For example, a failed fetch of page 3 returns page to 2,
        // and page 1 never drops below 1.
        if (whichHttp == 1 && page > 1) {
            page--;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        if (bean != null && bean.getBody() != null) {
            // Exactly 10 rows counts as a full page. A reply of 7 rows means the last page, so the
            // toast shows and no request is made. A last page holding exactly 10 rows still leads
            // to one more request.
            if (bean.getBody().size() == 10) {
                page++;
                initData(false);
            } else {
                ToastUtils.showToast(this, "没有更多了");
                binding.xRecycler.loadMoreComplete();
            }
        } else {
            // With no earlier reply to judge from, the spinner is just stopped and no page is
            // fetched.
            binding.xRecycler.loadMoreComplete();
        }
    }
}
