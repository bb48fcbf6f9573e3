/*
 * Shows the detail of one banner, picked by the "bid" extra. initData posts that id to the server,
 * and onSuccess parses the reply into a BannerBean whose body goes to the list adapter. A failed
 * reply shows the server message as a toast instead. A font-size popup lets the user change the
 * text size: the chosen value is kept in textSize and passed to the adapter, and the whole window
 * is dimmed while the popup is open.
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
import com.melvanix.comrade.databinding.ActivityBannerBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.BannerAdapter;
import com.melvanix.comrade.page.main.bean.BannerBean;
import com.melvanix.comrade.ppWindows.StudyContentSizePopup;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Request;

public class BannerActivity extends BaseActivity implements ResultCallBack {

    private ActivityBannerBinding binding;
    private String bid;
    private BannerAdapter adapter;
    private StudyContentSizePopup studyContentSizePopup;
    /**
     * Current text size, shared between the popup and the adapter; it starts at 17 until the user
     * picks another size.
     */
    private int textSize = 17;

    /**
     * The id is stored under the "bid" key, and intiLayout reads it back with the same key, so the
     * two strings must match.
     */
    public static void startActivity(Context context, String bid) {
        Intent intent = new Intent();
        intent.putExtra("bid", bid);
        intent.setClass(context, BannerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_banner);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(BannerActivity.this);
            }
        });
        binding.tvTitleName.setText("详情");
        // This is null when the activity is started without the extra, and that null is what
        // initData sends.
        bid = getIntent().getStringExtra("bid");
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is created here and used by both onSuccess and the size callback, so the
        // view must be set up before a reply or a size change can arrive.
        binding.recycler.setAdapter(adapter = new BannerAdapter(BannerActivity.this));
        binding.setSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sizeDialog(binding.setSize);
            }
        });
    }

    private void sizeDialog(View parent) {
        // A new popup is built on every click, seeded with the current textSize. For example, if
        // the user picks 20, the callback stores 20, so the next popup opens at 20.
        studyContentSizePopup = new StudyContentSizePopup(this, true, textSize, new StudyContentSizePopup.sizeListener() {
            @Override
            public void onClick(int size) {
                textSize = size;
                adapter.setSize(size);
            }
        });

        studyContentSizePopup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        //设置背景色
        setPopupBlack();
        studyContentSizePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopupWrite();
            }
        });
    }

    /**
     * 设置背景半透明
     */
    private void setPopupBlack() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    /**
     * 设置背景全透明
     */
    private void setPopupWrite() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    @Override
    public void initData(boolean isRefresh) {
        // Flag 1 comes back in onSuccess and selects the case that handles this reply; this
        // activity is passed in as the callback.
        OkHttpUtils.postJsonAsync(this, "http://server-net.example:8016/comrade/index/bannerDetail", new RequestParams(this).getMainBannerParams(bid), this, true, 1);
    }

    @Override
    public void onSuccess(String data, int flag) {
        switch (flag) {
            case 1:
                BannerBean bean = JSONObject.parseObject(data, BannerBean.class);
                // A code of "0" means success and fills the list; any other code shows the
                // server's msg as a toast.
                if (bean.getCode().equals("0")) {
                    adapter.setBean(bean.getBody());
                } else {
                    ToastUtils.showToast(this, bean.getMsg());
                }
                break;
        }

    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {

    }

}
