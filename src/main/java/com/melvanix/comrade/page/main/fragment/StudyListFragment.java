/*
 * Shows the study chapters for one id in a paged pull-to-refresh list. loadData reads position, id
 * and title, builds the list, then requests page 1. Each successful response appends items and
 * passes them, with the body's bar and the current study mode, to the adapter. It then starts a
 * 3-second timer whose finish calls setUpData(false) on the adapter. A StudySetPatternEvent either
 * reloads page 1, only in the instance whose position matches the value cached in AppCache, or
 * just pushes the new mode to the adapter. The mode is also passed to the chapter screen on click,
 * and the timer is cancelled on destroy.
 */
package com.melvanix.comrade.page.main.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.AppCache;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseEvent;
import com.melvanix.comrade.databinding.FragmentMainStudyBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.event.StudySetPatternEvent;
import com.melvanix.comrade.page.main.activity.StudyContentActivity;
import com.melvanix.comrade.page.main.adapter.StudyListAdapter;
import com.melvanix.comrade.page.main.bean.StudyListBean;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 描述：学习章节的Fragment
 */

public class StudyListFragment extends IBaseFragment implements ResultCallBack
        , XRecyclerView.LoadingListener{


    /**
     * Current page, 10 items each; onFailure rolls it back and refresh resets it.
     */
    private int page = 1;
    private FragmentMainStudyBinding binding;
    private StudyListBean bean;
    private StudyListAdapter adapter;
    /**
     * Items from all loaded pages in order, taken from body.getItems().
     */
    private List<StudyListBean.BodyBean.ItemsBean> mList = new ArrayList<>();

    /**
     * Sent with page as the request parameters for the chapter list.
     */
    private String id;
    /**
     * Passed as the title of the chapter content screen.
     */
    private String mTitle;
    /**
     * This instance's tab position, compared with AppCache to decide whether a reload event is
     * meant for it.
     */
    private String position;
    /**
     * Copy of the last event's status flag; it is only read inside onEvent.
     */
    private boolean isData;
    /**
     * Study mode, true until an event changes it. It is sent to the adapter and to
     * StudyContentActivity.
     */
    private boolean isPattern = true;

    /**
     * Runs 3000 ms with 1000 ms ticks; onTick is empty, so only the finish about 3 seconds after
     * start has any effect.
     */
    private CountDownTimer timer = new CountDownTimer(3000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // The timer can finish before the list is set up, so the adapter is checked first.
            if (adapter != null){
                adapter.setUpData(false);
            }
            oncancel();
        }
    };

    /**
     * 创建布局
     */
    @Override
    public ViewDataBinding getLayoutResId(ViewGroup container) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.fragment_main_study, container, false);
        return binding;
    }

    /**
     * 加载数据
     */
    @Override
    protected void loadData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // String.valueOf turns missing keys into the text "null" rather than null.
            position = String.valueOf(bundle.get("position"));
            id = String.valueOf(bundle.get("id"));
            mTitle = String.valueOf(bundle.get("title"));
            // The adapter must exist before initData, because onSuccess only fills the list when
            // it is non-null.
            initSmartTabLayout();
            initData(true);
        }
    }

    /**
     * 获取学习章节列表
     */
    private void initData(boolean isDialog) {
        // The trailing 1 is the request id returned as nub; id and page are sent as request
        // parameters.
        OkHttpUtils.postJsonAsync(context,
                "http://api.example:8016/comrade/study/index", new RequestParams(context)
                        .getStudyListParams(id,String.valueOf(page)), this, isDialog, 1);

    }

    /**
     * 接收Event事件
     */
    @Override
    public void onEvent(BaseEvent o) {
        // The event is matched by simple class name before the cast below.
        if (o.getClass().getSimpleName().equals(StudySetPatternEvent.class.getSimpleName())){
            // 获取设置学习方式的消息
            StudySetPatternEvent event = (StudySetPatternEvent) o;
            // 获取学习方式
            isPattern = event.isPattern();
            // 获取是否需要重新加载
            isData = event.isStatus();

            // A true status asks for a reload; false only changes how the items are shown.
            if (isData){
                // 获取缓存中是第几页
                String rPosition = String.valueOf(AppCache.getInstance().getIsFragment());

                // 判断是否是当前页面
                if (rPosition.equals(position)){
                    // Page 1 makes onSuccess clear the old chapters, and this reload shows a
                    // dialog.
                    page = 1;
                    initData(true);
                    // 启动倒计时
                    restart();
                }
            }else {

                // No reload happens here; the adapter just receives the new mode.
                if (adapter != null){
                    adapter.setPattern(isPattern);
                }

            }


        }
    }

    /**
     * Position, id and title are read back in loadData.
     */
    public static StudyListFragment newInstance(String id, String position, String title) {
        StudyListFragment f = new StudyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("position", position);
        bundle.putString("id", id);
        bundle.putString("title", title);
        f.setArguments(bundle);
        return f;
    }

    /**
     * 初始化列表
     */
    private void initSmartTabLayout() {
        //设置刷新风格
        binding.mainStudyRv.setRefreshProgressStyle(2);
        binding.mainStudyRv.setLoadingMoreProgressStyle(2);
        binding.mainStudyRv.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.mainStudyRv.setLoadingListener(this);
        binding.mainStudyRv.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));
        // The adapter is created and assigned inline; the callbacks and the timer's onFinish use
        // this field.
        binding.mainStudyRv.setAdapter(adapter = new StudyListAdapter(context));
        //回调接口
        adapter.setOnClickCallBack(new StudyListAdapter.onClickListener() {
            @Override
            public void onClick(int styId, String url) {
                // 学习章节点击的跳转
                StudyContentActivity.startActivity(context,
                        mTitle, String.valueOf(styId), isPattern);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes onSuccess replace the list.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        if (bean != null) {
            if (bean.getBody() != null) {
                // Running-total check, so every page so far must have been full. With page 1 and
                // 10 items, page 2 is requested; with 6 items, 6 != 10 and "no more data" is
                // shown.
                if (mList.size() == page*10) {
                    page++;
                    initData(false);
                } else {
                    ToastUtils.showToast(context, "没有更多数据了!");
                    binding.mainStudyRv.loadMoreComplete();
                }
            }
        } else {
            binding.mainStudyRv.loadMoreComplete();
        }
    }

    /**
     * Cancels the countdown, so any pending onFinish does not run.
     */
    public void oncancel(){
        timer.cancel();
    }
    /**
     * Starts the 3-second countdown that ends in setUpData(false).
     */
    public void restart(){
        timer.start();
    }

    @Override
    public void onSuccess(String result, int nub) {
        binding.mainStudyRv.loadMoreComplete();
        binding.mainStudyRv.refreshComplete();
        switch (nub) {
            case 1: // 学习章节列表的请求的处理
                bean = JSONObject.parseObject(result, StudyListBean.class);
                // On any code other than "0", the server's msg is shown and the list stays as it
                // is.
                if (bean.getCode().equals("0")){
                    if (page == 1){
                        mList.clear();
                    }
                    mList.addAll(bean.getBody().getItems());
                    if (adapter != null){
                        // The adapter gets the full list, the body's bar, the mode and true, and
                        // the timer then starts so that setUpData(false) follows about 3 seconds
                        // later.
                        adapter.setBean(mList,bean.getBody().getBar(),isPattern, true);
                        restart();
                    }
                }else {
                    ToastUtils.showToast(context,bean.getMsg());
                }
                break;

        }
    }

    @Override
    public void onFailure(Request request, IOException e, int nub) {
        binding.mainStudyRv.loadMoreComplete();
        binding.mainStudyRv.refreshComplete();
        // Rolls back the increment from onLoadMore so a retry asks for the same page; page stays
        // at least 1.
        if (page > 1){
            page--;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling here keeps onFinish from calling the adapter after the fragment is destroyed.
        oncancel();
    }
}
