/*
 * Shows a paged list of the user's own records for one community item, identified by caId, with an
 * edit mode for deleting the checked records or all loaded ones. initData fetches pages as request
 * type 1, and deletions are posted as type 2. Both results come back through onSuccess or
 * onFailure, which branch on that type. The page counter, the loaded list mList, the last response
 * bean and the apIdMap of checked ids are shared across refresh, load-more, edit toggling and
 * deletion. A successful delete calls onRefresh, which leaves edit mode and reloads from page 1.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityGoCommunityMyListBinding;
import com.melvanix.comrade.dialog.TitleDialog;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.GoCommunityMyListAdapter;
import com.melvanix.comrade.page.main.bean.MainGoCommunityMyRecordBean;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 社区已申请/报名的某一条活动记录
 */
public class GoCommunityMyListActivity extends BaseActivity implements XRecyclerView.LoadingListener ,ResultCallBack{

    private ActivityGoCommunityMyListBinding binding;
    /**
     * Holds every page loaded so far; it is cleared only when a page-1 response arrives, so a
     * refresh replaces the list and load-more appends to it.
     */
    private List<MainGoCommunityMyRecordBean.BodyBean> mList = new ArrayList<>();
    /**
     * The 1-based page sent to the server; onLoadMore increments it before requesting, and
     * onFailure rolls it back if that request fails.
     */
    private int page = 1;
    private GoCommunityMyListAdapter adapter;
    /**
     * Last parsed list response; it stays null until the first page succeeds, so until then the
     * edit button does nothing and load-more just stops.
     */
    private MainGoCommunityMyRecordBean bean;
    private String caId;
    /**
     * True while edit mode is shown, meaning items are flagged and the bottom delete bar is
     * visible.
     */
    private boolean isGone;
    /**
     * Keys are the apIds the user has checked; an unchecked id is removed rather than stored as
     * false, so a non-zero size means something is selected.
     */
    private Map<String, Boolean> apIdMap = new HashMap<>();

    /**
     * caId is read back in intiLayout and sent with every page request.
     */
    public static void startActivity(Context context, String caId) {
        Intent intent = new Intent();
        intent.putExtra("caId", caId);
        intent.setClass(context, GoCommunityMyListActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_go_community_my_list);
        binding.setClick(this);
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(GoCommunityMyListActivity.this);
            }
        });
        setTitleName("我的记录");
        binding.tvRight.setText("编辑");
        caId = getIntent().getStringExtra("caId");
    }

    /**
     * Sets the same flag on every loaded item and redraws the list; 1 is passed when entering edit
     * mode and 0 when leaving it.
     */
    private void goneOrVisible(int flg) {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setFlag(flg);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Counts loaded items whose click state is set, for the delete button label; passing true
     * returns 0 without scanning.
     */
    private int getCount(boolean isDelete) {
        int num = 0;
        if (isDelete) {
            return num;
        }
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isClick()) {
                num++;
            }
        }
        return num;
    }

    /**
     * 清除所有记录
     */
    private void cleanAll() {
        TitleDialog titleDialog = new TitleDialog(this, R.style.dialog, true, new TitleDialog.ResultListener() {
            @Override
            public void onCallBack() {
                binding.delete.setText("删除");
                // Joins the ids of every loaded item with commas, e.g. apIds 3, 7 and 9 give
                // "3,7,9"; only pages already loaded are included.
                String apIds = null;
                for (int i = 0; i < mList.size(); i++) {
                    if (apIds != null) {
                        apIds += "," + mList.get(i).getApId();
                    } else {
                        apIds = "" + mList.get(i).getApId();
                    }
                }
                delete(apIds);
            }
        }, "确定要清空所有内容吗？");

        titleDialog.setCanceledOnTouchOutside(false);
        titleDialog.show();
    }

    /**
     * 删除所选记录
     */
    private void deleteSelect() {
        TitleDialog titleDialog = new TitleDialog(this, R.style.dialog, true, new TitleDialog.ResultListener() {
            @Override
            public void onCallBack() {
                binding.delete.setText("删除");
                String apIds = null;
                // Joins only keys mapped to true; HashMap iteration order is unspecified, so the
                // ids may be sent in any order.
                Iterator it = apIdMap.keySet().iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    if (apIdMap.get(key)) {
                        if (apIds != null) {
                            apIds += "," + key;
                        } else {
                            apIds =  "" + key;
                        }
                    }
                }
                delete(apIds);
            }
        }, "确定要清除选取的内容吗？");

        titleDialog.setCanceledOnTouchOutside(false);
        titleDialog.show();

    }

    /**
     * A null id string means nothing was collected, so no request is sent; otherwise the post uses
     * type 2, so onSuccess takes the delete branch.
     */
    private void delete(String apIds) {
        if (apIds != null) {
            OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/community/deleteMyRecord",
                    new RequestParams(this).getMainCommunityDeleteRecordParams(apIds), this, true, 2);
        }else {
            ToastUtils.showToast(this, "请选择需要删除的条目~");
        }
    }

    @Override
    public void initView() {
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        // This activity receives the pull-to-refresh and load-more callbacks.
        binding.xRecycler.setLoadingListener(this);

        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        binding.xRecycler.setAdapter(adapter = new GoCommunityMyListAdapter(this));

        // Toggles edit mode only after a page has loaded; entering it flags the items and shows
        // the delete bar, and leaving it reverses both.
        binding.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean != null) {
                    if (isGone) {
                        isGone = false;
                        binding.tvRight.setText("编辑");
                        goneOrVisible(0);
                        binding.bottom.setVisibility(View.GONE);
                    } else {
                        isGone = true;
                        binding.tvRight.setText("取消");
                        goneOrVisible(1);
                        binding.bottom.setVisibility(View.VISIBLE);
                    }

                }
            }
        });

        adapter.setListener(new GoCommunityMyListAdapter.selectClickListener() {
            @Override
            public void selectCallBack(String apId, boolean flg) {
                if (flg) {
                    apIdMap.put(apId, flg);
                } else {
                    apIdMap.remove(apId);
                }
                adapter.notifyDataSetChanged();
                binding.delete.setText("删除(" + getCount(false) + ")");
            }

            @Override
            public void itemCallBack(MainGoCommunityMyRecordBean.BodyBean bean) {
                //Intent to Detail
                GoCommunityMyListContentActivity.startActivity(GoCommunityMyListActivity.this, bean);
            }
        });
    }

    /**
     * Bound through binding.setClick; each button first checks that there is something to act on,
     * so the confirmation dialog never opens with nothing to send.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear:
                if (mList.size() != 0) {
                    cleanAll();
                } else {
                    ToastUtils.showToast(this, "暂无数据~");
                }
                break;
            case R.id.delete:
                if (apIdMap.size() != 0) {
                    deleteSelect();
                } else {
                    ToastUtils.showToast(this, "请选择所要删除的条目~");
                }
                break;
        }
    }

    @Override
    public void initData(boolean isRefresh) {
        // Always requests the current page with type 1; the isRefresh argument is not used here.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/community/myAppRecord",
                new RequestParams(this).getMainCommunityMyAppRecordParams(caId, String.valueOf(page)),
                this, false, 1);
    }

    @Override
    public void onRefresh() {
        // Resets to the non-edit state and clears the selection before reloading page 1, so
        // checked ids from the old list are not carried into the new one.
        isGone = false;
        binding.tvRight.setText("编辑");
        goneOrVisible(0);
        binding.bottom.setVisibility(View.GONE);
        apIdMap.clear();
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        if (bean != null && bean.getBody() != null) {
            // A full page of 10 items is taken to mean more may exist. For example, 10 items loads
            // page 2, while 7 items shows the no-more toast and stops paging.
            if (bean.getBody().size() == 10) {
                page++;
                initData(false);
            } else {
                ToastUtils.showToast(this, "没有更多数据了!");
                binding.xRecycler.loadMoreComplete();
            }
        } else {
            binding.xRecycler.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String result, int type) {
        // Both loading indicators are stopped for either request type, since either a refresh or a
        // load-more may have started it.
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        if (type == 1) {
            bean = JSONObject.parseObject(result, MainGoCommunityMyRecordBean.class);
            if (bean.getCode().equals("0")) {
                // Page 1 replaces the list; later pages append to it.
                if (page == 1) mList.clear();
                mList.addAll(bean.getBody());
                adapter.setBean(mList);
                // Hides the edit button when there is nothing to show.
                if (mList.size() == 0) {
                    binding.llRight.setVisibility(View.GONE);
                }
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        } else if (type == 2){
            SubmitSuccessBean submitSuccessBean = JSONObject.parseObject(result, SubmitSuccessBean.class);
            if (submitSuccessBean.getCode().equals("0")) {
                // Reloads from page 1 so the deleted records disappear; onRefresh also resets edit
                // mode and the selection.
                onRefresh();
                binding.bottom.setVisibility(View.GONE);
                apIdMap.clear();
                binding.tvRight.setEnabled(true);
                binding.tvRight.setText("编辑");
                ToastUtils.showToast(this, submitSuccessBean.getMsg());
            } else {
                ToastUtils.showToast(this, submitSuccessBean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int type) {
        // Undoes the page++ from onLoadMore, so the next attempt retries the same page.
        if (type == 1 && page > 1) {
            page--;
        }
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
    }
}
