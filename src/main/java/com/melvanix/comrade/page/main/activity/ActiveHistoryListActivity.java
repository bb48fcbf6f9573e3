/*
 * Lists history activities page by page, sending a search key, a type string and the page number
 * with each request. The text watcher updates key on every edit, but nothing is fetched until
 * cancelInputLl is tapped, the list is pulled to refresh, more rows are requested, or the screen
 * restarts. Replies reach onSuccess with request code 1, which replaces mList on page 1 and
 * appends to it on later pages. The llRight button opens ActiveMoreDialog, where choosing
 * organisation or personal activities opens ActiveHistoryMoreActivity with moreType "1" or "2".
 * Tapping a row opens ActiveHistoryDetailActivity for its id.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityActiveJoinHistoryListBinding;
import com.melvanix.comrade.dialog.ActiveMoreDialog;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.ActiveJoinHistoryListAdapter;
import com.melvanix.comrade.page.main.bean.ActiveJoinHistoryListBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class ActiveHistoryListActivity extends BaseActivity
        implements XRecyclerView.LoadingListener, ResultCallBack {
    private ActivityActiveJoinHistoryListBinding binding;
    private int page = 1;
    /**
     * Trimmed search text, sent unchanged as the first request parameter. It starts empty.
     */
    private String key = "";
    private List<ActiveJoinHistoryListBean.BodyBean> mList = new ArrayList<>();
    private ActiveJoinHistoryListBean bean;

    private ActiveJoinHistoryListAdapter adapter;

    /**
     * Never reassigned in this class, so every request from this screen sends type "0".
     */
    private String type = "0";

    /**
     * Set from the dialog choice and used only to build the extra passed to
     * ActiveHistoryMoreActivity.
     */
    private int moreType;//0全部，1组织活动，2我的活动

    private ActiveMoreDialog activeMoreDialog;

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ActiveHistoryListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_active_join_history_list);
        binding.setClick(this);

        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(ActiveHistoryListActivity.this);
            }
        });

        binding.tvTitleName.setText("查看历史活动");

        binding.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWishMoreDialog();
            }
        });
    }

    @Override
    public void initView() {
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        binding.xRecycler.setLayoutManager(
                new LinearLayoutManager(
                        this,
                        LinearLayoutManager.VERTICAL,
                        false));
        binding.xRecycler.setAdapter(adapter = new ActiveJoinHistoryListAdapter(this));


        // watcher is a field initialiser, so it already exists when initView attaches it here.
        binding.searchEdit.addTextChangedListener(watcher);

        binding.cancelInputLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current key is sent as is. page is reset, so the results replace the old rows.
                page = 1;
                initData(false);
            }
        });


        adapter.setItemListener(new ActiveJoinHistoryListAdapter.itemCallBack() {
            @Override
            public void callBackListener(String activityId) {
                //跳转
                ActiveHistoryDetailActivity.startActivity(ActiveHistoryListActivity.this, activityId);
            }
        });
    }

    @Override
    public void initData(boolean isShow) {
        OkHttpUtils.postJsonAsync(
                this,
                "http://server.example:8016/comrade/organizeActivity/organizeActivityHistory",
                new RequestParams(this).getActiveJoinHistoryListParams(key, type, String.valueOf(page)),
                this,
                true,
                1
        );
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Trimming makes whitespace-only text count as empty, so "  " hides the button, and "
            // abc " sends "abc".
            key = editable.toString().trim();
            if (key.equals("")) {
                binding.cancelInputLl.setVisibility(View.GONE);
            } else {
                binding.cancelInputLl.setVisibility(View.VISIBLE);
            }
        }
    };


    private void showWishMoreDialog() {
        // Any dialog still showing is closed before the field is replaced, so only one menu is on
        // screen at a time.
        if (activeMoreDialog != null) {
            if (activeMoreDialog.isShowing()) {
                activeMoreDialog.dismiss();
            }
        }
        activeMoreDialog = new ActiveMoreDialog(this, R.style.WishMoreDialogStyle, new ActiveMoreDialog.ResultListener() {
            @Override
            public void onCallBack(View view) {
                switch (view.getId()) {
                    // Choosing all activities only records 0. It neither opens a screen nor
                    // reloads this list.
                    case R.id.rl_all_active:
                        //全部活动
                        moreType = 0;
                        break;
                    case R.id.rl_org_active:
                        //组织活动
                        moreType = 1;
                        // The type goes as a string, for example "1", which
                        // ActiveHistoryMoreActivity sends as its request type.
                        ActiveHistoryMoreActivity.startActivity(
                                ActiveHistoryListActivity.this,
                                String.valueOf(moreType));
                        break;
                    case R.id.rl_my_active:
                        moreType = 2;
                        ActiveHistoryMoreActivity.startActivity(
                                ActiveHistoryListActivity.this,
                                String.valueOf(moreType));
                        break;
                }
            }
        });
        // A touch outside the dialog closes it without calling onCallBack.
        activeMoreDialog.setCanceledOnTouchOutside(true);
        activeMoreDialog.show();
    }

    @Override
    public void onRefresh() {
        page = 1;
        // setText("") runs the watcher at once, so key is already "" when initData reads it, and a
        // refresh always fetches without the search text.
        binding.searchEdit.setText("");
        initData(false);
    }

    /**
     * Reloads on return from another screen, starting again from page 1 so the list is replaced.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        if (bean != null && bean.getBody() != null) {
            // Exactly 10 rows counts as a full page, so 10 rows fetch the next page and fewer show
            // the no-more toast.
            if (bean.getBody().size() == 10) {
                page++;
                initData(false);
            } else {
                ToastUtils.showToast(this, "没有更多了");
                binding.xRecycler.loadMoreComplete();
            }
        } else {
            binding.xRecycler.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String result, int whichHttp) {
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
        if (whichHttp == 1) {
            bean = JSONObject.parseObject(result, ActiveJoinHistoryListBean.class);
            // Only code "0" changes the list. Any other code leaves the rows and the adapter as
            // they were.
            if (bean.getCode().equals("0")) {
                if (page == 1) {
                    mList.clear();
                }
                mList.addAll(bean.getBody());
                // The search button is hidden after each successful load, while key keeps whatever
                // text is still in the box.
                binding.cancelInputLl.setVisibility(View.GONE);
                adapter.setBean(mList);
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int whichHttp) {
        binding.xRecycler.refreshComplete();
        binding.xRecycler.loadMoreComplete();
        // Undoes the load-more increment so the same page is asked for next time. Page 1 is never
        // lowered.
        if (whichHttp == 1 && page > 1) {
            page--;
        }
    }
}
