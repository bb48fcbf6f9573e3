/*
 * Shows a paged list of reminder items, chosen by the "type" extra between two server lists, and
 * turns a tapped item into navigation. BaseActivity drives the calls to intiLayout, initView and
 * initData. Every request reports back through onSuccess or onFailure with a numeric tag: 1 for
 * list pages, 2 for the volunteer status check and 3 for marking a tip as read. The page counter
 * and the last parsed list response are shared by the refresh, load-more and callback paths, which
 * together decide whether more pages exist.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.AppCache;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityMainHintMoreBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.draw.MyNewsActivity;
import com.melvanix.comrade.page.main.adapter.MainHintMoreAdapter;
import com.melvanix.comrade.page.main.bean.MainHintMoreBean;
import com.melvanix.comrade.page.main.bean.VolunteerIsSelectServerTypeBean;
import com.melvanix.comrade.page.me.activity.MyCardActivity;
import com.melvanix.comrade.page.wish.activity.WishMoreRealizeDetailActivity;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class MainHintMoreActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack {

    /**
     * Assigned in intiLayout, so initView and everything after it assume that call came first.
     */
    ActivityMainHintMoreBinding binding;
    private MainHintMoreAdapter adapter;
    /**
     * Last parsed list response (tag 1); onLoadMore reads its body size to decide whether another
     * page may exist, and stays null until the first list reply arrives.
     */
    private MainHintMoreBean bean;
    /**
     * Read from the launching intent; initData calls equals on it directly, so it must be non-null
     * by the time data loads.
     */
    private String type;
    /**
     * One-based page number sent with each list request; onRefresh resets it, onLoadMore advances
     * it and onFailure rolls it back.
     */
    private int page = 1;
    /**
     * Accumulated rows across pages; cleared only when a page-1 reply succeeds, so refresh
     * replaces the list and load-more appends to it.
     */
    private List<MainHintMoreBean.BodyBean> mList = new ArrayList<>();

    /**
     * Passes the list selector as the "type" extra; "0" picks one list endpoint and any other
     * value picks the other.
     */
    public static void startActivity(Context context, String type) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.setClass(context, MainHintMoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_hint_more);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                (AppManager.getInstance()).killActivity(MainHintMoreActivity.this);
            }
        });
        setTitleName("温馨提示");
        // Read here rather than in initView so that it is set before initData builds its first
        // request.
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void initView() {
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is created and stored in the same expression, so the listener registration
        // below and onSuccess can both rely on it being non-null.
        binding.xRecycler.setAdapter(adapter = new MainHintMoreAdapter(this));
        adapter.setOnHintMoreListener(new MainHintMoreAdapter.onHintMoreListener() {
            @Override
            public void onMoreClick(String tpsId, String moduleCode, String handleId) {
                // Marks the tip read (tag 3) and navigates at once without waiting for the reply;
                // onSuccess has no branch for tag 3, so that response is ignored.
                initRead(tpsId);
                hintGo(moduleCode, handleId);
            }
        });
    }

    private void initRead(String id) {
        OkHttpUtils.postJsonAsync(MainHintMoreActivity.this, "http://api.example:8016/comrade/index/tipsRead",
                new RequestParams(MainHintMoreActivity.this).getMainTipsReadParams(id), this, false, 3);
    }

    /**
     * Codes arrive as strings and are compared against decimal text, for example "106" opens the
     * snapshot screen with handleId. Codes that match no branch do nothing. Several codes (103,
     * 121 to 124) all open the same news screen, and 107 to 112 only show a toast.
     */
    private void hintGo(String moduleCode, String handleId) {
        if (moduleCode.equals(String.valueOf(100))) {// 党员卡
            MyCardActivity.startActivity(MainHintMoreActivity.this);
        } else if (moduleCode.equals(String.valueOf(101))) {// 党建答题
            // The cached answer flag picks the calendar view when it is set and the question
            // screen otherwise.
            if (AppCache.getInstance().isAnswer()) {
                QuestionCalendarActivity.startActivity(MainHintMoreActivity.this);
            } else {
                QuestionActivity.startActivity(MainHintMoreActivity.this);
            }
        } else if (moduleCode.equals(String.valueOf(102))) {
            CostActivity.startActivity(MainHintMoreActivity.this, handleId);
        } else if (moduleCode.equals(String.valueOf(106))) {// 快照处置
            SnapshotDisposeActivity.startActivity(MainHintMoreActivity.this, handleId);
        } else if (moduleCode.equals(String.valueOf(103))) {// 新闻领域
            MyNewsActivity.startActivity(MainHintMoreActivity.this);
        } else if (moduleCode.equals(String.valueOf(104))) {// 我的上级评议（查看）
            ReportAppraiseMyActivity.startActivity(MainHintMoreActivity.this, handleId);
        } else if (moduleCode.equals(String.valueOf(105))) {// 我的评议主题
            ReportContentActivity.startActivity(MainHintMoreActivity.this, handleId);
        } else if (moduleCode.equals(String.valueOf(107))) {
            ToastUtils.showToast(MainHintMoreActivity.this, "履职尽责(党员年月填写)");
        } else if (moduleCode.equals(String.valueOf(108))) {
            ToastUtils.showToast(MainHintMoreActivity.this, "履职尽责(党员周填写)");
        } else if (moduleCode.equals(String.valueOf(109))) {
            ToastUtils.showToast(MainHintMoreActivity.this, "履职尽责(评议人评议)");
        } else if (moduleCode.equals(String.valueOf(110))) {
            ToastUtils.showToast(MainHintMoreActivity.this, "履职尽责(后台管理员进行评议年月)");
        } else if (moduleCode.equals(String.valueOf(111))) {
            ToastUtils.showToast(MainHintMoreActivity.this, "组织活动(组织活动发起)");
        } else if (moduleCode.equals(String.valueOf(112))) {
            ToastUtils.showToast(MainHintMoreActivity.this, "组织活动(完成后)");
        } else if (moduleCode.equals(String.valueOf(113))) {
            SurveyOrExamActivity.startActivity(MainHintMoreActivity.this, "1");
        } else if (moduleCode.equals(String.valueOf(114))) {
            SurveyOrExamActivity.startActivity(MainHintMoreActivity.this, "2");
        } else if (moduleCode.equals(String.valueOf(115))) {// 打开栏目
            OpenColumnContentActivity.startActivity(MainHintMoreActivity.this, handleId, "详情");
        } else if (moduleCode.equals(String.valueOf(121))) {
            MyNewsActivity.startActivity(MainHintMoreActivity.this);
        } else if (moduleCode.equals(String.valueOf(122))) {
            MyNewsActivity.startActivity(MainHintMoreActivity.this);
        } else if (moduleCode.equals(String.valueOf(123))) {
            MyNewsActivity.startActivity(MainHintMoreActivity.this);
        } else if (moduleCode.equals(String.valueOf(118))) {
            WishMoreRealizeDetailActivity.startActivity(MainHintMoreActivity.this, 2, handleId);
        } else if (moduleCode.equals(String.valueOf(124))) {
            MyNewsActivity.startActivity(MainHintMoreActivity.this);
        } else if (moduleCode.equals(String.valueOf(125))) {// 我的考试
            OnlineExamActivity.startActivity(MainHintMoreActivity.this);
        } else if (moduleCode.equals(String.valueOf(126))) {// 义工平台
            initVolunteer();
        }
    }

    /**
     * 查询用户是否已选择服务类型
     */
    private void initVolunteer() {
        // Tag 2 routes the reply to the volunteer branch of onSuccess, which then picks the next
        // screen.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/volunteer/isSelectServerType",
                new RequestParams(MainHintMoreActivity.this).getVolunteerIsSelectServerTypeParams(), this, false, 2);
    }

    @Override
    public void initData(boolean flag) {
        if (type.equals("0")) {// 更多温馨提示
            OkHttpUtils.postJsonAsync(MainHintMoreActivity.this, "http://api.example:8016/comrade/index/moreCommunistTips",
                    new RequestParams(MainHintMoreActivity.this).getMainHintParams(String.valueOf(page)), this, flag, 1);
        } else {// 更多组织提示
            OkHttpUtils.postJsonAsync(MainHintMoreActivity.this, "http://api.example:8016/comrade/index/moreOrgTips",
                    new RequestParams(MainHintMoreActivity.this).getMainOrganizationParams(String.valueOf(page)), this, flag, 1);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes onSuccess clear mList before adding the new rows.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        if (bean != null && bean.getBody() != null) {
            // Only a full page of 10 rows counts as "maybe more"; a shorter page, for example 7
            // rows, means the end was reached, so a toast is shown and the footer is closed
            // instead of requesting page+1.
            if (bean.getBody().size() == 10) {
                page++;
                initData(false);
            } else {
                ToastUtils.showToast(MainHintMoreActivity.this, "没有更多数据了!");
                binding.xRecycler.loadMoreComplete();
            }
        } else {
            // No successful list reply yet (or an empty body), so only the loading footer is
            // stopped.
            binding.xRecycler.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String response, int flag) {
        // Both indicators are stopped for every tag, because either a refresh or a load-more may
        // be waiting on this reply.
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
        if (flag == 1) {// 提示列表
            bean = JSONObject.parseObject(response, MainHintMoreBean.class);
            if (bean.getCode().equals("0")) {
                // On page 1 the old rows are dropped, so a refresh shows only fresh data; later
                // pages append.
                if (page == 1) {
                    mList.clear();
                }
                mList.addAll(bean.getBody());
                adapter.setList(mList);
            }
        } else if (flag == 2) {// 服务类型查询
            // This local variable shadows the bean field, so the field keeps the last list
            // response.
            VolunteerIsSelectServerTypeBean bean = JSON.parseObject(response, VolunteerIsSelectServerTypeBean.class);
            if (bean.getCode().equals("0")) {
                // Status "0" opens the volunteer list; any other status opens the service-type
                // selection screen.
                if (bean.getBody().getStatus().equals("0")) {
                    VolunteerListActivity.startActivity(MainHintMoreActivity.this);
                } else {
                    VolunteerSelectActivity.startActivity(MainHintMoreActivity.this);
                }
            } else { //请求失败
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        // Rolls back the increment made in onLoadMore, so the next load-more asks for the same
        // page again; page 1 is never decremented below 1.
        if (flag == 1 && page > 1) {
            page--;
        }
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
    }
}
