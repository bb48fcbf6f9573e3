/*
 * Shows a paged, pull-to-refresh list of micro-wishes for one of five categories picked by the
 * launching intent's "type" extra. The server is asked for each page with the category, the stored
 * member and org-chain ids and the page number. intiLayout sets the layout and title, initView
 * wires the XRecyclerView and adapter, and initData posts the request, whose reply comes back
 * through onSuccess or onFailure. The shared page field drives everything: refresh and the event
 * handlers reset it to 1, load-more increments it, and onSuccess uses it to choose between
 * replacing and appending items.
 */
package com.melvanix.comrade.page.wish.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityWishMoreBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.event.WishClaimEvent;
import com.melvanix.comrade.page.event.WishClaimRealizeEvent;
import com.melvanix.comrade.page.event.WishClaimRealizeGiveUpEvent;
import com.melvanix.comrade.page.event.WishFollowCancelEvent;
import com.melvanix.comrade.page.wish.adapter.WishMoreAdapter;
import com.melvanix.comrade.page.wish.bean.WishMoreBean;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WishMoreActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack {

    private ActivityWishMoreBinding binding;
    /**
     * Read from the intent with a default of 0; it selects both the title and the server-side
     * category.
     */
    private int type; //0-本组织的，1-我发表的，2-我关注的 3-我认领的 4-已实现
    private int page = 1;
    private WishMoreAdapter adapter;
    private String communistId;
    private String orgChainId;
    /**
     * Body of the last successful reply; null until the first page arrives, so load-more does
     * nothing before then.
     */
    private WishMoreBean.BodyBean mBean;
    /**
     * Items from all loaded pages in order; the adapter is handed this same list after every
     * successful page.
     */
    private List<WishMoreBean.BodyBean.ItemsBean> mItemList = new ArrayList<>();
    private String titleName;

    public static void startActivity(Context context, int type) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.setClass(context, WishMoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wish_more);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(WishMoreActivity.this);
            }
        });

        type = getIntent().getIntExtra("type", 0);

        // A value outside 0 to 4 matches no case and leaves titleName null.
        switch (type) {
            case 0:
                titleName = "本组织的微心愿";
                break;
            case 1:
                titleName = "我发布的微心愿";
                break;
            case 2:
                titleName = "我关注的微心愿";
                break;
            case 3:
                titleName = "我认领的微心愿";
                break;
            case 4:
                titleName = "已实现的微心愿";
                break;
        }
        setTitleName(titleName);
    }

    @Override
    public void initView() {

        StatusBarCompat.compat(this, Color.parseColor("#ffffff"));

        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        // initView needs binding and type from intiLayout, so it must run after it; the
        // StaggeredGridLayoutManager constant has the same value as LinearLayoutManager.VERTICAL.
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this
                , StaggeredGridLayoutManager.VERTICAL, false));
        adapter = new WishMoreAdapter(this, type);
        binding.xRecycler.setAdapter(adapter);
    }

    @Override
    public void initData(boolean isHint) {
        // Ids are re-read on every request, and request code 1 is what onSuccess checks to
        // recognise this reply.
        communistId = SharedPreferencesUtils.getString(this, "COMMUNIST");
        orgChainId = SharedPreferencesUtils.getString(this, "ORG_CHAIN_ID");
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/smallwish/moreSmallWish",
                new RequestParams(this).getWishMoreListParams(communistId, orgChainId, String.valueOf(type), page)
                , this, false, 1);
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Only at the real bottom of the list; a full page of 10 suggests more remain, so with 25
        // wishes pages return 10, 10 and 5, and the next attempt shows the toast.
        if (!binding.xRecycler.canScrollVertically(1)) {
            if (mBean != null) {
                if (mBean.getItems().size() == 10) {
                    page += 1;
                    initData(false);
                } else {
                    ToastUtils.showToast(this, "没有更多数据了!");
                    binding.xRecycler.loadMoreComplete();
                }
            }
        } else {
            binding.xRecycler.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String result, int type) {

        // Both indicators are stopped whichever gesture started the request.
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();

        // This type parameter is the request code and hides the category field of the same name.
        if (type == 1) {
            WishMoreBean wishMoreBean = JSONObject.parseObject(result, WishMoreBean.class);
            if (wishMoreBean.getCode().equals("0")) {
                mBean = wishMoreBean.getBody();
                // Count is the total across pages, giving a title such as the category name
                // followed by "(25)"; a zero count leaves the previous title unchanged.
                if (mBean.getCount() > 0) {
                    setTitleName(titleName + "(" + mBean.getCount() + ")");
                }
                // Page 1 means a fresh load, so old items are dropped before the new page is
                // added.
                if (page == 1) {
                    mItemList.clear();
                }
                mItemList.addAll(mBean.getItems());
                adapter.setBean(mItemList);
            } else {
                ToastUtils.showToast(this, wishMoreBean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int type) {
        // Failures stop the indicators and roll back a load-more page, so the next attempt
        // requests the same page again.
        if (page > 1) {
            page -= 1;
        }
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Playback is released whenever the activity stops being visible.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // When the player manager reports that it handled the key, the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }
    /**
     * Each of the four wish events reloads from page 1, discarding any appended pages, so the list
     * reflects the change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWishClaimEvent(WishClaimEvent wishClaimEvent){
        LogUtils.i(TAG, "event = " + wishClaimEvent.getClass().getSimpleName());
        page = 1;
        initData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWishClaimRealizeGiveUpEvent(WishClaimRealizeGiveUpEvent wishClaimRealizeGiveUpEvent){
        LogUtils.i(TAG, "event = " + wishClaimRealizeGiveUpEvent.getClass().getSimpleName());
        page = 1;
        initData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWishClaimRealizeEvent(WishClaimRealizeEvent wishClaimRealizeEvent){
        LogUtils.i(TAG, "event = " + wishClaimRealizeEvent.getClass().getSimpleName());
        page = 1;
        initData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWishFollowCancelEvent(WishFollowCancelEvent wishFollowCancelEvent){
        LogUtils.i(TAG, "event = " + wishFollowCancelEvent.getClass().getSimpleName());
        page = 1;
        initData(true);
    }
}
