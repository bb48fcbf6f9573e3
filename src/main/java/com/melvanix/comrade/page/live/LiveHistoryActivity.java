/*
 * Shows the user's watch history of live streams and videos in a pull-to-refresh, load-more list,
 * lets the user clear it, and opens a tapped entry. Every network call goes through
 * OkHttpUtils.postJsonAsync with this activity as the callback and an integer tag: 1 for a list
 * page, 2 for clear and 3 for live detail. onSuccess and onFailure branch on that tag. The page
 * field and the last parsed bean are shared between the paging listeners and the response handler.
 * onLoadMore uses the previous page's size to decide whether to ask for another page, and
 * onSuccess replaces the rows on page 1 and appends them on later pages.
 */
package com.melvanix.comrade.page.live;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityLiveSearchBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.live.adapter.LiveListHistoryAdapter;
import com.melvanix.comrade.page.live.bean.LiveCreateBean;
import com.melvanix.comrade.page.live.bean.LiveListHistoryBean;
import com.melvanix.comrade.page.main.activity.PartyPioneerContentActivity;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class LiveHistoryActivity extends BaseActivity implements
        ResultCallBack, SwipeRefreshLayout.OnRefreshListener, XRecyclerView.LoadingListener {

    private ActivityLiveSearchBinding binding;
    /**
     * 1-based page number sent with the history request; it is incremented before a load-more
     * request and decremented again if that request fails.
     */
    private int page = 1;
    /**
     * Last parsed history response; onLoadMore reads its body size to decide whether another page
     * may exist, and it stays null until the first page arrives.
     */
    private LiveListHistoryBean bean;
    private LiveListHistoryAdapter adapter;
    /**
     * Rows accumulated across all loaded pages, handed to the adapter after each successful page.
     */
    private List<LiveListHistoryBean.BodyBean> list = new ArrayList<>();

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_search);
        binding.setClick(this);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(LiveHistoryActivity.this);
            }
        });
        setTitleName("历史记录");
        // The right-side title text 清除 ("clear") is wired in initView to the clear request.
        rightText(getResources().getColor(R.color.black), "清除", 15);
    }

    @Override
    public void initView() {
        binding.policesRecycler.setRefreshProgressStyle(2);
        binding.policesRecycler.setLoadingMoreProgressStyle(2);
        binding.policesRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.policesRecycler.setLoadingListener(this);
        binding.policesRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.policesRecycler.setAdapter(adapter = new LiveListHistoryAdapter(this));
        // A live entry is checked through the detail request (tag 3) before any room opens, while
        // a video entry goes straight to the content page with type "2" and its id as a string.
        adapter.setCallBack(new LiveListHistoryAdapter.historyListener() {
            @Override
            public void liveCallBack(int id) {
                joinLiveRoom( id);
            }

            @Override
            public void videoCallBack(int id) {
                PartyPioneerContentActivity.startActivity(LiveHistoryActivity.this, "2", "" + id, "直播视频详情");
            }
        });
        // Tapping the clear text wipes the history on the server; on success, onSuccess reloads
        // from page 1.
        rightLinster(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel(true);
            }
        });
    }


    @Override
    public void initData(boolean b) {
        // Requests the current page with tag 1; the boolean flag is passed through to OkHttpUtils
        // as given.
        OkHttpUtils.postJsonAsync(this,
                "http://live.example:8013/videoLive/myWatchHistory",
                new RequestParams(this).getLiveListHistoryParams(String.valueOf(page)),
                this, b, 1);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LiveHistoryActivity.class);
        context.startActivity(intent);
    }

    private void cancel(boolean b) {
        OkHttpUtils.postJsonAsync(this,
                "http://live.example:8013/videoLive/myWatchHistoryClear",
                new RequestParams(this).getLiveListHistoryCancelParams(),
                this, b, 2);
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes onSuccess drop the old rows before adding the new ones.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        if (bean != null && bean.getBody() != null) {
            // A full page of 10 means more may exist. For example, after page 1 returns 10 rows,
            // page becomes 2; if page 2 returns 4 rows, the next pull only shows the "no more
            // data" toast. A null bean or body just ends the loading spinner.
            if (bean.getBody().size() == 10) {
                page++;
                initData(false);
            } else {
                ToastUtils.showToast(this, "没有更多数据了!");
                binding.policesRecycler.loadMoreComplete();
            }
        } else {
            binding.policesRecycler.loadMoreComplete();
        }
    }

    private void joinLiveRoom(int account) {
        OkHttpUtils.postJsonAsync(this,
                "http://live.example:8013/videoLive/liveDetail",
                new RequestParams(this).getJoinLiveParams(account + ""),
                this, true, 3);

    }

    @Override
    public void onSuccess(String json, int tag) {
        // Both spinners are stopped whatever the tag, so no finished request leaves the list stuck
        // in a loading state.
        binding.policesRecycler.loadMoreComplete();
        binding.policesRecycler.refreshComplete();
        if (tag == 1) {
            bean = JSONObject.parseObject(json, LiveListHistoryBean.class);
            // A response without a body leaves the current rows untouched.
            if (bean.getBody() != null) {
                // On page 1 the old rows are dropped, so a refresh or the reload after clearing
                // replaces the list instead of appending to it.
                if (page == 1 && list.size() != 0) {
                    list.clear();
                }
                list.addAll(bean.getBody());
                adapter.setBean(list);
            }
        } else if (tag == 2) {
            // Clear result: code "0" triggers a reload from page 1, and any other code shows the
            // server message.
            SubmitSuccessBean bean = JSONObject.parseObject(json, SubmitSuccessBean.class);
            if (bean.getCode().equals("0")) {
                onRefresh();
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        } else if (tag == 3) {
            LiveCreateBean liveCreateBean = JSONObject.parseObject(json, LiveCreateBean.class);
            if (liveCreateBean.getCode().equals("0")) {
                // State "0" opens a room chosen by owner: "1" opens the player room, "0" opens the
                // stream room, and other values do nothing. Any other state sends the user to the
                // recommendation page for that live id.
                if (liveCreateBean.getBody().getState().equals("0")) {
                    if (liveCreateBean.getBody().getOwner().equals("1")) {
                        LivePlayerRoomActivity.startActivity(this, liveCreateBean.getBody());
                    } else if (liveCreateBean.getBody().getOwner().equals("0")) {
                        LiveStreamRoomActivity.startActivity(this, liveCreateBean.getBody());
                    }
                } else {
                    LiveRecommendActivity.startActivity(this, liveCreateBean.getBody().getLiveId() + "");
                }
            } else {
                ToastUtils.showToast(this, liveCreateBean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int tag) {
        // Only a failed page load rolls the counter back, so the same page is requested on the
        // next pull; page 1 is never decremented.
        if (tag == 1 && page > 1) {
            page--;
        }
        binding.policesRecycler.loadMoreComplete();
        binding.policesRecycler.refreshComplete();
    }
}
