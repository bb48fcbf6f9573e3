/*
 * Shows a paged, pull-to-refresh message list for the member id kept in shared preferences.
 * initData posts the current page to the server, and onSuccess (flag 1) either replaces the list
 * on page 1 or appends to it, then hands it to the adapter. onFailure undoes a page increment so
 * the same page is retried. Item actions arrive as EventBus events carrying the clicked view and
 * position, which either delete the row locally or open the detail screen. The clear action posts
 * to a second endpoint and empties the list on success.
 */
package com.melvanix.comrade.page.concentric.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityConcentricMessageBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.concentric.adapter.ConcentricMessageAdapter;
import com.melvanix.comrade.page.concentric.bean.ConcentricMessageBean;
import com.melvanix.comrade.page.event.ConcentricMessageCleanEvent;
import com.melvanix.comrade.page.event.ConcentricMessageItemEvent;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.LogUtils;
import com.melvanix.comrade.utils.SharedPreferencesUtils;
import com.melvanix.comrade.utils.StatusBarCompat;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 同心消息列表界面
 */
public class ConcentricMessageActivity extends BaseActivity implements View.OnClickListener, XRecyclerView.LoadingListener, ResultCallBack {
    private static String TAG = ConcentricMessageActivity.class.getSimpleName();

    /**
     * Shared with the adapter. cleanMessage swaps in a new instance, and every change is followed
     * by adapter.setBean so the adapter keeps using the current list.
     */
    private List<ConcentricMessageBean.BodyBean> list = new ArrayList<>();
    private ConcentricMessageBean.BodyBean bodyBean;
    ActivityConcentricMessageBinding binding;
    private ConcentricMessageAdapter adapter;
    private String communistId;// 党签id
    /**
     * Last successful response. onLoadMore reads its body size to decide whether another page
     * exists. While it is still null, a load-more request does nothing.
     */
    private ConcentricMessageBean bean;
    /**
     * One-based page index. onRefresh resets it to 1, onLoadMore increments it and onFailure steps
     * it back.
     */
    private int page = 1;
    private int optPosition; //自己操作的位置

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ConcentricMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(ConcentricMessageActivity.this, R.layout.activity_concentric_message);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(ConcentricMessageActivity.this);

            }
        });
        setTitleName("消息");


    }

    @Override
    public void initView() {
        StatusBarCompat.compat(ConcentricMessageActivity.this, Color.parseColor("#ffffff"));

        binding.concentricMessageRv.setLoadingMoreProgressStyle(2);
        binding.concentricMessageRv.setRefreshProgressStyle(2);
        binding.concentricMessageRv.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.concentricMessageRv.setLoadingListener(this);
        binding.concentricMessageRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.concentricMessageRv.setAdapter(adapter = new ConcentricMessageAdapter(ConcentricMessageActivity.this, list));

    }

    @Override
    public void initData(boolean flag) {

        // 获取保存的党员id
        communistId = (String) SharedPreferencesUtils
                .getString(this, "COMMUNIST");


        // Flag 1 is passed back to onSuccess and onFailure, which act only on this value.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/roundheart/newMessageList", new RequestParams(this).getConcentricMessageListParams(communistId, page), this, false, 1);


    }

    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {

        // canScrollVertically(1) returns false once the list can no longer scroll down, so paging
        // is only attempted at the bottom.
        if (!binding.concentricMessageRv.canScrollVertically(1)) {

            if (bean != null) {
                // A full page is taken to hold 6 items. If page 1 returned 6 rows, page 2 is
                // requested. If it returned 4, the end has been reached and only the toast is
                // shown.
                if (bean.getBody().size() == 6) {
                    page++;
                    initData(false);
                } else {
                    ToastUtils.showToast(ConcentricMessageActivity.this, "没有更多数据了!");

                    binding.concentricMessageRv.loadMoreComplete();
                }
            }

        } else {
            binding.concentricMessageRv.loadMoreComplete();
        }

    }

    @Override
    public void onSuccess(String response, int flag) {

        // Both indicators are stopped because this callback serves refreshes and load-mores alike.
        binding.concentricMessageRv.loadMoreComplete();
        binding.concentricMessageRv.refreshComplete();
        if (flag == 1) {
            ConcentricMessageBean result = JSONObject.parseObject(response, ConcentricMessageBean.class);
            // Code "0" marks success. Any other code shows the server's message and leaves the
            // list and bean unchanged.
            if (result.getCode().equals("0")) {
                bean = result;
                // 清空提示小圆点
                EventBus.getDefault().post(new ConcentricMessageCleanEvent());

                // On page 1 the list is replaced rather than appended to. For example, refreshing
                // after three pages (18 rows) discards them and shows only the new first page.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(bean.getBody());
                adapter.setBean(list);
            } else {
                ToastUtils.showToast(ConcentricMessageActivity.this, result.getMsg());
            }
        }

    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        binding.concentricMessageRv.loadMoreComplete();
        binding.concentricMessageRv.refreshComplete();
        // If loading page 3 fails, the index goes back to 2, so the next load-more asks for page 3
        // again. The index never drops below 1.
        if (page > 1) {
            page--;
        }

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.ll_right:
                // 清空
                cleanMessage();
                break;
            default:
                break;

        }
    }

    private void cleanMessage() {
        // 清空消息列表
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/roundheart/cleanHeartMsg", new RequestParams(this).getConcentricMessageListCleanParams(communistId), new ResultCallBack() {
            @Override
            public void onSuccess(String response, int flag) {
                ToastUtils.showToast(ConcentricMessageActivity.this, "清除消息成功!");
                // The list is replaced with a fresh instance instead of being cleared, and then
                // passed to the adapter. Later pages are appended to this new instance.
                list = new ArrayList<>();
                adapter.setBean(list);
            }

            @Override
            public void onFailure(Request request, IOException e, int flag) {
                ToastUtils.showToast(ConcentricMessageActivity.this, "清除消息失败!");

            }
        }, true, 1);

    }


    @Override
    public void onStop() {
        super.onStop();
        // Releases the video player when the screen stops being visible.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // If the player manager consumes the back press, the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }


    /**
     * Delivered on the main thread, so the list and adapter are changed on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConcentricMessageItemEvent(ConcentricMessageItemEvent concentricMessageItemEvent) {

        LogUtils.i(TAG, "event = " + concentricMessageItemEvent.getClass().getSimpleName());
        bodyBean = concentricMessageItemEvent.getBodyBean();
        View optView = concentricMessageItemEvent.getOptView();
        optPosition = concentricMessageItemEvent.getPosition();
        // The action is chosen by the id of the view that was clicked inside the item.
        switch (optView.getId()) {

            case R.id.tv_submit:
                //删除操作
                list.remove(optPosition);
                adapter.setBean(list);
                break;

            case R.id.rl_circle_publish:
               // Opens the detail screen with the item's rhId and its list position.
               ConcentricMessageDetailActivity.startActivity(this,bodyBean.getRoundHeart().getRhId(),optPosition);
                break;
            default:
                break;
        }


    }


}
