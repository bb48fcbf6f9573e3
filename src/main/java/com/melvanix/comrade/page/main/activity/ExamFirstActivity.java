/*
 * Shows the introduction page of one online test, loaded by its olId and rendered entirely by
 * ExamFirstAdapter. The status and isAnswer extras are not used by the activity itself; they go
 * straight into the adapter's constructor. The single tag-1 request gives the adapter its body
 * when the code is "0" and shows the server message otherwise.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityExamFirstBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.adapter.ExamFirstAdapter;
import com.melvanix.comrade.page.main.bean.ExamFirstBean;
import com.melvanix.comrade.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Request;

/**
 * 在线测试开始前的说明页：标题、说明、总分、时长，“开始”进入答题
 */
public class ExamFirstActivity extends BaseActivity implements ResultCallBack {

    private ActivityExamFirstBinding binding;
    private ExamFirstAdapter adapter;
    private String olId;

    /**
     * All three extras are strings, and their keys must match those read in intiLayout and
     * initView.
     */
    public static void startActivity(Context context, String olId, String status, String isAnswer) {
        Intent intent = new Intent();
        intent.putExtra("olId", olId);
        intent.putExtra("status", status);
        intent.putExtra("isAnswer", isAnswer);
        intent.setClass(context, ExamFirstActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exam_first);
        olId = getIntent().getStringExtra("olId");
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // status and isAnswer are read from the intent here instead of being stored, since only
        // the adapter uses them.
        binding.recycler.setAdapter(adapter = new ExamFirstAdapter(this,
                getIntent().getStringExtra("status"), getIntent().getStringExtra("isAnswer")));
    }

    @Override
    public void initData(boolean isShow) {
        OkHttpUtils.postJsonAsync(this, "http://api.example:8016/comrade/online/testDetail",
                new RequestParams(this).getOnlineExamFirstParams(olId), this, isShow, 1);
    }

    @Override
    public void onSuccess(String result, int code) {
        // Only tag 1 is ever sent from this screen, so replies with any other code are ignored.
        if (code == 1) {
            ExamFirstBean bean = JSONObject.parseObject(result, ExamFirstBean.class);
            if (bean.getCode().equals("0")) {
                adapter.setBean(bean.getBody());
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int code) {

    }
}
