/*
 * Loads an exam ranking list page by page for one paper and operate type, and shares the user's
 * own ranking through EventBus. initView reads the arguments and attaches the adapter, and
 * initData posts the request for the current page. onSuccess and onFailure both stop the pull
 * indicators, then either merge the rows or roll back the page. Pull-to-refresh resets to page
 * one, and load-more advances only when the last page came back full.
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
import com.melvanix.comrade.databinding.FragmentOnlineExamRankingBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.event.OnlineExanRankingEvent;
import com.melvanix.comrade.page.main.adapter.OnlineExamRankingAdapter;
import com.melvanix.comrade.page.main.bean.OnlineExamRankingBean;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * 类名：OnlineExamRankingFragment <br>
 * 功能：在线考试：排行榜-Fragment <br>
 */
public class OnlineExamRankingFragment extends BaseFragment implements XRecyclerView.LoadingListener, ResultCallBack {
    private FragmentOnlineExamRankingBinding binding;
    // 考试id
    private String paperId;
    //操作类型
    private String operateType;

    public static OnlineExamRankingFragment newInstance(String paperId, String operateType) {
        OnlineExamRankingFragment fragment = new OnlineExamRankingFragment();
        Bundle args = new Bundle();
        args.putString("paperId", paperId);
        args.putString("operateType", operateType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewDataBinding getLayoutResId(ViewGroup container) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_online_exam_ranking, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Both stay null without arguments and are sent as they are in every request.
            paperId = bundle.getString("paperId");
            operateType = bundle.getString("operateType");
        }
        binding.xRecycler.setRefreshProgressStyle(ProgressStyle.BallClipRotate);
        binding.xRecycler.setLoadingMoreProgressStyle(ProgressStyle.BallClipRotate);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // operateType goes to the adapter too, so rows render for the same mode the request used.
        binding.xRecycler.setAdapter(adapter = new OnlineExamRankingAdapter(context, operateType));
    }

    @Override
    public void initData(boolean flag) {
        // The final two arguments are the dialog flag and request code 1, which is echoed back to
        // onSuccess. page is sent as text, starting at 1.
        OkHttpUtils.postJsonAsync(context, "http://api.comrade-service.example:8016/comrade/onlineTest/communistRankList",
                new RequestParams(context).getOnlineExamRankListParams(paperId, String.valueOf(page), operateType), this, flag, 1);
    }

    private OnlineExamRankingAdapter adapter;
    private OnlineExamRankingBean bean;
    private int page = 1;
    private List<OnlineExamRankingBean.BodyBean.ItemsBean> mList = new ArrayList<>();
    

    @Override
    public void onSuccess(String result, int requestCode) {
        // Both indicators are stopped because this callback can end either a refresh or a
        // load-more.
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        bean = JSONObject.parseObject(result, OnlineExamRankingBean.class);
        if (bean.getCode().equals("0")) {
            // Page 1 replaces the list and later pages append; for example, page 2 turns 10 rows
            // into 20.
            if (page == 1) mList.clear();
            mList.addAll(bean.getBody().getItems());
            // getShow goes to the adapter with the list, and is also posted below with operateType
            // so other screens can update the user's own ranking.
            adapter.setBean(mList, bean.getBody().getShow());
            //发送自我排名信息刷新
            EventBus.getDefault().post(new OnlineExanRankingEvent(bean.getBody().getShow(), operateType));
        } else {
            ToastUtils.showToast(context, bean.getMsg());
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int requestCode) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        // Undoes the increment from onLoadMore so a retry asks for the same page; page never drops
        // below 1.
        if (page > 1) page--;
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        if (bean != null && bean.getBody() != null) {
            // A page of exactly 10 items is taken to mean more may follow. A page of 7, for
            // example, ends paging without a request.
            if (bean.getBody().getItems().size() == 10) {
                page++;
                initData(false);
            } else {
                binding.xRecycler.loadMoreComplete();
            }
        } else {
            binding.xRecycler.loadMoreComplete();
        }
    }
}
