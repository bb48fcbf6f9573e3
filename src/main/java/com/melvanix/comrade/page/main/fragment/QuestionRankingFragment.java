/*
 * Shows a daily ranking, of organizations when the "type" argument is "0" and of party members
 * otherwise. initView sets the column label, sends the first request for page 1 and builds the
 * list. Refresh and load-more call the same endpoint again, chosen by type, with the updated page.
 * onSuccess replaces or appends the results and hands the full list to the adapter, while
 * onFailure steps the page back. initData is left empty, so all loading goes through initView and
 * the list listeners.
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
import com.melvanix.comrade.base.BaseFragment;
import com.melvanix.comrade.databinding.FragmentQuestionRankingBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.QuestionRankingAdapter;
import com.melvanix.comrade.page.main.bean.QuestionRankingBean;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 描述：问题排行榜的Fragment
 */

public class QuestionRankingFragment extends BaseFragment
        implements XRecyclerView.LoadingListener, ResultCallBack {
    /**
     * Assigned in getLayoutResId and used for the label and the list.
     */
    private FragmentQuestionRankingBinding binding;
    // 页码
    private int page = 1;

    private QuestionRankingAdapter adapter;
    /**
     * Last parsed response; onLoadMore reads its body size and stays blocked until the first
     * success.
     */
    private QuestionRankingBean bean;

    /**
     * All loaded rows in order; the adapter is given this list after each success.
     */
    private List<QuestionRankingBean.BodyBean> list = new ArrayList<>();

    /**
     * "0" selects the organization ranking and anything else the member ranking. It picks the
     * endpoint on every request and is also passed to the adapter.
     */
    private String type;
    /**
     * The type string is read back in initView with getString.
     */
    public static QuestionRankingFragment newInstance(String type) {
        QuestionRankingFragment fragment = new QuestionRankingFragment();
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
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.fragment_question_ranking, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // 参数0:组织排行,其他:党员排行
            type = bundle.getString("type");
        }
        // The label and the endpoint are chosen together, so the column header always matches the
        // kind of data requested.
        if (type.equals("0")){
            binding.object.setText("组织");
            // 获取组织排行
            getOrganizationData();
        }else {
            binding.object.setText("党员");
            // 获取党员排行
            getPartyData();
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
        binding.xRecycler.setAdapter(adapter = new QuestionRankingAdapter(context,type));
    }

    /**
     * 获取组织排行数据
     */
    private void getOrganizationData() {
        // No dialog (false) and request id 1. The id is never read, because onSuccess treats both
        // endpoints the same way.
        OkHttpUtils.postJsonAsync(context,
                "http://api.example:8016/comrade/question/dailyRankPartylist", new RequestParams(context)
                        .getQuestionRankPartylistParams(String.valueOf(page)), this, false, 1);
    }

    /**
     * 获取党员排行数据
     */
    private void getPartyData() {
        // Same parameters and request id as the organization call; only the endpoint and the
        // parameter builder differ.
        OkHttpUtils.postJsonAsync(context,
                "http://api.example:8016/comrade/question/dailyRanklist", new RequestParams(context)
                        .getQuestionRanklistParams(String.valueOf(page)), this, false, 1);
    }


    /**
     * Loading starts from initView and the refresh and load-more listeners, so this override has
     * nothing to do.
     */
    @Override
    public void initData(boolean isDialog) {

    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Page 1 makes onSuccess clear the list; the endpoint is chosen by type again.
        page = 1;
        if (type.equals("0")){
            // 获取组织排行
            getOrganizationData();
        }else {
            // 获取党员排行
            getPartyData();
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // A further page is requested only after a full page of 10. If no response has arrived
        // yet, the "no more data" toast is shown as well.
        if (bean != null && bean.getBody() != null && bean.getBody().size() == 10) {
            page++;
            if (type.equals("0")){
                // 获取组织排行
                getOrganizationData();
            }else {
                // 获取党员排行
                getPartyData();
            }
        } else {
            ToastUtils.showToast(context, "没有更多数据了!");
            binding.xRecycler.loadMoreComplete();
        }
    }

    /**
     * 请求成功后获取的数据
     */
    @Override
    public void onSuccess(String result, int nub) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();

        // There is no switch on nub here, since both ranking requests share the
        // QuestionRankingBean format.
        bean = JSONObject.parseObject(result, QuestionRankingBean.class);
        if (bean.getCode().equals("0")) {
            // Page 1 replaces the list and later pages append to it.
            if (page == 1) {
                list.clear();
            }
            list.addAll(bean.getBody());
            adapter.setBean(list);
        }
    }

    /**
     * 请求失败的处理
     */
    @Override
    public void onFailure(Request request, IOException e, int nub) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        // Undoes the increment from onLoadMore so the same page is asked for again; page stays at
        // least 1.
        if (page > 1) {
            page--;
        }
    }
}
