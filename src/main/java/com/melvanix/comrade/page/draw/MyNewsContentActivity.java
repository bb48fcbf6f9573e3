/*
 * Shows the detail of one message. The id arrives as the msgId intent extra, is read in intiLayout
 * and is sent with the detail request in initData. When that response has code "0", its body goes
 * to the adapter of a vertical list.
 */
package com.melvanix.comrade.page.draw;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityMyNewsContentBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.draw.adapter.MyNewsContentAdapter;
import com.melvanix.comrade.page.draw.bean.MyNewsContentBean;
import com.melvanix.comrade.utils.AppManager;

import java.io.IOException;

import okhttp3.Request;

public class MyNewsContentActivity extends BaseActivity implements ResultCallBack {

    ActivityMyNewsContentBinding binding;
    private MyNewsContentAdapter adapter;
    private String msgId;


    /**
     * The id travels as the msgId extra; a null id is stored and read back as null.
     */
    public static void startActivity(Context context, String msgId) {
        Intent intent = new Intent();
        intent.putExtra("msgId", msgId);
        intent.setClass(context, MyNewsContentActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_news_content);
        back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes through AppManager by class rather than by this instance.
                AppManager.getInstance().killActivity(MyNewsContentActivity.class);
            }
        });
        setTitleName("消息详情");
        // msgId must be set before initData runs, because the request params are built from it.
        msgId = getIntent().getStringExtra("msgId");
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(adapter = new MyNewsContentAdapter(this));
    }

    @Override
    public void initData(boolean flag) {
        OkHttpUtils.postJsonAsync(this, "http://news-api.example:8016/comrade/msgCentre/msgCentresDetail"
                , new RequestParams(MyNewsContentActivity.this).getMainNewsContentParams(msgId), this, flag, 1);
    }

    @Override
    public void onSuccess(String rense, int flag) {
        // Only tag 1 is handled. A code other than "0" leaves the list as it was and shows no
        // message.
        if (flag == 1) {
            MyNewsContentBean bean = JSONObject.parseObject(rense, MyNewsContentBean.class);
            if (bean.getCode().equals("0")) {
                adapter.setBean(bean.getBody());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {

    }
}
