/*
 * Lists online exams in a pull-to-refresh, load-more XRecyclerView, paging with the page counter,
 * and asks the server whether a tapped exam can be started. Both requests report to the same
 * ResultCallBack and are told apart by tag: 1 for a list page and 2 for the readiness check, which
 * sends the paperId saved from the tapped item. Page 1 replaces the list and later pages are
 * appended, while a failed page request rolls the counter back. A successful check opens
 * OnlineExamListDetailActivity; otherwise a toast explains why it did not open.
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
import com.melvanix.comrade.databinding.ActivityOnlineExamBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.OnlineExamAdapter;
import com.melvanix.comrade.page.main.bean.OnlineExamDetailBean;
import com.melvanix.comrade.page.main.bean.OnlineExamListBean;
import com.melvanix.comrade.ppWindows.StudyContentSizePopup;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class OnlineExamActivity extends BaseActivity implements
        XRecyclerView.LoadingListener, ResultCallBack {

    /**
     * 1-based number of the list page most recently requested; onRefresh resets it, onLoadMore
     * increments it and a failed list load decrements it.
     */
    private int page = 1;
    private int textSize = 15;
    /**
     * Set by the item click before itemData sends it, and read again in onSuccess tag 2 to open
     * the detail screen; a later tap overwrites it.
     */
    private String paperId;
    private ActivityOnlineExamBinding binding;

    private OnlineExamAdapter adapter;
    private List<OnlineExamListBean.BodyBean> mList = new ArrayList<>();
    /**
     * Last parsed list response; onLoadMore uses its body size to decide whether another page
     * exists.
     */
    private OnlineExamListBean mBean;
    private StudyContentSizePopup studyContentSizePopup;


    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, OnlineExamActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_exam);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(OnlineExamActivity.this);
            }
        });
        setTitleName("考试中心");
        rightImg(R.mipmap.icon_top_myexam);
        rightIsGong(true);
        rightLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnlineExamRecordActivity.startActivity(OnlineExamActivity.this);
            }
        });
    }

    @Override
    public void initView() {
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        binding.xRecycler.setAdapter(adapter = new OnlineExamAdapter(this));
        adapter.setListener(new OnlineExamAdapter.selectClickListener() {
            @Override
            public void onClickItem(String pid) {
                paperId = pid;
                // The readiness check runs without a loading dialog.
                itemData(false);
            }
        });
    }

    /**
     * 考试准备判断
     */
    public void itemData(boolean showDialog) {
        OkHttpUtils.postJsonAsync(this,
                "http://server.example:8016/comrade/onlineTest/onlineTestPrepared",
                new RequestParams(this).getOnlineTestPreparedParams(paperId),
                this, showDialog, 2);
    }
    @Override
    public void initData(boolean showDialog) {
        OkHttpUtils.postJsonAsync(this,
                "http://server.example:8016/comrade/onlineTest/onlineTestIndex",
                new RequestParams(this).getOnlineTestListParams(String.valueOf(page)),
                this, showDialog, 1);
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        if (mBean != null && mBean.getBody() != null) {
            // A full page of 10 items means more may follow; a shorter page, e.g. 7 items, ends
            // paging and only stops the spinner.
            if (mBean.getBody().size() == 10) {
                page++;
                initData(false);
            } else {
                binding.xRecycler.loadMoreComplete();
            }
        } else {
            binding.xRecycler.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String response, int tag) {
        // Both spinners are stopped on every response, because the callback does not know whether
        // a refresh or a load-more started it.
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        if (tag == 1) {
            mBean = JSONObject.parseObject(response, OnlineExamListBean.class);
            if (mBean.getCode().equals("0")) {
                // Page 1 comes from the first load or a refresh, so old items are dropped instead
                // of duplicated.
                if (page == 1)
                    mList.clear();
                mList.addAll(mBean.getBody());
                // The adapter is handed the same list instance each time.
                adapter.setList(mList);
            }
        } else if (tag == 2) {
            OnlineExamDetailBean bean = JSONObject.parseObject(response,OnlineExamDetailBean.class);
            if (bean.getCode().equals("0")){
                // A true flag opens the exam with the saved paperId and "0"; false shows that the
                // exam has ended.
                if (bean.getBody().getFlag()) {
                    OnlineExamListDetailActivity.startActivity(this,paperId,"0");
                }else {
                    ToastUtils.showToast(this,"当前考试已结束");
                }
            }else {
                ToastUtils.showToast(this,bean.getMsg());
            }

        }

    }

    @Override
    public void onFailure(Request request, IOException e, int tag) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        // Only list requests past page 1 are rolled back, so the next load-more asks for the same
        // page again, e.g. a failed page 3 sets page to 2 and the next load-more requests 3.
        if (tag == 1 && page > 1) {
            page--;
        }
    }
}
