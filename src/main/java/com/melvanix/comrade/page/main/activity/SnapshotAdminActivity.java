/*
 * Shows a paged list of snapshot records fetched from the server, with pull-to-refresh and
 * load-more on an XRecyclerView. The `page` counter decides which page each request asks for.
 * Refresh resets it to 1, load-more advances it only after a full page, and a failed request rolls
 * it back. Every response comes back through this activity as the ResultCallBack with flag 1. Page
 * 1 replaces `mList` and later pages append to it, and the adapter is then given the whole list.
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
import com.melvanix.comrade.databinding.ActivitySnapshotAdminBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.SnapshotAdminAdapter;
import com.melvanix.comrade.page.main.bean.SnapshotAdminBean;
import com.melvanix.comrade.utils.AppManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class SnapshotAdminActivity extends BaseActivity implements XRecyclerView.LoadingListener,ResultCallBack {

    private SnapshotAdminAdapter adapter;
    private SnapshotAdminBean bean;
    private ActivitySnapshotAdminBinding binding;
    /**
     * Page number sent with every request. It starts at 1, `onLoadMore` increments it and
     * `onFailure` decrements it, so it never drops below 1.
     */
    private int page = 1;
    /**
     * Holds the rows from every page loaded so far. The adapter is given this same list after each
     * successful response.
     */
    private List<SnapshotAdminBean.BodyBean> mList = new ArrayList<>();
    public static void startActivity(Context context){
        Intent intent = new Intent();
        intent.setClass(context,SnapshotAdminActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_snapshot_admin);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(SnapshotAdminActivity.this);
            }
        });
        setTitleName("随手拍");
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        binding.recycler.setAdapter(adapter = new SnapshotAdminAdapter(this));
        binding.recycler.setRefreshProgressStyle(2);
        binding.recycler.setLoadingMoreProgressStyle(2);
        binding.recycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.recycler.setLoadingListener(this);
    }

    @Override
    public void initData(boolean flag) {
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/snapshot/snapshotUndealList"
                , new RequestParams(this).getSnapshotUndealListParams(String.valueOf(page))
                , this,flag,1);
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        if (bean != null && bean.getBody() != null){
            // A response with exactly 10 rows is taken to mean more may exist. With 7 rows, for
            // example, this is the last page, so the load-more spinner is simply stopped and no
            // request is made.
            if(bean.getBody().size() == 10){
                page ++ ;
                initData(false);
            }else{
                binding.recycler.loadMoreComplete();
            }
        }else{
            binding.recycler.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String response, int flag) {
        // Both indicators are stopped because either a refresh or a load-more may have issued this
        // request.
        binding.recycler.refreshComplete();
        binding.recycler.loadMoreComplete();
        if (flag == 1){
            bean = JSONObject.parseObject(response,SnapshotAdminBean.class);
            if (bean.getCode().equals("0")){
                // Page 1 comes from a refresh, so its rows replace the list; any later page is
                // appended.
                if (page ==1){
                    mList.clear();
                }
                mList.addAll(bean.getBody());
                adapter.setList(mList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        binding.recycler.refreshComplete();
        binding.recycler.loadMoreComplete();
        // Undoes the increment from `onLoadMore` so the next load-more retries the same page. For
        // example, if page 3 fails, `page` goes back to 2 and the next load-more asks for 3 again.
        if (page > 1){
            page--;
        }
    }
}
