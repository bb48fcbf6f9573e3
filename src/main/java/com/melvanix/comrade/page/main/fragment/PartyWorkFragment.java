/*
 * Lists work questions of one type in a pull-to-refresh list, 10 per page. initView reads the
 * "type" argument, builds the list and sets the click callback; initData posts the current page
 * and type, and onSuccess replaces the list on page 1 or appends later pages, while onFailure
 * steps the page back. The fragment also reacts to events: a search event is handled only when its
 * type matches this instance, a refresh event reloads page 1, and a third event stops audio in the
 * adapter. Audio is also stopped whenever the fragment pauses.
 */
package com.melvanix.comrade.page.main.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseEvent;
import com.melvanix.comrade.base.BaseFragment;
import com.melvanix.comrade.databinding.FragmentPartyWorkBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.event.PartyWorkFragmentEvent;
import com.melvanix.comrade.page.event.PartyWorkRefreshEvent;
import com.melvanix.comrade.page.event.PartyWorkSearchEvent;
import com.melvanix.comrade.page.main.activity.PartyWorkDetailActivity;
import com.melvanix.comrade.page.main.adapter.PartyWorkAdapter;
import com.melvanix.comrade.page.main.bean.PartyWorkBean;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 描述：工作问题列表的Fragment
 */

public class PartyWorkFragment extends BaseFragment implements ResultCallBack
        , XRecyclerView.LoadingListener{
    /**
     * Assigned in getLayoutResId; initView and the callbacks all read it afterward.
     */
    private FragmentPartyWorkBinding binding;
    /**
     * Last parsed response; onLoadMore looks at the size of its body to decide whether another
     * page exists.
     */
    private PartyWorkBean bean;
    private PartyWorkAdapter adapter;
    // 页码
    private int page = 1;

    /**
     * Defaults to "0" when no arguments are set. It is compared as text with a search event's int
     * type and sent with every request.
     */
    private String mType = "0";

    // 存放数据的集合
    private List<PartyWorkBean.BodyBean> list = new ArrayList<>();

    /**
     * The type string is read back in initView and sent with every request.
     */
    public static PartyWorkFragment newInstance(String type) {
        PartyWorkFragment fragment = new PartyWorkFragment();
        // 设置参数
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 创建布局
     */
    @Override
    public ViewDataBinding getLayoutResId(ViewGroup container) {
        // Inflated with attachToRoot false; the caller attaches the returned binding's root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_party_work, container, false);
        return binding;
    }

    /**
     * 接收Event事件
     */
    @Override
    public void onEvent(BaseEvent o) {
        // 搜索
        if (o.getClass().getSimpleName().equals(PartyWorkSearchEvent.class.getSimpleName())){
            PartyWorkSearchEvent event = (PartyWorkSearchEvent) o;
            String key = event.getKey();
            int type = event.getType();
            // The int type is turned into a string to match mType, so event type 1 matches only
            // the instance built with "1". Several instances of this fragment can therefore share
            // the same event and only one responds.
            if (String.valueOf(type).equals(mType)){
                searchData(true,key);
            }
        // 刷新
        }else if (o.getClass().getSimpleName().equals(PartyWorkRefreshEvent.class.getSimpleName())){
            // Resetting to page 1 makes onSuccess clear the list. No dialog is shown for this
            // reload.
            page = 1;
            initData(false);

        // 停止播放器
        }else if (o.getClass().getSimpleName().equals(PartyWorkFragmentEvent.class.getSimpleName())){
            // Stops audio held by the list items.
            adapter.setStopPlayer();
        }
    }

    /**
     * 搜索数据
     */
    private void searchData(boolean isDialog,String key) {

    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // String.valueOf turns a missing key into the text "null" rather than null.
            mType = String.valueOf(bundle.get("type"));
        }

        //设置刷新风格
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        // 设置监听对象
        binding.xRecycler.setLoadingListener(this);
        // 设置布局
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));
        // 绑定Adapter
        binding.xRecycler.setAdapter(adapter = new PartyWorkAdapter(context));
        // 设置条目点击的回调
        adapter.setOnMyListener(new PartyWorkAdapter.onMyListener() {
            @Override
            public void itemClick(String wqId) {
                // Opens the detail screen for the tapped question, passing wqId and the fixed
                // value "1".
                PartyWorkDetailActivity.startActivity(context,
                        wqId,"1");
            }
        });
    }

    /**
     * 清除所有的音频播放
     */
    private void stopPlayer() {
        // The adapter is only created in initView, so a pause before that must not touch it.
        if (adapter != null) {
            adapter.setStopPlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the fragment stops any audio started from its list items.
        stopPlayer();
    }


    /**
     * 从服务器获取数据
     */
    @Override
    public void initData(boolean isDialog) {
        // The trailing 1 is the request id returned as nub. The page is sent first and the type
        // second, as getPartyWorkMainParams expects.
        OkHttpUtils.postJsonAsync(context,
                "http://api.example:8016/comrade/workQuestion/index", new RequestParams(context)
                        .getPartyWorkMainParams(String.valueOf(page),mType), this, isDialog, 1);
    }

    @Override
    public void onSuccess(String result, int nub) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();

        switch (nub) {
            case 1:
                bean = JSONObject.parseObject(result, PartyWorkBean.class);
                // Only code "0" updates the list; any other code leaves the current items as they
                // are.
                if (bean.getCode().equals("0")){
                    // Page 1 replaces the contents and later pages append to them.
                    if (page == 1){
                        list.clear();
                    }
                    list.addAll(bean.getBody());
                    adapter.setList(list);
                }
                break;
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int nub) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        // Rolls back the increment from onLoadMore so a retry asks for the same page; page stays
        // at least 1.
        if (page > 1) {
            page--;
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        if (bean != null) {
            if (bean.getBody() != null) {
                // Unlike a running total, this checks only the last page returned. If page 3 came
                // back with 10 items, page 4 is requested; if page 4 then returns 4, the next pull
                // shows "no more data".
                if (bean.getBody().size() == 10) {
                    page++;
                    initData(false);
                } else {
                    ToastUtils.showToast(context, "没有更多数据了!");
                    binding.xRecycler.loadMoreComplete();
                }
            }
        } else {
            // No response yet, so the footer spinner is simply stopped.
            binding.xRecycler.loadMoreComplete();
        }
    }
}
