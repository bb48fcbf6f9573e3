/*
 * Lists the current user's own work questions in pages, shows their total in the title, and opens
 * the detail screen for a tapped question with enter type "1". One request type is used;
 * pull-to-refresh returns to page 1, and pull-up loads the next page only when the last reply was
 * a full page.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityPartyWorkQuestionBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.PartyWorkMyQuestionAdapter;
import com.melvanix.comrade.page.main.bean.PartyWorkMyQuestionBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class PartyWorkMyQuestionActivity extends BaseActivity implements ResultCallBack,XRecyclerView.LoadingListener{

    private ActivityPartyWorkQuestionBinding binding;
    private int page=1;
    private PartyWorkMyQuestionAdapter adapter;
    /**
     * Accumulates all loaded pages; bean keeps the latest reply so onLoadMore can check its size.
     */
    private List<PartyWorkMyQuestionBean.BodyBean.MyquestionVosBean> list=new ArrayList<>();
    private PartyWorkMyQuestionBean bean;

    public static void startActivity(Context mContext) {
        Intent intent=new Intent();
        intent.setClass(mContext,PartyWorkMyQuestionActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_party_work_question);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(PartyWorkMyQuestionActivity.this);
            }
        });
        // Placeholder count until the first reply sets the real total.
        setTitleName("我的问题（0）");
    }

    @Override
    public void initView() {
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        binding.xRecycler.setAdapter(adapter = new PartyWorkMyQuestionAdapter(this));
        adapter.setOnMyListener(new PartyWorkMyQuestionAdapter.onMyListener() {
            @Override
            public void itemClick(String wqId) {
                PartyWorkDetailActivity.startActivity(PartyWorkMyQuestionActivity.this,wqId,"1");
            }
        });
    }

    @Override
    public void initData(boolean load) {
        // Requests the page held in page; the load argument is not used.
        OkHttpUtils.postJsonAsync(this, "http://api-server.example:8016/comrade/workQuestion/myQuestionList",
    new RequestParams(this).getPartyWorkQuestionListParams(String.valueOf(page)),this,false,1);
    }

    @Override
    public void onSuccess(String result, int type) {
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
        if(type==1){
            bean = JSONObject.parseObject(result, PartyWorkMyQuestionBean.class);
            if(bean.getCode().equals("0")){
                setTitleName("我的问题（"+bean.getBody().getMyQuestionNum()+"）");
                // Page 1 replaces the list and later pages append; a reply with a non-"0" code
                // changes nothing.
                if(page==1){
                    list.clear();
                }
                list.addAll(bean.getBody().getMyquestionVos());
                adapter.setContentBean(list);
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int type) {
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
        // Steps the page back after a failed load so the next pull-up asks for the same page
        // again.
        if(page>1){
            page--;
        }
    }

    @Override
    public void onRefresh() {
        page=1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        if(bean!=null&&bean.getBody()!=null){
            // A full page of 15 means more may exist; e.g. 15 items on page 1 requests page 2,
            // while 9 items shows the no-more toast. Before any reply, pull-up only stops the
            // indicator.
            if(bean.getBody().getMyquestionVos().size()==15){
                page++;
                initData(false);
            }else{
                ToastUtils.showToast(this,"没有更多数据了!");
                binding.xRecycler.loadMoreComplete();
            }
        }else{
            binding.xRecycler.loadMoreComplete();
        }
    }
}
