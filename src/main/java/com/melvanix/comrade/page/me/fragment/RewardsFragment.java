/*
 * Shows one category of a member's records in a pull-to-refresh, load-more list, taking the
 * category index and member id from fragment arguments. loadData first builds the XRecyclerView
 * and RecordAdapter, then posts a page request to the endpoint chosen by the index. The reply
 * reaches onSuccess, which parses it, replaces or extends the shared list and hands it to the
 * adapter. The page field is shared by refresh, load more and both callbacks.
 */
package com.melvanix.comrade.page.me.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.FragmentAskRewardsBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.fragment.IBaseFragment;
import com.melvanix.comrade.page.me.adapter.RecordAdapter;
import com.melvanix.comrade.page.me.bean.RecordsBean;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * Describe:奖励
 */
public class RewardsFragment extends IBaseFragment implements XRecyclerView.LoadingListener, ResultCallBack {

    FragmentAskRewardsBinding binding;

    @Override
    public ViewDataBinding getLayoutResId(ViewGroup container) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_ask_rewards, container, false);
        return binding;
    }

    private RecordsBean mBean;
    private RecordAdapter adapter;
    /**
     * Chooses both the endpoint and the adapter's flg, using the same 0 to 3 categories.
     */
    private int mPosition=0;
    private String communistId;
    /**
     * One-based page number sent with each request.
     */
    private int page=1;
    /**
     * After the first setList the adapter holds this same instance, so clearing or appending here
     * changes the adapter's data directly.
     */
    private List<RecordsBean.BodyBean> list=new ArrayList<>();


    //0：表彰记录  1：预警记录  2：惩处记录 3：处置记录
    public static RewardsFragment newInstance(int mPosition,String communistId) {
        RewardsFragment f = new RewardsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", mPosition);
        bundle.putString("communistId", communistId);
        f.setArguments(bundle);
        return f;
    }

    /**
     * 加载数据
     */
    @Override
    protected void loadData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mPosition = (Integer) bundle.get("position");
            communistId=bundle.getString("communistId");
            // The adapter must exist before the first request goes out, because onSuccess calls
            // adapter.setList.
            initSmartTabLayout();
            initData(true);
        }
    }

    private void initData(boolean isProgressDialog) {
        String url=null;
        //表彰接口
        if(mPosition==0){
            url= "http://server.example:8016/comrade/membersMaster/membersRewardList";
        }else if(mPosition==1){//预警接口
            url= "http://server.example:8016/comrade/membersMaster/membersWarningList";
        }else if(mPosition==2) {//惩处接口
            url= "http://server.example:8016/comrade/membersMaster/membersPunishList";
        }else if(mPosition==3) {//处置接口
            url= "http://server.example:8016/comrade/membersMaster/membersDisposalList";
        }
        // The trailing 1 is the request flag that onSuccess checks. isProgressDialog is true only
        // for the first load from loadData.
        OkHttpUtils.postJsonAsync(context, url, new RequestParams(context).getRewardsParams(String.valueOf(page),communistId),this,isProgressDialog,1);
    }

    private void initSmartTabLayout() {
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter=new RecordAdapter(context,mPosition);
        binding.xRecycler.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1, which makes onSuccess clear the list before adding
        // the reply.
        page=1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        if(mBean!=null) {
            // A full page of 10 items is taken to mean more may exist. A last reply of 7 items
            // shows the no-more toast and stops the footer without sending a request.
            if (mBean.getBody().size() == 10) {
                page++;
                initData(false);
            } else {
                ToastUtils.showToast(context, "没有更多数据了!");
                binding.xRecycler.loadMoreComplete();
            }
        }else{
            // No reply has arrived yet, so the footer is just stopped.
            binding.xRecycler.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String result, int flag) {
        // Both indicators are stopped whichever action started the request.
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
        if(flag==1){
            mBean = JSONObject.parseObject(result, RecordsBean.class);
            // Only code "0" counts as success; any other code shows the server message and leaves
            // the list unchanged.
            if(mBean.getCode().equals("0")){
                // Page 1 replaces the data and later pages append: page 2 with 10 items grows the
                // list from 10 to 20.
                if(page==1){
                    list.clear();
                }
                list.addAll(mBean.getBody());
                adapter.setList(list,mPosition);
            }else{
                ToastUtils.showToast(context,mBean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request pRequest, IOException e, int flag) {
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
        // Undoes the increment from onLoadMore, so the next load more asks for the same page
        // again; page 1 is never decremented.
        if(page>1){
            page--;
        }
    }
}
