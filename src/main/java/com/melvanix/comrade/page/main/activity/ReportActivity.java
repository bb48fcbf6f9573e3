/*
 * Pages through a report list with request code 1, expecting ten items per full page, as the list
 * screens here do. A top-right menu button is installed only when a reply's ifExist flag is true.
 * Its popup offers two write choices that set type to 0 or 1 and send a check request with code 2.
 * A success opens ReportWriteAppraiseAct with the parsed limits and that type; any other code
 * toasts the server message. The window dims to alpha 0.7 while the popup shows and returns to 1
 * on dismiss, and coming back to this screen reloads from page 1.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityReportBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.ReportAdapter;
import com.melvanix.comrade.page.main.bean.ReportLimitsBean;
import com.melvanix.comrade.page.main.bean.ReportListBean;
import com.melvanix.comrade.ppWindows.ReportTopPopupWindows;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class ReportActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack, View.OnClickListener {
    private ActivityReportBinding binding;
    private ReportAdapter adapter;
    /**
     * type is 0 or 1 depending on which write item was picked, and onSuccess forwards it
     * unchanged; page is one-based.
     */
    private int type=0,page=1;
    private ReportTopPopupWindows reportTopPopupWindows;
    private ReportListBean bean;
    /**
     * Items from every page loaded so far, handed to the adapter after each reply.
     */
    private List<ReportListBean.BodyBean.ItemsBean> mList=new ArrayList<>();
    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_report);
        binding.setClick(this);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(ReportActivity.this);
            }
        });
        setTitleName("微述职");
    }

    public static void startActivity(Context context){
        Intent intent = new Intent();
        intent.setClass(context,ReportActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        binding.recycler.setRefreshProgressStyle(2);
        binding.recycler.setLoadingMoreProgressStyle(2);
        binding.recycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.recycler.setLoadingListener(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        binding.recycler.setAdapter(adapter=new ReportAdapter(this));
        // The popup is built once here; onClick calls it without a null check, so this must run
        // before the menu button can be tapped.
        setPopup();
    }
    private void setPopup(){
        reportTopPopupWindows = new ReportTopPopupWindows(this);
        reportTopPopupWindows.setOnMenuClickListener(new ReportTopPopupWindows.MenuListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity after onClick dimmed the window to 0.7.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }

            @Override
            public void onWriteReportYear(View v) {
                // type must be set before ifCanWrite, because the request reads it as a string
                // when it is built.
                type=0;
                ifCanWrite();
            }

            @Override
            public void onWriteReportMonth(View v) {
                type=1;
                ifCanWrite();
            }

            @Override
            public void onLikeReport(View v) {
                ReportMyActivity.startActivity(ReportActivity.this);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resets to page 1 so the reload replaces the rows, because onSuccess clears mList only on
        // page 1.
        page=1;
        initData(true);
    }

    private void ifCanWrite(){
        // Code 2 keeps this reply apart from list replies. A string resource id is passed here for
        // the loading dialog where initData passes a boolean, so this calls a different overload
        // of postJsonAsync.
        OkHttpUtils.postJsonAsync(this, "http://app-server.example:8016/comrade/smallProject/smallProjectWriteDetail", new RequestParams(this).getManagerReportWriteAppraiseParams(type + ""), this,R.string.hint_text_dialog_loading_data,2);
    }

    @Override
    public void onSuccess(String responseInfo, int requestCode) {
        // Both spinners are stopped for code 2 replies as well, not only for list replies.
        binding.recycler.refreshComplete();
        binding.recycler.loadMoreComplete();
        if (requestCode==1){
            bean = JSON.parseObject(responseInfo, ReportListBean.class);
            if (bean.getCode().equals("0")) {
                if (page==1){
                    mList.clear();
                }
                mList.addAll(bean.getBody().getItems());
                adapter.setBean(mList);
                // The menu button is only ever added, never removed, so once a reply sets ifExist
                // it stays for later replies even if they clear it.
                if (bean.getBody().isIfExist()) {
                    rightImg(R.mipmap.pic_more2);
                    rightLinster(this);
                }
            }else {
                ToastUtils.showToast(this,bean.getMsg());
            }
        }else if (requestCode == 2){
            ReportLimitsBean boolBean = JSON.parseObject(responseInfo, ReportLimitsBean.class);
            if (boolBean.getCode().equals("0")) {
                // Passes the parsed limits and the same type that was sent with the check.
                ReportWriteAppraiseAct.startActivity(ReportActivity.this, boolBean, type + "");
            }else {
                ToastUtils.showToast(this,boolBean.getMsg());
            }
        }
    }
    @Override
    public void onFailure(Request request, IOException ioException, int requestCode) {
        binding.recycler.refreshComplete();
        binding.recycler.loadMoreComplete();
        // Only list requests move page; a failed check request leaves paging alone.
        if (requestCode == 1 && page > 1){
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
        if (bean != null && bean.getBody() != null) {
            // Exactly 10 items means another page may exist: page 1 returning 10 requests page 2,
            // while 6 shows the no-more-data toast.
            if (bean.getBody().getItems().size() == 10) {
                page++;
                initData(false);
            }else {
                ToastUtils.showToast(this,"没有更多数据了!");
                binding.recycler.loadMoreComplete();
            }
        }else {
            binding.recycler.loadMoreComplete();
        }
    }

    @Override
    public void initData(boolean loading) {
        // Sends page as a number, unlike the records list, which sends it as a string.
        OkHttpUtils.postJsonAsync(this, "http://app-server.example:8016/comrade/smallProject/smallProjectList", new RequestParams(this).getManagerReportListParams(page),this,loading,1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // rightLinster(this) in onSuccess routes the menu button's clicks here.
            case R.id.ll_right:
                // The window dims only when showOrHideOverflow returns true; the dismiss callback
                // in setPopup undoes it.
                if (reportTopPopupWindows.showOrHideOverflow(v)){
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.7f;
                    getWindow().setAttributes(lp);
                }
                break;
        }
    }
}
