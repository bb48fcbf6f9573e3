/*
 * Shows the user's saved items in a paged pull-to-refresh list and lets them delete a checked
 * subset or everything loaded. Both the list fetch (request id 1) and the delete (request id 2) go
 * through OkHttpUtils with this activity as the ResultCallBack, and onSuccess and onFailure tell
 * them apart by that id. page, mList and bean hold the paging state shared by onRefresh,
 * onLoadMore and the callbacks, while ochIdMap holds the ids checked in edit mode. A successful
 * delete calls onRefresh, so the list is always reloaded from page 1 instead of being patched
 * locally.
 */
package com.melvanix.comrade.page.draw;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityMyCollectionBinding;
import com.melvanix.comrade.dialog.TitleDialog;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.draw.adapter.MyCollectionAdapter;
import com.melvanix.comrade.page.draw.bean.MyCollectionBean;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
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
 *  我的收藏
 */
public class MyCollectionActivity extends BaseActivity
        implements XRecyclerView.LoadingListener, ResultCallBack {

    private MyCollectionAdapter adapter;  //适配器
    private ActivityMyCollectionBinding binding;

    /**
     * Accumulates every loaded page in order; it is cleared only when a page-1 response succeeds,
     * so a refresh replaces the list rather than appending to it.
     */
    private List<MyCollectionBean.BodyBean> mList = new ArrayList<>();  //bean集合
    /**
     * Last parsed list response, kept so onLoadMore can judge from its body size whether another
     * page may exist.
     */
    private MyCollectionBean bean;  //收藏Bean

    /**
     * 1-based page sent to the server; onLoadMore raises it before the request, and onFailure
     * rolls it back if that request fails.
     */
    private int page = 1;
    /**
     * True while in edit mode, when the bottom delete bar is visible and every item carries flag
     * 1.
     */
    private boolean isGone = false;

    /**
     * Keys are checked ochIds; only true values are ever stored, because unchecking removes the
     * key instead of storing false.
     */
    private Map<String, Boolean> ochIdMap = new HashMap<>();  //删除收藏id map

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MyCollectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_collection);
        binding.setClick(this);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(MyCollectionActivity.this);
            }
        });
        setTitleName("我的收藏");
    }

    @Override
    public void initView() {
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.xRecycler.setAdapter(adapter = new MyCollectionAdapter(this));
        // 取消闪烁
        binding.xRecycler.getItemAnimator().setChangeDuration(0);
        // The delete label counts items in mList whose isClick is true, not entries in ochIdMap.
        adapter.setListener(new MyCollectionAdapter.selectClickListener() {
            @Override
            public void callBack(String ochId, boolean flag) {
                if (flag){
                    ochIdMap.put(ochId, flag);
                }else {
                    ochIdMap.remove(ochId);
                }
                adapter.notifyDataSetChanged();  //刷新Adapter
                binding.delete.setText("删除(" + getCount(false) + ")");  //设置删除的条数
            }
        });

        // Toggles edit mode: flag 1 on every item shows the checkboxes, and the recycler is
        // disabled while editing and re-enabled on leaving.
        binding.change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isGone) {  //收藏条目不可点击
                    isGone = false;
                    binding.changeTv.setText("编辑");
                    goneOrVisible(0);
                    binding.bottom.setVisibility(View.GONE);
                    binding.xRecycler.setEnabled(true);
                } else {  //收藏条目可点击
                    isGone = true;
                    binding.changeTv.setText("取消");
                    goneOrVisible(1);
                    binding.bottom.setVisibility(View.VISIBLE);
                    binding.xRecycler.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initData(boolean flag) {
        RequestParams params = new RequestParams(this);
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/operate/myCollects",
                params.getMyCollectionParams(String.valueOf(page)), this, flag, 1);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Checked ids belong to the old list, so they are dropped before reloading, or a later
        // delete could send ids that are no longer shown.
        page = 1;
        ochIdMap.clear();
        initData(false);

    }

    /**
     *  点击执行事件
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear:  //清空收藏
                if (mList.size() == 0) {  //收藏条数为0时
                    ToastUtils.showToast(this, "暂无收藏~");
                } else {  //有收藏条目
                    cleanAll();
                }
                break;
            case R.id.delete:  //删除
                if (ochIdMap.size() == 0) {  //没有ochId
                    ToastUtils.showToast(this, "请选择所要删除的条目~");
                } else if (ochIdMap.size() != 0) {  //选取的收藏大于0
                    deleteSelect();
                }
                break;
        }
    }

    /**
     *  是否显示多选框
     */
    private void goneOrVisible(int flg) {
        // Only items already in mList are updated; the adapter is refreshed once after the loop.
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setFlag(flg);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     *  获取选取的的条数
     */
    private int getCount(boolean isDelete) {
        // With isDelete true the loop is skipped and 0 is returned. With false, for example 3 of 5
        // items marked isClick give a label of "删除(3)".
        int count = 0;
        if (!isDelete) {  //不是删除
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).isClick()) {
                    count += 1;
                }
            }
        }
        return count;
    }

    /**
     *  清空所有的数据
     */
    private void cleanAll() {
        // The deletion runs in the dialog's ResultListener, and touching outside cannot dismiss
        // the dialog.
        TitleDialog dialog = new TitleDialog(this, R.style.dialog, true, new TitleDialog.ResultListener() {
            @Override
            public void onCallBack() {
                binding.delete.setText("删除");
                String ochId = null;
                // Joins the ids of every loaded item, e.g. 7, 9 and 12 give "7,9,12"; starting
                // from null avoids a leading comma. Items on pages not yet fetched are not
                // included.
                for (int j = 0; j < mList.size(); j++) {
                    if (ochId != null) {
                        ochId = ochId + "," + mList.get(j).getOchId();
                    } else {
                        ochId = "" + mList.get(j).getOchId();
                    }
                }
                delete(ochId);
            }
        }, "确定要清空所有内容吗？");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     *  删除选取的数据
     */
    private void deleteSelect() {
        TitleDialog dialog1 = new TitleDialog(this, R.style.dialog, true, new TitleDialog.ResultListener() {
            @Override
            public void onCallBack() {
                binding.delete.setText("删除");
                String ochId = null;
                // Only keys mapped to true are joined; because this is a HashMap, the order of ids
                // in the string is not fixed.
                for (String key : ochIdMap.keySet()) {
                    if (ochIdMap.get(key)) {
                        if (ochId != null) {
                            ochId = ochId + "," + key;
                        } else {
                            ochId = "" + key;
                        }
                    }
                }
                delete(ochId);
            }
        }, "确定要清除选取的内容吗？");
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.show();

    }

    /**
     *  删除
     */
    private void delete(String ochId) {
        // ochId is null only when nothing was joined, e.g. an empty list or map. Request id 2
        // sends the reply to the delete branch of onSuccess.
        if (ochId != null) {
            RequestParams params = new RequestParams(this);
            OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/operate/deleteMyCollect",
                    params.getMyCollectionClearParams(ochId), this, true, 2);
        } else {
            ToastUtils.showToast(this, "请选择需要删除的条目~");
        }
    }

    /**
     *  上拉加载
     */
    @Override
    public void onLoadMore() {
        if (bean != null && bean.getBody() != null) {
            // Only a full page of 10 may have a successor. For example, page 2 returning 10 items
            // requests page 3, while 4 items stop the spinner with no request.
            if (bean.getBody().size() == 10) {
                page = page + 1;
                initData(false);
            } else {
                binding.xRecycler.loadMoreComplete();
            }
        } else {
            binding.xRecycler.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String response, int flag) {
        // Both spinners are stopped whichever request finished, so neither keeps spinning.
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
        if (flag == 1) {
            // Reassigned on every list reply, including error codes, and onLoadMore reads it
            // afterwards.
            bean = JSONObject.parseObject(response, MyCollectionBean.class);
            if (bean.getCode().equals("0")) {
                if (page == 1) {
                    mList.clear();
                }
                mList.addAll(bean.getBody());
                // With no items there is nothing to edit, so the toggle is disabled and its label
                // cleared.
                if (mList.size() == 0) {
                    binding.change.setEnabled(false);
                    binding.changeTv.setText("");
                } else {
                    binding.change.setEnabled(true);
                    binding.changeTv.setText("编辑");
                }
                adapter.setBean(mList);
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        } else if (flag == 2) {
            SubmitSuccessBean bean = JSON.parseObject(response, SubmitSuccessBean.class);
            String code = bean.getCode();
            String msg = bean.getMsg();
            if (code.equals("0")) {
                // onRefresh resets page and selections and fetches again; the following lines
                // restore the UI from edit mode.
                onRefresh();
                binding.bottom.setVisibility(View.GONE);
                ochIdMap.clear();
                binding.xRecycler.setEnabled(true);
                binding.changeTv.setEnabled(true);
                binding.changeTv.setText("编辑");
            } else {
                ToastUtils.showToast(this, code + " " + msg);
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
        // Only a failed list fetch past page 1 undoes onLoadMore's increment, so the next
        // load-more retries the same page.
        if (flag == 1 && page > 1) {
            page = page - 1;
        }
    }
}
