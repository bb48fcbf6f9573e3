/*
 * Shows a paged, pull-to-refresh list of the user's messages and lets them be deleted, either the
 * selected ones or all loaded ones. The list fetch (tag 1) and the delete (tag 2) share one
 * ResultCallBack, so onSuccess and onFailure branch on that tag. The page counter, the last list
 * response in bean, and mList are shared by the first load, refresh and load-more. The change
 * button toggles an edit mode that sets a flag on every item and shows the bottom bar. In that
 * mode the adapter's selection callback fills msgIdMap, whose keys are joined into a
 * comma-separated id string for the delete request.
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
import com.melvanix.comrade.databinding.ActivityMainNewsBinding;
import com.melvanix.comrade.dialog.TitleDialog;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.draw.adapter.MyNewsAdapter;
import com.melvanix.comrade.page.draw.bean.MyNewBean;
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

public class MyNewsActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack {

    ActivityMainNewsBinding binding;
    private MyNewsAdapter adapter;
    private MyNewBean bean;
    /**
     * Accumulates every page fetched since the last refresh; it is cleared only when a page-1
     * response arrives.
     */
    private List<MyNewBean.BodyBean> mList = new ArrayList<>();
    /**
     * One-based page number sent with the list request; onLoadMore increments it and a failed list
     * fetch rolls it back.
     */
    private int page = 1;
    /**
     * True while in edit mode, that is, while item selection and the bottom delete bar are shown.
     */
    private boolean isGone = false;
    /**
     * Selected message ids. Deselecting removes the key rather than storing false, so every entry
     * kept here has the value true.
     */
    private Map<String, Boolean> msgIdMap = new HashMap<>();

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MyNewsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_news);
        binding.setClick(this);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(MyNewsActivity.this);
            }
        });
        setTitleName("我的消息");
    }

    @Override
    public void initView() {
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.xRecycler.setAdapter(adapter = new MyNewsAdapter(this));
        binding.xRecycler.getItemAnimator().setChangeDuration(0); //关闭条目变更动画
        // Each selection toggle updates msgIdMap and relabels the delete button. The count comes
        // from each item's isClick() rather than from the map; with two items ticked the label
        // reads 删除(2).
        adapter.setListener(new MyNewsAdapter.selectClickListener() {
            @Override
            public void callBack(String msgId, boolean flag) {
                if (flag) {     //选中状态
                    msgIdMap.put(msgId, flag);
                } else {
                    msgIdMap.remove(msgId);
                }
                adapter.notifyDataSetChanged();
                binding.delete.setText("删除(" + getCount(false) + ")");
            }
        });
        binding.change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving edit mode resets every item's flag to 0, hides the bottom bar and
                // re-enables the list. Entering it sets flag 1, shows the bar and disables the
                // recycler view.
                if (isGone) {
                    isGone = false;
                    binding.changeTv.setText("编辑");
                    goneOrVisible(0);
                    binding.bottom.setVisibility(View.GONE);
                    binding.xRecycler.setEnabled(true);
                } else {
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
        // Tag 1 routes the response to the list branch of onSuccess, and the page sent is the
        // current value of page.
        OkHttpUtils.postJsonAsync(this, "http://news-api.example:8016/comrade/msgCentre/msgList"
                , new RequestParams(MyNewsActivity.this).getMainNewsParams(String.valueOf(page)), this, flag, 1);
    }

    /**
     * Bound through binding.setClick(this) to the clear and delete views; each opens a
     * confirmation dialog only when there is something to act on, otherwise it shows a toast.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear:
                if (mList.size() != 0) {
                    cleanAll();
                } else {
                    ToastUtils.showToast(this, "暂无消息~");
                }
                break;
            case R.id.delete:
                if (msgIdMap.size() != 0) {
                    deleteSelect();
                } else {
                    ToastUtils.showToast(this, "请选择所要删除的消息~");
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1 and drops the selection; the old rows are replaced only when
        // the page-1 response clears mList.
        page = 1;
        msgIdMap.clear();
        initData(false);
    }

    /**
     * Writes the same display flag into every loaded item, 0 outside edit mode and 1 inside it,
     * then redraws all rows.
     */
    private void goneOrVisible(int flg) {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setFlag(flg);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * With isDelete false, counts the items whose isClick() is true; with isDelete true the loop
     * is skipped and 0 is returned.
     */
    private int getCount(boolean isDelete) {
        int count = 0;
        if (!isDelete) { //false计算选中数量
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).isClick()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * A null id string means no id was collected, so no request is sent; otherwise the delete is
     * sent with tag 2.
     */
    private void delete(String msgId) {
        if (msgId != null) {
            OkHttpUtils.postJsonAsync(this, "http://news-api.example:8016/comrade/msgCentre/deleteMsgCentres"
                    , new RequestParams(MyNewsActivity.this).getMainNewsDelectParams(msgId), this, true, 2);
        } else {
            ToastUtils.showToast(this, "请选择需要删除的条目~");
        }
    }

    /**
     * After confirmation, joins the ids of every loaded item with commas, so ids 5, 7 and 9 become
     * "5,7,9". Only items already in mList are included.
     */
    private void cleanAll() {
        TitleDialog dialog = new TitleDialog(this, R.style.dialog, true, new TitleDialog.ResultListener() {
            @Override
            public void onCallBack() {
                binding.delete.setText("删除");
                String msgId = null;
                // msgId starts as null so that the first id is written without a leading comma; an
                // empty list leaves it null, and delete() then shows a toast.
                for (int i = 0; i < mList.size(); i++) {
                    if (msgId != null) {
                        msgId += ("," + mList.get(i).getMsgId());
                    } else {
                        msgId = "" + mList.get(i).getMsgId();
                    }
                }
                delete(msgId);
            }
        }, "确定要清空所有内容吗？");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Builds the same comma-separated string from the ids in msgIdMap, so the order of the ids
     * follows HashMap iteration order.
     */
    private void deleteSelect() {
        TitleDialog dialog = new TitleDialog(this, R.style.dialog, true, new TitleDialog.ResultListener() {
            @Override
            public void onCallBack() {
                binding.delete.setText("删除");
                String msgId = null;
                for (String key : msgIdMap.keySet()) {
                    if (msgIdMap.get(key)) {
                        if (msgId != null) {
                            msgId += ("," + key);
                        } else {
                            msgId = "" + key;
                        }
                    }
                }
                delete(msgId);
            }
        }, "确定要清除选取的内容吗？");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Treats a page of exactly 10 items as full: only then is the next page requested. A shorter
     * last page, or no response yet, just ends the load-more spinner.
     */
    @Override
    public void onLoadMore() {
        if (bean != null && bean.getBody() != null) {
            if (bean.getBody().size() == 10) {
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
    public void onSuccess(String response, int flag) {
        // Both spinners are stopped on every response, whichever request it answers.
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
        if (flag == 1) {
            bean = JSONObject.parseObject(response, MyNewBean.class);
            if (bean.getCode().equals("0")) {
                // Page 1 replaces the list and later pages append to it. An empty result disables
                // the edit button and blanks its label.
                if (page == 1) mList.clear();
                mList.addAll(bean.getBody());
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
        } else if (flag == 2) { //删除
            SubmitSuccessBean bean = JSON.parseObject(response, SubmitSuccessBean.class);
            if (bean.getCode().equals("0")) {
                // A successful delete reloads from page 1 and returns the screen to its non-edit
                // state.
                onRefresh();
                isGone = false;
                binding.bottom.setVisibility(View.GONE);
                msgIdMap.clear();
                binding.xRecycler.setEnabled(true);
                binding.changeTv.setEnabled(true);
                binding.changeTv.setText("编辑");
            } else {
                ToastUtils.showToast(this, bean.getCode() + " " + bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
        // A failed load-more steps page back so the next attempt asks for the same page again; a
        // failed page-1 fetch or a failed delete leaves page unchanged.
        if (flag == 1 && page > 1) {
            page--;
        }
    }
}
