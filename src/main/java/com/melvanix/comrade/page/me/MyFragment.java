/*
 * Drives the card screen titled 电子党证: a paged list of records plus header data, a filter popup
 * that changes the record type, a QR-code popup and a back-to-top button. Two requests share this
 * fragment as their ResultCallBack and are told apart by id. Id 1 loads the body and records using
 * mType and page. Id 2 is the greeting-card check, fired from initView, which opens MyCardActivity
 * when the code is "0". Refresh, load-more, the filter popup and ChangeNackImgEvent each set page
 * or mType and call initData, and onFailure rolls back the page only for id 1.
 */
package com.melvanix.comrade.page.me;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseEvent;
import com.melvanix.comrade.base.BaseFragment;
import com.melvanix.comrade.databinding.FragmentMeBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.event.ChangeNackImgEvent;
import com.melvanix.comrade.page.main.activity.CostActivity;
import com.melvanix.comrade.page.me.activity.AskStudyTimeActivity;
import com.melvanix.comrade.page.me.activity.MyCardActivity;
import com.melvanix.comrade.page.me.activity.MyPartyMemberActivity;
import com.melvanix.comrade.page.me.activity.RewardsActivity;
import com.melvanix.comrade.page.me.adapter.MyAdapter;
import com.melvanix.comrade.page.me.bean.CardBean;
import com.melvanix.comrade.page.me.bean.MyBean;
import com.melvanix.comrade.ppWindows.MyDynamicRecordingPopup;
import com.melvanix.comrade.ppWindows.MyErWeiMaPopup;
import com.melvanix.comrade.utils.SharedPreferencesUtils;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 我的--电子党证
 */
public class MyFragment extends BaseFragment implements XRecyclerView.LoadingListener, ResultCallBack {

    private MyAdapter adapter;
    /**
     * One-based page number used only by the id 1 request.
     */
    private int page = 1;
    /**
     * Body of the last id 1 response, stored even when the code is not "0"; onLoadMore checks its
     * record count.
     */
    private MyBean.BodyBean mBean;
    private MyDynamicRecordingPopup popup;
    /**
     * Record-type filter sent with every id 1 request; the filter popup replaces it.
     */
    private String mType = "0";
    /**
     * Records accumulated across pages and handed to the adapter together with the body.
     */
    List<MyBean.BodyBean.AskzhengsBean> mList = new ArrayList<>();
    FragmentMeBinding binding;
    private MyErWeiMaPopup myErWeiMaPopup;
    private String orgId;

    @Override
    public ViewDataBinding getLayoutResId(ViewGroup parent) {
         binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.fragment_me, parent, false);
        return binding;
    }

    /**
     * Id 2 sends the response to case 2 in onSuccess; the false flag is passed through, so this
     * request differs from initData's.
     */
    private void initCard() {
        RequestParams requestParams = new RequestParams(context);
        String url = "http://server.example:8016/comrade/communist/greetCard";
        OkHttpUtils.postJsonAsync(context, url, requestParams.getCommunistCardParams(), this, false, 2);
    }

    @Override
    public void onEvent(BaseEvent event) {
        // Any ChangeNackImgEvent reloads with the current page and filter, passing false for the
        // loading flag.
        if (event.getClass().getSimpleName().equals(ChangeNackImgEvent.class.getSimpleName())) {
            initData(false);
        }
    }

    @Override
    public void initView(View view) {
        binding.tvTitleName.setText("电子党证");
        binding.myRv.setLoadingMoreProgressStyle(2);
        binding.myRv.setRefreshProgressStyle(2);
        binding.myRv.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.myRv.setLoadingListener(this);
        binding.myRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new MyAdapter(context, 0);
        binding.myRv.setAdapter(adapter);
        // erweimaClick opens the QR popup centred over binding.top, moreClick opens the filter
        // popup with the menus the adapter supplies, and itemClick routes by type.
        adapter.setOnMyListener(new MyAdapter.onMyListener() {
            @Override
            public void erweimaClick(String type) {
                MyErWeiMaDialog(binding.top, type);
            }

            @Override
            public void addFriend() {

            }

            @Override
            public void moreClick(List<MyBean.BodyBean.MenusBean> list) {
                myMoreDialog(binding.myRv, list);
            }

            @Override
            public void itemClick(String id, String type) {
                // Only types "3", "6" and "11" open a screen, and all others are ignored. Type
                // "11" also passes the stored "COMMUNIST" preference value.
                switch (type) {
                    case "3":
                        CostActivity.startActivity(context, id);
                        break;
                    case "6":
                        AskStudyTimeActivity.startActivity(context, id);
                        break;
                    case "11":
                        RewardsActivity.startActivity(context, id, SharedPreferencesUtils.getString(context, "COMMUNIST"));
                        break;
                }
            }
        });
        //查看支部成员
        binding.lookParty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPartyMemberActivity.startActivity(context);
            }
        });
        // The card check runs each time initView runs, separately from the id 1 list request.
        initCard();
        binding.myRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    int firstPosition = linearManager.findFirstVisibleItemPosition();
                    // The button shows once the first visible position is 2 or more; at 0 or 1 it
                    // is hidden. Its click listener is set again on every scroll-state change past
                    // that point, and a tap scrolls smoothly to the top and hides it.
                    if (firstPosition > 1) {
                        //滑过前两项后显示置顶按钮
                        binding.backTop.setVisibility(View.VISIBLE);
                        binding.backTop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                binding.myRv.smoothScrollToPosition(0);
                                binding.backTop.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        binding.backTop.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void initData(boolean isShowLoading) {
        //我的--电子党证
        RequestParams requestParams = new RequestParams(context);
        String url = "http://server.example:8016/comrade/askZheng/communistBasic";
        // Id 1 sends the response to case 1 in onSuccess, which fills both the header data and the
        // records.
        OkHttpUtils.postJsonAsync(context, url, requestParams.getCommunistBasicParams(mType, String.valueOf(page)), this, isShowLoading, 1);

    }

    /**
     * Builds a new popup on every tap and replaces the field.
     */
    private void MyErWeiMaDialog(View view, String type) {
        myErWeiMaPopup = new MyErWeiMaPopup(context, type);
        myErWeiMaPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    //选择筛选类型后重新加载数据
    private void myMoreDialog(View view, List<MyBean.BodyBean.MenusBean> list) {
        // Choosing a type clears the rows, stores the new filter and restarts from page 1, passing
        // true for the loading flag.
        popup = new MyDynamicRecordingPopup(context, list, new MyDynamicRecordingPopup.myPopupListener() {
            @Override
            public void onSelectClick(String type) {
                mList.clear();
                mType = type;
                page = 1;
                initData(true);
            }
        });
        popup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    //XRecyclerview 上拉下拉
    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    //XRecyclerview 上拉下拉
    @Override
    public void onLoadMore() {
        if (mBean != null) {
            // Exactly 10 records means another page may exist. For example, 10 requests page 2,
            // while 3 shows the end toast.
            if (mBean.getAskzhengs().size() == 10) {
                page++;
                initData(false);
            } else {
                ToastUtils.showToast(context, "没有更多数据了!");
                binding.myRv.loadMoreComplete();
            }
        }
    }

    @Override
    public void onSuccess(String result, int id) {
        binding.myRv.loadMoreComplete();
        binding.myRv.refreshComplete();
        switch (id) {
            case 1:
                MyBean bean = JSONObject.parseObject(result, MyBean.class);
                // Stored before the code check, so the next load-more judges from this response
                // even if it failed.
                mBean = bean.getBody();
                if (bean.getCode().equals("0")) {
                    // Page 1 replaces the records and later pages append to them.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getBody().getAskzhengs());
                    adapter.setBean(bean.getBody(), mList);
                }
                break;
            case 2:
                CardBean cardBean = JSONObject.parseObject(result, CardBean.class);
                // Opens MyCardActivity only on code "0"; any other code does nothing.
                if (cardBean.getCode().equals("0")) {
                    MyCardActivity.startActivity(context);
                }
                break;
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int id) {
        binding.myRv.loadMoreComplete();
        binding.myRv.refreshComplete();
        // Only the id 1 request uses page, so a failed card check leaves it untouched.
        if (id == 1 && page > 1) {
            page--;
        }
    }
}
