/*
 * Fetches and shows a paged list of sign-up records in a pull-to-refresh XRecyclerView, with one
 * instance per tab chosen by the "type" argument. initView reads that argument. initData maps it
 * to a status filter and posts the request with the current page and search key. onSuccess either
 * replaces the rows (page 1) or appends to them, then hands the list and key to the adapter.
 * Refresh, load-more and a matching VolunteerHadApplyEvent each adjust page or key before calling
 * initData, and onFailure undoes a load-more page increment so the same page is asked for again.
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
import com.melvanix.comrade.databinding.FragmentVolunteerHadApplyBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.event.VolunteerHadApplyEvent;
import com.melvanix.comrade.page.main.adapter.VolunteerHadApplyAdapter;
import com.melvanix.comrade.page.main.bean.VolunteerHadApplyBean;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 活动动态--我的报名--title
 */
public class VolunteerHadApplyFragment extends BaseFragment implements XRecyclerView.LoadingListener, ResultCallBack {

    private FragmentVolunteerHadApplyBinding binding;
    /**
     * One-based page number sent with every request; refresh and a matching event reset it to 1,
     * load-more raises it, and a failed request lowers it back.
     */
    private int page = 1;
    private VolunteerHadApplyAdapter adapter;
    /**
     * Search key sent with requests and passed to the adapter; every VolunteerHadApplyEvent sets
     * it and pull-to-refresh clears it.
     */
    private String key = "";
    /**
     * Last parsed response, kept so onLoadMore can judge from its row count whether another page
     * exists.
     */
    private VolunteerHadApplyBean bean;
    /**
     * Tab index as a string ("0" to "3"), replaced by the "type" argument in initView and compared
     * with each event's position.
     */
    private String type = "0";
    private String statu;
    /**
     * Rows accumulated across pages; the same list instance is handed to the adapter on every
     * success.
     */
    private List<VolunteerHadApplyBean.BodyBean> list = new ArrayList<>();

    public VolunteerHadApplyFragment() {

    }

    /**
     * Stores data under "type" in the arguments, where initView reads it back.
     */
    public static VolunteerHadApplyFragment newInstance(String data) {
        VolunteerHadApplyFragment fragment = new VolunteerHadApplyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onEvent(BaseEvent event) {
        // Every instance takes the event's key, but only the one whose type equals the event's
        // position reloads. For example, position "2" reloads page 1 only in the tab made with
        // newInstance("2").
        if (event.getClass().getSimpleName().equals(VolunteerHadApplyEvent.class.getSimpleName())) {
            String position = ((VolunteerHadApplyEvent) event).getPosition();
            key = ((VolunteerHadApplyEvent) event).getKey();
            if (type.equals(position)) {
                page = 1;
                initData(true);
            }
        }
    }

    @Override
    public ViewDataBinding getLayoutResId(ViewGroup parent) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_volunteer_had_apply,
                parent, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new VolunteerHadApplyAdapter(context);
        binding.xRecycler.setAdapter(adapter);
        //读取创建时传入的类型
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If there are no arguments, type stays "0".
            type = (String) arguments.getSerializable("type");
        }
    }

    @Override
    public void initData(boolean isShowLoading) {
        // Maps the tab index to the status filter: "0" gives an empty filter, "1" gives "0", "2"
        // gives "1" and "3" gives "2". Any other value leaves statu as it was.
        if (type.equals("0")) {
            statu = "";
        } else if (type.equals("1")) {
            statu = "0";
        } else if (type.equals("2")) {
            statu = "1";
        } else if (type.equals("3")) {
            statu = "2";
        }
        //加载数据
        RequestParams requestParams = new RequestParams(context);
        String url = "http://server.example:8016/comrade/volunteer/mySignUpList";
        // Request id 1 routes the response to case 1 in onSuccess; isShowLoading is passed
        // straight through.
        OkHttpUtils.postJsonAsync(context, url, requestParams.getVolunteerMySignUpListParams(String.valueOf(page), key, statu), this, isShowLoading, 1);
    }


    @Override
    public void onSuccess(String result, int id) {
        // Both spinners are stopped whichever gesture started the request, so the active one is
        // always dismissed.
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        switch (id) {
            case 1:
                bean = JSONObject.parseObject(result, VolunteerHadApplyBean.class);
                // Only code "0" changes the list; any other code leaves the rows as they are, with
                // no message.
                if (bean.getCode().equals("0")) {
                    // Page 1 replaces the rows and later pages append. For example, a refresh
                    // after three pages drops 30 rows and shows the first 10.
                    if (page == 1) {
                        list.clear();                      
                    }
                    list.addAll(bean.getBody());
                    adapter.setList(list, key);
                }
                break;
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int id) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        // Undoes the increment made by onLoadMore so the next load-more asks for the same page;
        // page never drops below 1.
        if (page > 1) {
            page--;
        }
    }

    //XRecyclerview 上拉下拉
    @Override
    public void onRefresh() {
        page = 1;
        // Clearing the key means a pull-to-refresh always returns to the unfiltered list.
        key = "";
        initData(false);
    }

    //XRecyclerview 上拉下拉
    @Override
    public void onLoadMore() {
        if (bean != null && bean.getBody() != null) {
            // A full page of 10 rows is taken to mean more may exist. For example, 10 rows
            // requests page 2, while 7 rows shows the end toast and stops the spinner.
            if (bean.getBody().size() == 10) {
                page++;
                initData(false);
            } else {
                ToastUtils.showToast(context, "没有更多数据了!");
                binding.xRecycler.loadMoreComplete();
            }
        } else {
            // With no response yet there is nothing to page from, so this only stops the spinner.
            binding.xRecycler.loadMoreComplete();
        }
    }
}
