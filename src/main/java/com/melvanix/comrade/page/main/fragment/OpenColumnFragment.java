/*
 * Shows one open column list for a column type, with plain listing and keyword search sharing one
 * page counter and one result list. loadData reads the type and name and sets up the list, which
 * fires the first request. A search event for the same type switches to search mode by storing the
 * key, and refresh switches back by clearing it. Both modes report through onSuccess and
 * onFailure, and load-more sends the request that matches the current mode.
 */
package com.melvanix.comrade.page.main.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseEvent;
import com.melvanix.comrade.databinding.FragmentOpenColumnBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.event.OpenColumnSearchEvent;
import com.melvanix.comrade.page.main.adapter.OpenColumnListAdapter;
import com.melvanix.comrade.page.main.bean.OpenColumnListBean;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 类名：OpenColumnFragment <br>
 * 功能：公开栏Fragment <br>
 */
public class OpenColumnFragment extends IBaseFragment implements ResultCallBack, XRecyclerView.LoadingListener {

    @Override
    public void onEvent(BaseEvent event) {
        // Events are matched by simple class name. The event's int type is compared as text with
        // mType, so only the fragment showing that column reacts.
        if (event.getClass().getSimpleName().equals(OpenColumnSearchEvent.class.getSimpleName())) {
            OpenColumnSearchEvent event1 = (OpenColumnSearchEvent) event;
            String key = event1.getKey();
            int type = event1.getType();
            if (String.valueOf(type).equals(mType)) {
                // Resetting page makes onSuccess clear the old rows, and storing mKey keeps later
                // load-more requests in search mode.
                page = 1;
                mKey = key;
                searchData(true,key);
            }
        }
    }

    FragmentOpenColumnBinding binding;
    //标题类型
    private String mType;
    private String name;

    public static OpenColumnFragment newInstance(String type, String name) {
        OpenColumnFragment fragment = new OpenColumnFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewDataBinding getLayoutResId(ViewGroup container) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_open_column, container, false);
        return binding;
    }

    @Override
    protected void loadData() {
        // Setup happens only when arguments exist; without them the list is never initialised.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // String.valueOf on bundle.get turns a missing value into the text "null" rather than
            // null.
            mType = String.valueOf(bundle.get("type"));
            name = String.valueOf(bundle.get("name"));
            initSmartTabLayout();
        }
    }

    private OpenColumnListAdapter adapter;
    private List<OpenColumnListBean.BodyBean> mList = new ArrayList<>();
    /**
     * Shared by list and search requests; starts at 1.
     */
    private int page = 1;
    //搜索关键字
    private String mKey;
    private OpenColumnListBean bean;

    /**
     * 获取数据
     *
     * @param b:是否显示dialog
     */
    private void initData(boolean b) {
        OkHttpUtils.postJsonAsync(context, "http://api.comrade-service.example:8016/comrade/openColumn/openList",
                new RequestParams(context).getOpenColumnListParams(mType, String.valueOf(page)), this, b, 1);
    }

    /**
     * 搜索框内容获取数据
     *
     * @param b:是否显示dialog
     */
    private void searchData(boolean b,String key) {
        // Uses the same request code 1 as initData, so onSuccess handles both alike.
        OkHttpUtils.postJsonAsync(context, "http://api.comrade-service.example:8016/comrade/openColumn/seachOpenList",
                new RequestParams(context).getOpenColumnSearchParams(mType, String.valueOf(page), key), this, b, 1);
    }

    /**
     * 初始化列表
     */
    private void initSmartTabLayout() {
        binding.xRecycler.setRefreshProgressStyle(ProgressStyle.BallClipRotate);
        binding.xRecycler.setLoadingMoreProgressStyle(ProgressStyle.BallClipRotate);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The column name and false go to the adapter, then initData(true) loads page 1 with the
        // dialog shown.
        binding.xRecycler.setAdapter(adapter = new OpenColumnListAdapter(context, name, false));
        initData(true);
    }

    /**
     * 接口数据获取成功之后
     *
     * @param result
     * @param requestCode
     */
    @Override
    public void onSuccess(String result, int requestCode) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        // Only request code 1 is parsed, and both request kinds use it.
        if (requestCode == 1) {
            bean = JSONObject.parseObject(result, OpenColumnListBean.class);
            if (bean.getCode().equals("0")) {
                // Page 1 replaces the rows, so a new search or refresh drops earlier results.
                if (page == 1) mList.clear();
                mList.addAll(bean.getBody());
                adapter.setList(mList);
            } else {
                ToastUtils.showToast(context, bean.getMsg());
            }
        }
    }

    /**
     * 接口数据获取失败之后
     *
     * @param request
     * @param e
     * @param requestCode
     */
    @Override
    public void onFailure(Request request, IOException e, int requestCode) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        // Rolls back the load-more increment so the next attempt repeats that page.
        if (page > 1) page--;
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Clearing the key returns the list to plain listing mode.
        mKey = null;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        if (bean != null) {
            if (bean.getBody() != null) {
                // More pages are assumed only when every page so far was full. At page 2, 20 rows
                // request page 3, while 17 rows show a toast saying there is no more data.
                if (mList.size() == page * 10) {
                    page++;
                    if (mKey != null) searchData(false, mKey);
                    else initData(false);
                } else {
                    ToastUtils.showToast(context,"没有更多数据了!");
                    binding.xRecycler.loadMoreComplete();
                }
            }
        } else {
            binding.xRecycler.loadMoreComplete();
        }
    }
}
