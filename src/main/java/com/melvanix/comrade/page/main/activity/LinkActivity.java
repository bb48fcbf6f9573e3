/*
 * Lists study links fetched from the server and opens a tapped link's URL in whatever app handles
 * a view intent. initView sets up the adapter and its tap callback. initData posts the request,
 * and onSuccess passes the response body to the adapter when the code is "0"; otherwise it shows
 * the server's message.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityLinkBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.LinkAdapter;
import com.melvanix.comrade.page.main.bean.StudyLinkBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Request;

/**
 * 学习链接：点击图片用浏览器打开对应网址
 */
public class LinkActivity extends BaseActivity implements ResultCallBack {

    private ActivityLinkBinding binding;
    private LinkAdapter adapter;

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LinkActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_link);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().killActivity(LinkActivity.this);
            }
        });
        setTitleName("学习链接");
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(adapter = new LinkAdapter(this));
        adapter.setOnItemListener(new LinkAdapter.onItemListener() {
            @Override
            public void callBack(String url) {
                try {
                    // startActivity throws ActivityNotFoundException when no installed app can
                    // view the URI; catching it turns that case into a toast instead of a crash.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showToast(LinkActivity.this, "无法打开该链接");
                }
            }
        });
    }

    @Override
    public void initData(boolean isShow) {
        // Request code 1 is the value onSuccess checks for.
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/study/link",
                new RequestParams(this).getParams(), this, isShow, 1);
    }

    @Override
    public void onSuccess(String result, int code) {
        if (code == 1) {
            StudyLinkBean bean = JSONObject.parseObject(result, StudyLinkBean.class);
            if (bean.getCode().equals("0")) {
                adapter.setList(bean.getBody());
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }

    /**
     * A failed request changes nothing, so the list keeps whatever it showed before.
     */
    @Override
    public void onFailure(Request request, IOException e, int code) {

    }
}
