/*
 * Shows a paged list of organization dynamics in a pull-to-refresh list, loading each page of 10
 * from the server. loadData reads the "position" argument, builds the list and adapter, then
 * requests page 1. Refresh resets the page to 1 and load-more moves to the next page; both go
 * through initData. Every response lands in onSuccess, which replaces the list on page 1 and
 * appends otherwise, while onFailure steps the page back. Item clicks are routed by a type string
 * to different detail screens.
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
import com.melvanix.comrade.databinding.FragmentOrgDynamicsListBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.activity.BranchPoliticalContentActivity;
import com.melvanix.comrade.page.main.activity.OpenColumnContentActivity;
import com.melvanix.comrade.page.main.adapter.FragmentOrgDynamicsAdapter;
import com.melvanix.comrade.page.main.bean.OrgDynamicsListBean;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 描述：组织动态的列表的Fragment
 */

public class OrgDynamicsFragment extends IBaseFragment implements ResultCallBack
        , XRecyclerView.LoadingListener{
    // 页码
    private int page = 1;

    /**
     * Set in getLayoutResId and used by every later method, so the layout must be inflated before
     * loadData runs.
     */
    private FragmentOrgDynamicsListBinding binding;

    /**
     * Last parsed response; it stays null until the first success, and onLoadMore uses that to
     * decide whether another page may be asked for.
     */
    private OrgDynamicsListBean bean;
    private FragmentOrgDynamicsAdapter adapter;
    /**
     * All loaded pages in order; the adapter is handed this same list after each successful
     * response.
     */
    private List<OrgDynamicsListBean.BodyBean> mList = new ArrayList<>();
    /**
     * Category sent as the first request parameter. It is built with String.valueOf, so a missing
     * key becomes the text "null" rather than null.
     */
    private String mPosition;

    /**
     * Stores both position and title, but this class only ever reads position.
     */
    public static OrgDynamicsFragment newInstance(String position, String title) {
        OrgDynamicsFragment f = new OrgDynamicsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("position", position);
        bundle.putString("title", title);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public ViewDataBinding getLayoutResId(ViewGroup container) {
        // Inflated with attachToRoot false; the returned binding's root is attached by the caller.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_org_dynamics_list, container, false);
        return binding;
    }

    @Override
    protected void loadData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mPosition = String.valueOf(bundle.get("position"));
            // The list and adapter are set up before the first request so that onSuccess has an
            // adapter to fill.
            initSmartTabLayout();
            initData(true);
        }
    }

    /**
     * 初始化列表
     */
    private void initSmartTabLayout() {
        //设置刷新风格
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));
        // The adapter is created and assigned inline; onSuccess and the click callback below both
        // depend on this field.
        binding.xRecycler.setAdapter(adapter = new FragmentOrgDynamicsAdapter(context));
        //回调接口
        adapter.setOnMyListener(new FragmentOrgDynamicsAdapter.onMyListener() {
            @Override
            public void itemClick(String handleId, String type) {
                // "121" only shows a toast, "122" and "123" open their detail screens with
                // handleId and the title "详情", and any other type does nothing.
                if (type.equals("121")){
                    //组织生活
                    ToastUtils.showToast(context, "组织生活");
                }else if (type.equals("122")){
                    //支部政治
                    BranchPoliticalContentActivity.startActivity(context, handleId, "详情");
                }else if (type.equals("123")){
                    //公开栏
                    OpenColumnContentActivity.startActivity(context, handleId, "详情");
                }
            }
        });
    }


    /**
     * 组织动态列表接口
     */
    private void initData(boolean isDialog) {
        // The trailing 1 is the request id that comes back as nub in onSuccess and onFailure.
        // isDialog is true only for the first load; refresh and load-more pass false.
        OkHttpUtils.postJsonAsync(context,
                "http://api.example:8016/comrade/orgDynamic/orgDynamicIndex", new RequestParams(context)
                        .getOrgDynamicsListParams(mPosition,String.valueOf(page)),
                this, isDialog, 1);
    }

    @Override
    public void onSuccess(String result, int nub) {
        // Both indicators are stopped whatever gesture started the request, because one callback
        // serves refresh and load-more alike.
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();

        switch (nub) {
            case 1:
                bean = JSONObject.parseObject(result, OrgDynamicsListBean.class);
                // Only code "0" changes the list; any other code leaves the current items
                // untouched.
                if (bean.getCode().equals("0")){
                    // Page 1 replaces the contents and later pages append. For example, a refresh
                    // that returns 10 items leaves exactly those 10.
                    if (page == 1){
                        mList.clear();
                    }
                    mList.addAll(bean.getBody());
                    adapter.setList(mList);
                }
                break;
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int nub) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        // Undoes the increment made in onLoadMore so the next pull asks for the same page again;
        // page never drops below 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes onSuccess clear the old items before adding the new ones.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        if (bean != null) {
            if (bean.getBody() != null) {
                // A running total of page*10 means every page so far came back full. With page 2
                // and 20 items, 20 == 2*10, so page 3 is requested; if page 2 held 7 items, 17 !=
                // 20 and "no more data" is shown.
                if (mList.size() == page*10) {
                    page++;
                    initData(false);
                } else {
                    ToastUtils.showToast(context, "没有更多数据了!");
                    binding.xRecycler.loadMoreComplete();
                }
            }
        } else {
            // No response has been received yet, so only the footer spinner is stopped.
            binding.xRecycler.loadMoreComplete();
        }
    }
}
