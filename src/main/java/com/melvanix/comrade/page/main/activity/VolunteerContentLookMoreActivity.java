/*
 * Shows a paged list of records for one volunteer service and lets the user delete a record or
 * enlarge its image. The list arrives ten rows at a time from the server and is appended into an
 * XRecyclerView. intiLayout reads the vsId from the launching Intent. initData posts each page
 * request with flag 1 and deleteData posts with flag 2; both replies come back through onSuccess
 * and onFailure, which branch on that flag. Pull-to-refresh resets page to 1, load-more advances
 * it only after a full page of ten, and a successful delete reloads from page 1, with page, list
 * and bean carrying this state between callbacks.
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
import com.melvanix.comrade.databinding.ActivityVolunteerContentLookMoreBinding;
import com.melvanix.comrade.dialog.TitleDialog;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.VolunteerContentLookMoreAdapter;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
import com.melvanix.comrade.page.main.bean.VolunteerContentLookMoreBean;
import com.melvanix.comrade.ppWindows.ContentShowLogImgPopup;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 类描述：义工服务查看更多
 */
public class VolunteerContentLookMoreActivity extends BaseActivity implements XRecyclerView.LoadingListener, ResultCallBack {
    private ActivityVolunteerContentLookMoreBinding binding;

    /**
     * Set from the "vsId" extra written by startActivity and sent with every list request.
     */
    private String vsId;

    //分页显示
    private int page = 1;
    /**
     * Holds rows from every page loaded so far; it is cleared only when a page-1 reply arrives, so
     * refresh replaces the rows while load-more appends to them.
     */
    private List<VolunteerContentLookMoreBean.BodyBean> list = new ArrayList<>();

    private VolunteerContentLookMoreAdapter adapter;

    private ContentShowLogImgPopup contentShowLogImg;

    /**
     * The last parsed list reply; onLoadMore uses the size of its body to decide whether another
     * page may exist.
     */
    private VolunteerContentLookMoreBean bean;

    /**
     * Callers must pass the vsId whose records are listed, because intiLayout reads it back under
     * the same key.
     */
    public static void startActivity(Context context, String vsId) {

        Intent intent = new Intent();
        intent.putExtra("vsId", vsId);
        intent.setClass(context, VolunteerContentLookMoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_volunteer_content_look_more);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(VolunteerContentLookMoreActivity.this);
            }
        });
        setTitleName("查看更多");
        vsId=getIntent().getStringExtra("vsId");
    }

    @Override
    public void initView() {
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);

        binding.xRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.xRecycler.setAdapter(adapter = new VolunteerContentLookMoreAdapter(this));

        // A delete tap opens a confirmation dialog first, and an image tap opens the
        // enlarged-image popup.
        adapter.setDeleteListener(new VolunteerContentLookMoreAdapter.deleteListener() {
            @Override
            public void onCallBack(final String rid) {
                setDialog(rid);
            }

            @Override
            public void imgClick(String url) {
                contentImgDialog(url);
            }
        });
    }

    /**
     * The record is deleted only when the dialog's ResultListener fires; touching outside the
     * dialog does not close it.
     */
    private void setDialog(final String rid) {
        TitleDialog dialog = new TitleDialog(this, R.style.dialog, new TitleDialog.ResultListener() {

            @Override
            public void onCallBack() {
                deleteData(rid);
            }
        }, "确定要删除这条记录吗？");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void contentImgDialog(String url) {

        contentShowLogImg = new ContentShowLogImgPopup(this, url);
        contentShowLogImg.showAtLocation(binding.xRecycler, Gravity.CENTER, 0, 0);
        // Dims the window to 0.3 alpha while the popup is showing; the dismiss listener below
        // restores full opacity, so every show needs this listener or the screen stays dim.
        setPopupBlack();
        contentShowLogImg.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopupWrite();
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void setPopupBlack() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.3f;
        getWindow().setAttributes(params);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void setPopupWrite() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
    }


    @Override
    public void initData(boolean isLoadding) {
        // Flag 1 sends the reply to the list branch of onSuccess, and the page number is sent as a
        // string.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/volunteer/showMoreRecord",
                new RequestParams(this).getVolunteerShowMoreRecordParams(vsId, String.valueOf(page)), this, isLoadding, 1);
    }

    public void deleteData(String rId) {
        // Flag 2 sends the reply to the delete branch of onSuccess.
        OkHttpUtils.postJsonAsync(this, "http://server.example:8016/comrade/volunteer/delMyRecord",
                new RequestParams(this).getVolunteerDelMyRecordParams(rId), this, false, 2);
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes onSuccess clear list before adding the fresh rows.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        if (bean != null && bean.getBody() != null) {
            // A full page of 10 rows is taken to mean more may follow. If the last reply had 10
            // rows, page goes from 2 to 3 and is fetched; if it had 7, paging stops with a toast.
            if (bean.getBody().size() == 10) {
                page++;
                initData(false);
            } else {
                ToastUtils.showToast(this, "没有更多数据了!");
                binding.xRecycler.loadMoreComplete();
            }
        } else {
            // There has been no reply yet or the body is null, so the code only stops the
            // load-more spinner.
            binding.xRecycler.loadMoreComplete();
        }

    }

    @Override
    public void onSuccess(String response, int flag) {
        // Both spinners are stopped on every reply, whichever one started the request.
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        if (flag == 1) {
            bean = JSONObject.parseObject(response, VolunteerContentLookMoreBean.class);
            // Code "0" means success; any other code shows the server message and leaves list
            // unchanged.
            if (bean.getCode().equals("0")) {
                if (page == 1) {
                    list.clear();
                }
                list.addAll(bean.getBody());
                adapter.setList(list);
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        } else if (flag == 2) {
            // This local variable shadows the field, so a delete reply never replaces the bean
            // that onLoadMore reads.
            SubmitSuccessBean bean = JSONObject.parseObject(response, SubmitSuccessBean.class);
            ToastUtils.showToast(this, bean.getMsg());
            if (bean.getCode().equals("0")) {
                // After a successful delete the list reloads from page 1, so the removed row
                // disappears and paging starts again.
                page = 1;
                initData(true);
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        // Rolls back a failed load-more so the next attempt asks for the same page again. For
        // example, a failure on page 3 sets page to 2, and the next onLoadMore raises it back to
        // 3.
        if (flag == 1 && page > 1) {
            page--;
        }
    }
}
