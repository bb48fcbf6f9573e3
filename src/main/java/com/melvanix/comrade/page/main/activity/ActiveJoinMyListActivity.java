/*
 * Lists the user's own records for one activity in a paged pull-to-refresh list and lets them
 * select records to delete, or clear all of them. Pages are requested by number under tag 1; page
 * 1 replaces mList and later pages append to it. The right-hand title button toggles edit mode,
 * which sets a flag on every row for the adapter, while idMap collects the selected record ids.
 * Deletion goes through a confirmation dialog and a tag-2 request; when that succeeds, the
 * selection is cleared and the list is refreshed from page 1.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityActiveJoinMyListBinding;
import com.melvanix.comrade.dialog.TitleDialog;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.ActiveJoinMyListAdapter;
import com.melvanix.comrade.page.main.bean.ActiveJoinMyListBean;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
import com.melvanix.comrade.ppWindows.ContentShowLogImgPopup;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 组织活动中我的记录：可编辑勾选删除或清空
 */
public class ActiveJoinMyListActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack {

    private ActivityActiveJoinMyListBinding binding;
    /**
     * Rows from every page loaded so far; the whole list is handed to the adapter after each page.
     */
    private List<ActiveJoinMyListBean.BodyBean> mList = new ArrayList<>();
    /**
     * Latest page response. Its body size decides whether more pages exist, and while it is null
     * the edit button does nothing.
     */
    private ActiveJoinMyListBean bean;
    private ActiveJoinMyListAdapter adapter;
    /**
     * One-based page number sent with the list request; it is decremented again if a later page
     * fails.
     */
    private int page = 1;
    private String activityId;
    /**
     * True while edit mode is on; the edit button flips it through setEdit.
     */
    private boolean isGone;
    /**
     * Keys are the selected record ids. Values are always true, so only the key set and its size
     * matter.
     */
    private Map<String, Boolean> idMap = new HashMap<>();

    public static void startActivity(Context context, String activityId) {
        Intent intent = new Intent();
        intent.putExtra("activityId", activityId);
        intent.setClass(context, ActiveJoinMyListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_active_join_my_list);
        binding.setClick(this);
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(ActiveJoinMyListActivity.this);
            }
        });
        setTitleName("我的记录");
        binding.tvRight.setText("编辑");
        activityId = getIntent().getStringExtra("activityId");
    }

    @Override
    public void initView() {
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.xRecycler.setAdapter(adapter = new ActiveJoinMyListAdapter(this));

        binding.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Editing stays blocked until at least one list response has been parsed.
                if (bean != null) {
                    setEdit(!isGone);
                }
            }
        });

        adapter.setListener(new ActiveJoinMyListAdapter.selectClickListener() {
            @Override
            public void selectCallBack(String id, boolean isSelect) {
                // A map keeps each id once, so the count in the delete label cannot double up;
                // selecting "3" and "7" and then deselecting "3" leaves the button reading 删除(1).
                if (isSelect) {
                    idMap.put(id, true);
                } else {
                    idMap.remove(id);
                }
                adapter.notifyDataSetChanged();
                binding.delete.setText("删除(" + idMap.size() + ")");
            }

            @Override
            public void itemCallBack(ActiveJoinMyListBean.BodyBean bodyBean) {
                //记录的文字和图片已在列表中完整显示
            }

            @Override
            public void imgClick(String url) {
                showImg(url);
            }
        });
    }

    /**
     * 编辑时显示勾选框和底部删除栏
     */
    private void setEdit(boolean edit) {
        isGone = edit;
        // Leaving edit mode drops every selection and resets the delete label, so no stale count
        // shows on the next entry.
        if (!edit) {
            idMap.clear();
            binding.delete.setText("删除");
        }
        binding.tvRight.setText(edit ? "取消" : "编辑");
        // Every row gets flag 1 in edit mode and 0 otherwise; leaving edit mode also resets each
        // row's click state.
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setFlag(edit ? 1 : 0);
            if (!edit) {
                mList.get(i).setClick(false);
            }
        }
        adapter.notifyDataSetChanged();
        binding.bottom.setVisibility(edit ? View.VISIBLE : View.GONE);
    }

    /**
     * Clearing requires at least one loaded row and deleting requires at least one selected id;
     * otherwise only a toast is shown and no dialog opens.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear:
                if (mList.size() != 0) {
                    confirmDelete(true);
                } else {
                    ToastUtils.showToast(this, "暂无数据~");
                }
                break;
            case R.id.delete:
                if (idMap.size() != 0) {
                    confirmDelete(false);
                } else {
                    ToastUtils.showToast(this, "请选择所要删除的条目~");
                }
                break;
        }
    }

    /**
     * 确认后删除全部或所选记录
     */
    private void confirmDelete(final boolean all) {
        // The dialog callback runs only when the user confirms; it builds a comma-separated id
        // string and sends it under tag 2.
        TitleDialog titleDialog = new TitleDialog(this, R.style.dialog, true, new TitleDialog.ResultListener() {
            @Override
            public void onCallBack() {
                // The label is reset before sending, while idMap itself is cleared only after the
                // server reports success.
                binding.delete.setText("删除");
                // ids starts as null so the first id is taken alone and later ones get a leading
                // comma: records 4, 9 and 12 give "4,9,12".
                String ids = null;
                // Clearing all sends only the rows already loaded into mList, not those on pages
                // never fetched.
                if (all) {
                    for (int i = 0; i < mList.size(); i++) {
                        ids = ids == null ? String.valueOf(mList.get(i).getAppRecordId()) : ids + "," + mList.get(i).getAppRecordId();
                    }
                } else {
                    // HashMap key order is unspecified, so the selected ids may be sent in any
                    // order.
                    for (String id : idMap.keySet()) {
                        ids = ids == null ? id : ids + "," + id;
                    }
                }
                OkHttpUtils.postJsonAsync(ActiveJoinMyListActivity.this, "http://server.example:8016/comrade/organizeActivity/deleteMyRecord",
                        new RequestParams(ActiveJoinMyListActivity.this).getMainCommunityDeleteRecordParams(ids),
                        ActiveJoinMyListActivity.this, true, 2);
            }
        }, all ? "确定要清空所有内容吗？" : "确定要清除选取的内容吗？");
        titleDialog.setCanceledOnTouchOutside(false);
        titleDialog.show();
    }

    /**
     * Dims the window to 0.3 alpha while the popup is shown and restores full opacity in the
     * dismiss listener.
     */
    private void showImg(String url) {
        ContentShowLogImgPopup popup = new ContentShowLogImgPopup(this, url);
        popup.showAtLocation(binding.xRecycler, Gravity.CENTER, 0, 0);
        setAlpha(0.3f);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setAlpha(1f);
            }
        });
    }

    private void setAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    @Override
    public void initData(boolean isShow) {
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/organizeActivity/myAppRecord",
                new RequestParams(this).getActiveJoinMyListParams(activityId, String.valueOf(page)), this, isShow, 1);
    }

    @Override
    public void onRefresh() {
        setEdit(false);
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // A full page holds exactly 10 rows, so a shorter page marks the end; for example, 25
        // records load as 10, 10 and 5, and the next pull only shows the toast.
        if (bean != null && bean.getBody() != null && bean.getBody().size() == 10) {
            page++;
            initData(false);
        } else {
            ToastUtils.showToast(this, "没有更多数据了!");
            binding.xRecycler.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String result, int type) {
        // Both spinners are stopped on every reply, whichever request it answers.
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        if (type == 1) {
            bean = JSONObject.parseObject(result, ActiveJoinMyListBean.class);
            if (bean.getCode().equals("0")) {
                // Page 1 replaces the list, which covers both the first load and pull-to-refresh.
                if (page == 1) {
                    mList.clear();
                }
                mList.addAll(bean.getBody());
                adapter.setBean(mList);
                // The edit button is hidden while the list is empty.
                binding.llRight.setVisibility(mList.size() == 0 ? View.GONE : View.VISIBLE);
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        } else if (type == 2) {
            SubmitSuccessBean submitSuccessBean = JSONObject.parseObject(result, SubmitSuccessBean.class);
            if (submitSuccessBean.getCode().equals("0")) {
                // After a successful delete, onRefresh leaves edit mode and reloads page 1.
                idMap.clear();
                onRefresh();
            }
            ToastUtils.showToast(this, submitSuccessBean.getMsg());
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int type) {
        // Only a failed list request for a later page undoes the page increment, so the next
        // load-more asks for the same page again.
        if (type == 1 && page > 1) {
            page--;
        }
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
    }
}
