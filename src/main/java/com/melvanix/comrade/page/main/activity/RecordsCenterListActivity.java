/*
 * Pages through the records-center list for the id from the intent, expecting ten rows per full
 * page. page starts at 1. Refresh resets it to 1, load-more increments it before requesting, and a
 * failed request steps it back so the next try asks for the same page. Each successful reply is
 * appended to mList, which is cleared first when page is 1, and the whole list is handed to the
 * adapter again. bean keeps the last parsed reply, and onLoadMore reads it to decide whether
 * another page exists.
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
import com.melvanix.comrade.databinding.ActivityRecordsCenterListBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.RecordsCenterListAdapter;
import com.melvanix.comrade.page.main.bean.RecordsCenterListBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class RecordsCenterListActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack {
    private ActivityRecordsCenterListBinding binding;
    private RecordsCenterListAdapter adapter;
    /**
     * One-based page number sent to the server; only onRefresh, onLoadMore and onFailure change
     * it.
     */
    private int page = 1;
    /**
     * Last parsed reply, null until the first success; onLoadMore decides from its body size.
     */
    private RecordsCenterListBean bean;
    private String id,name;
    /**
     * Rows from every page loaded so far; the adapter receives this same list after each page.
     */
    private List<RecordsCenterListBean.BodyBean> mList=new ArrayList<>();
    public static void startActivity(Context context,String id,String name) {
        Intent intent = new Intent();
        intent.putExtra("id",id);
        intent.putExtra("name",name);
        intent.setClass(context, RecordsCenterListActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_records_center_list);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(RecordsCenterListActivity.this);
            }
        });
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        setTitleName(name);
    }

    @Override
    public void initView() {
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The adapter takes name at construction, so intiLayout must already have read the extras.
        binding.xRecycler.setAdapter(adapter=new RecordsCenterListAdapter(this,name));
    }

    @Override
    public void initData(boolean loading) {
        // page is converted to a string at send time, so callers update it before calling.
        OkHttpUtils.postJsonAsync(this, "http://app-server.example:8016/comrade/filecenter/filePapersList", new RequestParams(this).getRecordsCenterListParams(id,String.valueOf(page)), this,loading,1);
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Before any reply, or after one without a body, only the spinner is stopped and no
        // request is made.
        if (bean != null && bean.getBody() != null) {
            // A page of exactly 10 rows means another may follow: if page 2 returns 10 rows, page
            // becomes 3 and is requested; if it returned 7, the no-more-data toast shows instead.
            // When the last page holds exactly 10 rows, one more request is made, and its shorter
            // reply ends paging.
            if (bean.getBody().size() == 10) {
                page++;
                initData(false);
            }else {
                ToastUtils.showToast(this,"没有更多数据了!");
                binding.xRecycler.loadMoreComplete();
            }
        }else {
            binding.xRecycler.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String responseInfo, int requestCode) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        switch (requestCode){
            case 1:
                // bean is replaced even when the code is an error, so the next onLoadMore checks
                // that reply's body.
                bean = JSONObject.parseObject(responseInfo, RecordsCenterListBean.class);
                if (bean.getCode().equals("0")) {
                    // Page 1 means a first load or a refresh, so earlier rows are dropped before
                    // the new ones are added.
                    if (page==1){
                        mList.clear();
                    }
                    mList.addAll(bean.getBody());
                    adapter.setList(mList);
                }else {
                    ToastUtils.showToast(this,bean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(Request request, IOException ioException, int requestCode) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        // Undoes the increment from onLoadMore, so a retry asks for the same page; page never
        // drops below 1.
        if (page > 1) {
            page--;
        }
    }
}
